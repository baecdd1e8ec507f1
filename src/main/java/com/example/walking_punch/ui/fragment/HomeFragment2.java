/*
 * Shows today's walking figures and a live step count. initData starts and binds the step-counting
 * service, and a handler loop reads the count every 3 seconds, uploading and displaying it when it
 * changes. index sends the latest count with the user id to HomePresentImpl, and newDatas splits
 * walking time into hours and minutes and fills distance, calories and steps. The loop and the
 * binding both end in onDestroyView.
 */
package com.example.walking_punch.ui.fragment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.Base2Fragment;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.HomeBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.mvp.home.present.HomePresentImpl;
import com.example.walking_punch.mvp.home.view.HomeView;
import com.example.walking_punch.ui.home.WalkChallengeActivity;
import com.example.walking_punch.utils.DateUtil;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.NumAnim;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment2 extends Base2Fragment implements HomeView {
    @BindView(R.id.home_hour)
    TextView mHomeHour;
    @BindView(R.id.home_minute)
    TextView home_minute;
    @BindView(R.id.home_mileage)
    TextView home_mileage;
    @BindView(R.id.home_kilocalorie)
    TextView home_kilocalorie;
    @BindView(R.id.target_number)
    TextView target_number;
    @BindView(R.id.stepTextView)
    TextView stepTextView;
    HomePresentImpl homePresent;
    private ISportStepInterface iSportStepInterface;

    /**
     * Latest count read from the service; stays 0 until the service connects, so an early index
     * sends 0 steps.
     */
    private int mStepSum;
    private static final int REFRESH_STEP_WHAT = 0;

    //循环取当前时刻步数的间隔时间,3秒
    private long TIME_INTERVAL_REFRESH = 3000;

    /**
     * Built without a looper argument, so it uses the looper of the thread that creates the
     * fragment; its callback drives the refresh loop.
     */
    private Handler mDelayHandler = new Handler(new TodayStepCounterCall());
    private HomeBean bean;
    /** The binding to the step service, released in onDestroyView. */
    private ServiceConnection connection;

    @Override
    protected void initData() {
        // The service is both started and bound: a started service keeps running after
        // unbindService, so counting goes on when the view is gone.
        TodayStepManager.startTodayStepService(getActivity().getApplication());
        Intent intent = new Intent(getActivity(), TodayStepService.class);
        getActivity().startService(intent);
        getActivity().bindService(intent, connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Reads the count once on connect and uploads it, then schedules the first
                // 3-second check; later checks reschedule themselves.
                iSportStepInterface = ISportStepInterface.Stub.asInterface(service);
                try {
                    mStepSum = iSportStepInterface.getCurrentTimeSportStep();

                    updateStepCount();

                } catch (RemoteException e) {
                    e.printStackTrace();
                }

                mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        }, Context.BIND_AUTO_CREATE);
        // Created after the bind call, but onServiceConnected is delivered later on the main
        // thread, so the presenter exists before updateStepCount uses it.
        homePresent = new HomePresentImpl(this, getActivity());
        index();
    }
    /**
     * The step loop and the service binding end with the view; initData starts both again for a
     * new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mDelayHandler.removeMessages(REFRESH_STEP_WHAT);
        // Uses the connection saved in initData; each new view binds a fresh one.
        getActivity().unbindService(connection);
    }

    @OnClick({R.id.home_step_challenge_iv})
    void OnClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.home_step_challenge_iv:
                // Repeated taps are throttled before the challenge screen opens.
                if (!Utils.isClickAllowed()) {
                    return;
                }
                intent.setClass(getActivity(), WalkChallengeActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home2;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    @Override
    public void newDatas(HomeBean homeBean) {
        bean = homeBean;
        // Stores the reply's getQq value in the app-wide MyApplication.mQQNumber.
        MyApplication.mQQNumber = bean.getQq();
        // From 60 minutes up, walking time is split into hours and minutes: for 135 minutes the
        // two-place division gives 2.25, the part before the point is 2 hours, and the digits
        // after it, 25, become 25 * 60 / 100 = 15 minutes. Both numbers count up over 1000 ms.
        if (bean.getWalkingTime() >= 60) {
            String avg = String.valueOf(DateUtil.div(bean.getWalkingTime(), 60.0, 2));
            String hour = avg.substring(0, avg.indexOf("."));

            String minute = String.valueOf(Integer.parseInt(avg.substring(avg.indexOf(".") + 1)) * 60 / 100);

            NumAnim.startAnim(mHomeHour, Float.parseFloat(hour), 1000, 0);
            NumAnim.startAnim(home_minute, Float.parseFloat(minute), 1000, 0);
        } else {
            // Under an hour the raw minutes are shown with 0 hours.
            mHomeHour.setText("0");
            home_minute.setText(bean.getWalkingTime() + "");
        }
        home_mileage.setText(bean.getMileage() + "");
        home_kilocalorie.setText(bean.getCalorie() + "");
        target_number.setText(bean.getSteps() + "");
    }

    @Override
    public void onSuccess(GoldBean goldBean) {

    }

    @Override
    public void onSuccess1(GoldBean goldBean) {

    }

    @Override
    public void onSuccess2(GoldBean goldBean) {

    }

    @Override
    public void onSuccess3(GoldBean goldBean) {

    }

    @Override
    public void onSuccess4(BaseBean goldBean) {
        // Refreshes the home figures after this callback.
        index();
    }

    private void index() {
        if (MyApplication.userBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Sends whatever count is current at request time, so the returned figures match it.
        params.put("steps", mStepSum);
        params.put("userId", SharedPreferenceHelper.getUserID(getActivity()));
        homePresent.index(ParamUtil.getParam(params));
    }

    private void updateStepCount() {
        LogUtil.i("updateStepCount : " + mStepSum);
        if (MyApplication.userBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Uploads the count and then shows it; both are skipped until a user is loaded.
        params.put("steps", mStepSum);
        params.put("userId", SharedPreferenceHelper.getUserID(getActivity()));
        homePresent.getStepsUpdate(ParamUtil.getParam(params));
        stepTextView.setText(mStepSum + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
        if (networkEvent.isAvailable()) {
            // Refetches when the network returns only if no home data has arrived yet.
            if (bean == null) {
                index();
            }
        } else {
            LogUtil.d("==--", "网络无法连接");
            ToastUtil.showTip("网络无法连接");
        }

    }

    class TodayStepCounterCall implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_STEP_WHAT: {
                    //每隔TIME_INTERVAL_REFRESH获取一次计步数据刷新UI
                    if (null != iSportStepInterface) {
                        // If the call throws, step keeps the last count, so nothing is uploaded.
                        int step = mStepSum;
                        try {
                            step = iSportStepInterface.getCurrentTimeSportStep();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                        if (mStepSum != step) {
                            mStepSum = step;
                            updateStepCount();
                        }
                    }
                    // Reposts unconditionally, so the 3-second loop keeps running until
                    // onDestroyView removes it.
                    mDelayHandler.sendEmptyMessageDelayed(REFRESH_STEP_WHAT, TIME_INTERVAL_REFRESH);
                    break;
                }
            }
            // Returning false also lets the Handler's own handleMessage run, which does nothing
            // for this plain Handler.
            return false;
        }
    }



}
