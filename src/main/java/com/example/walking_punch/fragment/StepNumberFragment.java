/*
 * On first visibility, asks once for the user's step history and writes every returned day into
 * one text view, one line per day in the order the list gives. A failed request shows its message
 * as a tip and leaves the view unchanged. Nothing here reloads the history later.
 */
package com.example.walking_punch.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseFragment;
import com.example.walking_punch.bean.HistoryBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

/**
 * Steps page of the analysis tab: the steps of each uploaded day, newest first.
 */
public class StepNumberFragment extends BaseFragment {

    @BindView(R.id.step_history)
    TextView mHistory;

    @Override
    protected int initLayout() {
        return R.layout.fragment_step_number;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void onFirstVisible() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(mContext));
        HttpData.getInstance().getHistoryData(ParamUtil.getParam(params), new Observer<HistoryBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(HistoryBean bean) {
                // All lines are built before one setText, so the view updates once per reply; a
                // day with 3200 steps adds its date, four spaces and 3200 步. An empty list clears
                // the view, and a null list throws.
                StringBuilder text = new StringBuilder();
                for (HistoryBean.ListBean day : bean.getList()) {
                    text.append(day.getDate()).append("    ").append(day.getSteps()).append(" 步\n");
                }
                mHistory.setText(text);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
    }
}
