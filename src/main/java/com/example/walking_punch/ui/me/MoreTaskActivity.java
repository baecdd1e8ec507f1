/*
 * Shows a list of extra tasks, a scrolling banner of other users' completed tasks, and the one
 * task under way with a live countdown. index sends a request through MoreTaskPresent with the
 * stored user id. newDatas, the MoreTaskView callback, keeps the response in bean and fills the
 * banner, the underway panel and the adapter. Both the list's item click and the underway panel's
 * click then read bean to decide what to open. The request is sent from initData and again in
 * every onResume. The countdown timer is cancelled on each new response and in onDestroy.
 */
package com.example.walking_punch.ui.me;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.walking_punch.R;
import com.example.walking_punch.adapter.MoreTaskAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.MoreTaskBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.MoreTaskPresent;
import com.example.walking_punch.mvp.task.view.MoreTaskView;
import com.example.walking_punch.ui.task.MoreTaskDetailActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.view.CountdownTextView;
import com.superluo.textbannerlibrary.TextBannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreTaskActivity extends BaseActivity implements MoreTaskView {

    @BindView(R.id.re_title)
    RelativeLayout re_title;
    @BindView(R.id.tv_banner)
    TextBannerView textBannerView;
    @BindView(R.id.title_tv_title)
    TextView title_tv_title;

    @BindView(R.id.underway_layout)
    LinearLayout underway_layout;

    @BindView(R.id.more_icon)
    ImageView more_icon;
    @BindView(R.id.more_title)
    TextView more_title;
    @BindView(R.id.more_time)
    TextView more_time;
    @BindView(R.id.more_coin)
    TextView  more_coin;

    @BindView(R.id.more_recycler)
    RecyclerView recyclerView;

    MoreTaskPresent moreTaskPresent;

    MoreTaskAdapter adapter;



    @Override
    protected void initData() {
        title_tv_title.setText("注册赚金币");
        re_title.setBackgroundResource(R.color.white);
     // The presenter must exist before index sends the first request.
     moreTaskPresent=new MoreTaskPresent(this);
     index();
        adapter=new MoreTaskAdapter(this);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MoreTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int Position) {
                // Only one task may run at a time. While the last response has an underway task,
                // tapping any list item shows a tip instead of opening details.
                if(bean.getStartMoreTask()!=null){
                    ToastUtil.showTip("有任务正在进行中");
                }else {
                    Intent intent=new Intent(MoreTaskActivity.this,MoreTaskDetailActivity.class);
                    // Position indexes getMoreTaskList, the same list handed to the adapter in
                    // newDatas. The chosen task travels to the detail screen as a JSON string
                    // under the key more.
                    intent.putExtra("more",JSON.toJSONString(bean.getMoreTaskList().get(Position)));
                    MoreTaskActivity.this.startActivity(intent);
                }
            }
        });
    }

    private void index() {
        // The user id from shared preferences is the only parameter; ParamUtil.getParam wraps the
        // map before it goes to the presenter.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUserID(this));
        moreTaskPresent.index(ParamUtil.getParam(map));
    }


    /**
     * Holds the last response received by newDatas; it is null until the first call.
     */
    MoreTaskBean bean;

    /**
     * Timer for the underway task, held so a later response or onDestroy can stop it.
     */
    CountDownTimer countDownTimer;
    @Override
    public void newDatas(MoreTaskBean bean) {
        this.bean=bean;
        // The last response's countdown ends; this one starts its own if a task is underway.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        List<String> stringList=new ArrayList<>();
        List<String> coinIconList=new ArrayList<>();
        // Each notice yields one banner line and one icon URL, built from the base URL plus the
        // notice's coin value. The two entries sit at matching positions in the two lists.
        for (MoreTaskBean.NoticeListBean notice:bean.getNoticeList()){
            stringList.add("恭喜" +notice.getNickName() +"完成 ["+ notice.getTitle()  + "]获得"+notice.getCoin()+"金币");
            coinIconList.add(MyApplication.userBean.getBaseurl()+notice.getCoin());
        }
        textBannerView.setDatasWithDrawableIcon(stringList,coinIconList,dip2px(mContext,21));
        // With no task under way, the panel is hidden and no new timer starts, so only the banner
        // and the list are refreshed.
        if(bean.getStartMoreTask()==null){
            underway_layout.setVisibility(View.GONE);
        }else {
            underway_layout.setVisibility(View.VISIBLE);
            Glide.with(this).load(MyApplication.userBean.getBaseurl()+
                    bean.getStartMoreTask().getIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.default_img)
                    .error(R.mipmap.default_img).into(more_icon);
            more_title.setText(bean.getStartMoreTask().getTitle());
             // getTime is treated as seconds. For example, 90 becomes a 90000 ms countdown that
             // ticks every 1000 ms, and each tick shows the remaining whole seconds (about 90,
             // then 89, and so on), formatted by CountdownTextView.
             countDownTimer=new CountDownTimer(bean.getStartMoreTask().getTime().intValue()* 1000, 1000) {
                 @Override
                    public void onTick(long millisUntilFinished) {
                        more_time.setText(""+CountdownTextView.convertSecToTimeString(millisUntilFinished / 1000));
                    }
                 // When the countdown ends, the last shown value stays and nothing else changes.
                 @Override
                    public void onFinish() {
                    }
                }.start();

            more_coin.setText(""+bean.getStartMoreTask().getCoin());
        }
        // The adapter receives the full list on every response, including repeat responses from
        // onResume.
        adapter.loadData(bean.getMoreTaskList());
    }

    @OnClick({R.id.title_layout_back,R.id.underway_layout})
    void  OnClick(View view){
        switch (view.getId()){
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.underway_layout:
                Intent intent=new Intent(this,MoreTaskDetailActivity.class);
                // Opens the underway task's details with the same JSON extra the list uses.
                intent.putExtra("more",JSON.toJSONString(bean.getStartMoreTask()));
                startActivity(intent);
                break;
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the request whenever the screen comes back, so a task started or finished
        // elsewhere shows up here.
        index();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update the views of a destroyed screen.
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_task;
    }

    /**
     * The progress, failure and generic success callbacks of MoreTaskView are empty, so a failed
     * request changes nothing on screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable throwable) {

    }

    @Override
    public void onSuccess(BaseBean data) {

    }

    @Override
    public void onSuccess1(BaseBean bean) {

    }
}
