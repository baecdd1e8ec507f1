/*
 * Shows one extra task that arrives as JSON in the intent extra "more": its title, its coin reward
 * and its time, and starts the task on request. initData parses the extra into a
 * MoreTaskBean.MoreTaskListBean and fills the three text views. The start view sends the user id
 * and the task title through MoreTaskPresent. That presenter calls back onSuccess, which toasts
 * and closes the screen, or showLoadFailMsg, which toasts the error; the other MoreTaskView
 * callbacks do nothing here.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.MoreTaskBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.MoreTaskPresent;
import com.example.walking_punch.mvp.task.view.MoreTaskView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.view.CountdownTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Detail of one extra task (the "more" extra), opened from the more-tasks screen; 开始任务 starts it.
 */
public class MoreTaskDetailActivity extends BaseActivity implements MoreTaskView {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.more_detail_title)
    TextView mName;
    @BindView(R.id.more_detail_coin)
    TextView mCoin;
    @BindView(R.id.more_detail_time)
    TextView mTime;
    /**
     * Set in initData from the intent extra; the start click reads its title, so it must be parsed
     * before that click.
     */
    MoreTaskBean.MoreTaskListBean bean;
    MoreTaskPresent moreTaskPresent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_task_detail;
    }

    @Override
    protected void initData() {
        mTitle.setText("任务详情");
        moreTaskPresent = new MoreTaskPresent(this);
        // The extra holds the task as JSON text, which fastjson maps onto the list item type.
        bean = JSON.parseObject(getIntent().getStringExtra("more"), MoreTaskBean.MoreTaskListBean.class);
        mName.setText(bean.getTitle());
        mCoin.setText("+" + bean.getCoin() + "金币");
        // The task's time value is turned into display text by
        // CountdownTextView.convertSecToTimeString.
        mTime.setText("任务时间：" + CountdownTextView.convertSecToTimeString(bean.getTime()));
    }

    @OnClick({R.id.title_layout_back, R.id.more_detail_start})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.more_detail_start:
                // The task is identified to the server by its title, sent together with the user
                // id.
                Map<String, String> map = new HashMap<>();
                map.put("userId", SharedPreferenceHelper.getUserID(this));
                map.put("title", bean.getTitle());
                moreTaskPresent.getMoreTaskDetail(ParamUtil.getParam(map));
                break;
        }
    }

    @Override
    public void onSuccess(BaseBean data) {
        ToastUtil.showTip("任务已开始");
        // Closing after the toast returns to the screen that opened this one.
        finish();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        ToastUtil.showTip(e.getMessage());
    }

    @Override
    public void newDatas(MoreTaskBean newsData) {

    }

    @Override
    public void onSuccess1(BaseBean newsData) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
