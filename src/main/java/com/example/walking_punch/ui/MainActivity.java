/*
 * Sends this device's Android ID to the server before anything else. On success it stores the
 * returned user id and bean and builds the four tab fragments; on failure it shows the error and a
 * retry button that sends the request again. select hides the current fragment and shows or adds
 * the chosen one, keeping mCurrent and the tab highlights in step.
 */
package com.example.walking_punch.ui;

import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.ui.fragment.AnalysisFragment;
import com.example.walking_punch.ui.fragment.CardFragment;
import com.example.walking_punch.ui.fragment.HomeFragment2;
import com.example.walking_punch.ui.fragment.TaskFragment;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Launcher screen: activates this device (getSplash), keeps the user, then shows the four tabs.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_tabs)
    LinearLayout mTabs;
    @BindView(R.id.main_error)
    TextView mError;
    @BindView(R.id.main_retry)
    TextView mRetry;
    @BindViews({R.id.main_tab_home, R.id.main_tab_card, R.id.main_tab_task, R.id.main_tab_analysis})
    List<TextView> mTabViews;

    private Fragment[] mFragments;
    /**
     * Index of the fragment on screen; it stays -1 until the first select, so that call has
     * nothing to hide.
     */
    private int mCurrent = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        activate();
    }

    private void activate() {
        // Reset for a retry: the status text shows progress again, and the retry button stays
        // hidden until the next failure.
        mError.setText("正在激活…");
        mRetry.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        HttpData.getInstance().getSplash(ParamUtil.getParam(params), new Observer<ActivateBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mError.setText("激活失败：" + e.getMessage());
                mRetry.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(ActivateBean bean) {
                // The id is stored as a string, so 1024 becomes "1024".
                SharedPreferenceHelper.saveUserID(MainActivity.this, bean.getUserId() + "");
                MyApplication.userBean = bean;
                showTabs();
            }
        });
    }

    private void showTabs() {
        mError.setVisibility(View.GONE);
        mTabs.setVisibility(View.VISIBLE);
        // Array order matches mTabViews and the indexes used in OnClick: home 0, card 1, task 2,
        // analysis 3.
        mFragments = new Fragment[]{new HomeFragment2(), new CardFragment(), new TaskFragment(), new AnalysisFragment()};
        select(0);
    }

    private void select(int index) {
        // Tab taps before activation succeeds do nothing because mFragments is still null, and
        // tapping the current tab is a no-op.
        if (mFragments == null || index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        // Each fragment is added on its first visit and only hidden afterwards, so its state
        // survives tab switches.
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.main_container, mFragments[index]);
        }
        // commitNow applies the transaction at once, so isAdded is already true if the same tab is
        // chosen again right after.
        transaction.commitNow();
        mCurrent = index;
        for (int i = 0; i < mTabViews.size(); i++) {
            mTabViews.get(i).setSelected(i == index);
        }
    }

    @OnClick({R.id.main_tab_home, R.id.main_tab_card, R.id.main_tab_task, R.id.main_tab_analysis, R.id.main_retry})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.main_tab_home:
                select(0);
                break;
            case R.id.main_tab_card:
                select(1);
                break;
            case R.id.main_tab_task:
                select(2);
                break;
            case R.id.main_tab_analysis:
                select(3);
                break;
            case R.id.main_retry:
                activate();
                break;
        }
    }
}
