/*
 * Shows the lucky-draw prizes and today's remaining draws, fetched through LuckyDrawPresentImpl as
 * soon as the screen opens. The start and extra buttons ask the presenter for a spin or the chest,
 * and the replies arrive in onSuccess and onSuccess1. Loading state and errors come back through
 * the LuckyDrawView callbacks below.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.DialBeginBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.LuckyBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.LuckyDrawPresentImpl;
import com.example.walking_punch.mvp.task.view.LuckyDrawView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.Collections;

/**
 * Lucky draw: the prizes and the draws left; 抽奖 spins, the chest gives its coins.
 */
public class LuckyDrawActivity extends BaseActivity implements LuckyDrawView {
    /**
     * Created in initData; the click handlers call it, so they rely on initData having run.
     */
    LuckyDrawPresentImpl luckyDrawPresent;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.lucky_prizes)
    TextView lucky_prizes;
    @BindView(R.id.lucky_number)
    TextView lucky_number;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lucky_draw;
    }

    @Override
    protected void initData() {
        mTitle.setText("幸运抽奖");
        luckyDrawPresent = new LuckyDrawPresentImpl(this, this);
        luckyDrawPresent.getLucky(param());
    }

    private String param() {
        // singletonMap gives an immutable one-entry map with the stored user id, and all three
        // requests send this same parameter.
        return ParamUtil.getParam(Collections.singletonMap("userId", SharedPreferenceHelper.getUserID(this)));
    }

    @OnClick({R.id.title_layout_back, R.id.lucky_start, R.id.lucky_extra})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.lucky_start:
                luckyDrawPresent.getLuckyData(param());
                break;
            case R.id.lucky_extra:
                luckyDrawPresent.getLuckyExtra(param());
                break;
        }
    }

    @Override
    public void newDatas(LuckyBean bean) {
        lucky_prizes.setText("转盘奖品（金币）：" + bean.getPrizes());
        lucky_number.setText("今日剩余抽奖次数：" + bean.getNumber());
    }

    @Override
    public void onSuccess(DialBeginBean bean) {
        // Overwrites the remaining-count line with the win; for example, coin 50 and number 2 show
        // 恭喜抽中50金币，今日剩余抽奖次数：2.
        lucky_number.setText("恭喜抽中" + bean.getCoin() + "金币，今日剩余抽奖次数：" + bean.getNumber());
    }

    @Override
    public void onSuccess1(GoldBean bean) {
        // Replaces the same line, so the remaining count is not shown again until newDatas runs.
        lucky_number.setText("宝箱开出" + bean.getCoin() + "金币");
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
