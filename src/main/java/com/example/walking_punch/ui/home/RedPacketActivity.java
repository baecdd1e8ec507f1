/*
 * Sets up the red-packet screen with a RedPacketPresent but sends nothing until the get button is
 * pressed. Each press posts one claim with the stored user id. The presenter answers through the
 * SplashView callbacks with the coin amount, the progress dialog and error toasts.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.RedPacketPresent;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.Collections;

/**
 * Red packet: 领取 claims it and shows the coins it gave.
 */
public class RedPacketActivity extends BaseActivity implements SplashView<GoldBean> {
    /**
     * Created in initData, and OnClick depends on it being set.
     */
    RedPacketPresent redPacketPresent;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.red_packet_coin)
    TextView red_packet_coin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet;
    }

    @Override
    protected void initData() {
        mTitle.setText("领红包");
        redPacketPresent = new RedPacketPresent(this);
    }

    @OnClick({R.id.title_layout_back, R.id.red_packet_get})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.red_packet_get:
                redPacketPresent.getRedPacket(ParamUtil.getParam(Collections.singletonMap("userId", SharedPreferenceHelper.getUserID(this))));
                break;
        }
    }

    @Override
    public void newDatas(GoldBean bean) {
        // For example, coin 10 shows 领取成功，获得10金币; each success replaces the text instead of
        // appending to it.
        red_packet_coin.setText("领取成功，获得" + bean.getCoin() + "金币");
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
        // Shows only the exception message, and the result text keeps its last value.
        ToastUtil.showTip(e.getMessage());
    }
}
