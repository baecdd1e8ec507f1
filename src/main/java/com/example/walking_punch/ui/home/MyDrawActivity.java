/*
 * Requests the user's joined red draws once when the screen opens and shows each as a plain
 * TextView row in a LinearLayout. The presenter reports back through the SplashView callbacks for
 * data, the progress dialog and error toasts.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.MyDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.MyDrawPresent;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.Collections;

/**
 * My draws: the red draws the user joined, each with its code.
 */
public class MyDrawActivity extends BaseActivity implements SplashView<MyDrawBean> {
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.my_draw_list)
    LinearLayout my_draw_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_draw;
    }

    @Override
    protected void initData() {
        mTitle.setText("我的抽奖");
        // The presenter is not kept in a field; this single request is its only use.
        new MyDrawPresent(this).getMyDaw(ParamUtil.getParam(Collections.singletonMap("userId", SharedPreferenceHelper.getUserID(this))));
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        finish();
    }

    @Override
    public void newDatas(MyDrawBean bean) {
        // Rows are appended to whatever the list already holds, and an empty list adds nothing.
        for (RedDrawDetailBean d : bean.getList()) {
            TextView row = new TextView(this);
            // For example, id 3, coin 100, code 12345 and number 8 give 第3期 100金币红包  抽奖码：12345
            // 共8人参加.
            row.setText("第" + d.getId() + "期 " + d.getCoin() + "金币红包  抽奖码：" + d.getCode() + "  共" + d.getNumber() + "人参加");
            my_draw_list.addView(row);
        }
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        ToastUtil.showTip(e.getMessage());
    }
}
