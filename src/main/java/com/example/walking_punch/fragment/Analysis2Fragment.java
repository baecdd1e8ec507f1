/*
 * On first becoming visible, sends two requests built from the same user id and fills one text
 * view from each reply. The counts reply writes three lines into mNumber and the detail reply
 * writes four lines into mDetail. Because each callback touches only its own view, the replies may
 * arrive in either order. A failed request shows its message as a tip and leaves that view as it
 * was.
 */
package com.example.walking_punch.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseFragment;
import com.example.walking_punch.bean.HomeAnalysisBean;
import com.example.walking_punch.bean.HomeAnalysisNumberBean;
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
 * Analysis page of the analysis tab: today's, this week's and this month's steps, and today's
 * detail.
 */
public class Analysis2Fragment extends BaseFragment {

    @BindView(R.id.analysis_number)
    TextView mNumber;
    @BindView(R.id.analysis_detail)
    TextView mDetail;

    @Override
    protected int initLayout() {
        return R.layout.fragment_analysis2;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void onFirstVisible() {
        // The same map is serialized twice, once per request; it is not changed in between, so
        // both requests carry identical JSON.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(mContext));
        HttpData.getInstance().getAnalyNumber(ParamUtil.getParam(params), new Observer<HomeAnalysisNumberBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(HomeAnalysisNumberBean bean) {
                // For example, 8000, 30000 and 120000 give the three lines 今日步数：8000, 本周步数：30000
                // and 本月步数：120000.
                mNumber.setText("今日步数：" + bean.getTodaySteps() + "\n本周步数：" + bean.getWeekSteps()
                        + "\n本月步数：" + bean.getMonthSteps());
            }
        });
        HttpData.getInstance().getAnalysis(ParamUtil.getParam(params), new Observer<HomeAnalysisBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(HomeAnalysisBean bean) {
                // The doubles go through Java string concatenation, so a mileage of 3.2 prints as
                // 3.2, a mileage of 5 prints as 5.0, and long decimals are not rounded.
                mDetail.setText("步数 " + bean.getSteps() + " 步\n里程 " + bean.getMileage() + " 公里\n消耗 "
                        + bean.getCalorie() + " 千卡\n时长 " + bean.getWalkingTime() + " 分钟");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
    }
}
