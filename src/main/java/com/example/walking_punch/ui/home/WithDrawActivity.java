/*
 * Shows the coin balance with its money value, plus one tappable view for each withdrawal amount
 * on offer; a tap asks to withdraw that amount. initData creates WithDrawPresentImpl with this
 * activity as its WithDrawView and requests the index data through it. The presenter calls back
 * newDatas with the balance and amounts, onSuccess after a withdrawal, and the progress and
 * failure methods. Both requests send the user id through param; the money entry is null for the
 * index call.
 */
package com.example.walking_punch.ui.home;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.WithdrawBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.present.WithDrawPresentImpl;
import com.example.walking_punch.mvp.home.view.WithDrawView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Withdraw: the balance and the amounts on offer; tapping one withdraws it.
 */
public class WithDrawActivity extends BaseActivity implements WithDrawView {
    /**
     * Created in initData; the amount views' listeners call it, so it must exist before newDatas
     * adds them.
     */
    WithDrawPresentImpl withDrawPresent;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.withdraw_coin)
    TextView withdraw_coin;
    @BindView(R.id.withdraw_list)
    LinearLayout withdraw_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initData() {
        mTitle.setText("提现");
        withDrawPresent = new WithDrawPresentImpl(this, this);
        withDrawPresent.index(param(null));
    }

    /**
     * money is null for the index request and is one of the listed amounts for a withdrawal.
     * Either way it goes into ParamUtil.getParam together with the user id.
     */
    private String param(String money) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(this));
        params.put("money", money);
        return ParamUtil.getParam(params);
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        finish();
    }

    @Override
    public void newDatas(WithdrawBean bean) {
        withdraw_coin.setText("金币余额：" + bean.getCoin() + "（约" + bean.getMoney() + "元）");
        // Each amount is final so that its own listener sends it. For example, an entry "10" shows
        // as 10元 and sends money "10".
        for (final String money : bean.getMoneyList()) {
            TextView amount = new TextView(this);
            amount.setText(money + "元");
            amount.setGravity(Gravity.CENTER);
            amount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    withDrawPresent.getUserWithDraw(param(money));
                }
            });
            // Width 0 with weight 1 makes the amounts split the list's width equally. The height
            // is 48 converted by dip2px.
            withdraw_list.addView(amount, new LinearLayout.LayoutParams(0, dip2px(this, 48), 1));
        }
    }

    @Override
    public void onSuccess(GoldBean bean) {
        // Only the balance line is rewritten here; the amount views stay as they were.
        withdraw_coin.setText("提现成功，剩余金币：" + bean.getCoin());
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
