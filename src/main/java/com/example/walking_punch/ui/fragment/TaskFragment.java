/*
 * Runs the task screen: a seven-day sign-in strip, a two-column task grid, the coin balance, entry
 * points to other screens, and rewarded videos whose close triggers a reward request. index() asks
 * TaskPresentImpl for data on init, on every resume, after a task update and when the network
 * returns, and the presenter answers through the TaskView callbacks such as newDatas and
 * showLoadFailMsg. The taskId field is state shared across calls: getAdvertising sets it before an
 * ad plays, newDatas resets it to 0, and the ad listeners read it on close to choose between the
 * sign-in double reward and a task update. initView attaches the TaskDayAdapter that initData
 * creates, so initData has to run first or the day strip gets no adapter.
 */
package com.example.walking_punch.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.TaskAdapter;
import com.example.walking_punch.adapter.TaskDayAdapter;
import com.example.walking_punch.base.Base2Fragment;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.AdvertisingBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.TaskBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.mvp.task.present.TaskPresentImpl;
import com.example.walking_punch.mvp.task.view.TaskView;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.pangolin.PangolinIncentiveVideo;
import com.example.walking_punch.qqunion.QQIncentiveVideo;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.farm.FarmActivity;
import com.example.walking_punch.ui.home.InvitationActivity;
import com.example.walking_punch.ui.task.InterestingAnswerActivity;
import com.example.walking_punch.ui.task.SportsActivity;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class TaskFragment extends Base2Fragment implements TaskView {
    /**
     * Destination for two paths: a red-envelope tap when redPrompt is 0, and the button in the
     * showRed dialog.
     */
    public static final Class<InvitationActivity> CLS = InvitationActivity.class;

    @BindView(R.id.sing_day_number)
    TextView mSignDay;
    @BindView(R.id.task_recycler_day)
    RecyclerView mDayRecyclerView;
    @BindView(R.id.task_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.task_my_3)
    TextView task_my_3;
    @BindView(R.id.task_open_red_tv)
    TextView task_open_red_tv;
    @BindView(R.id.task_open_red_envelope)
    ImageView imageView;
    @BindView(R.id.task_my_gold_iv)
    ImageView task_my_gold_iv;
    @BindView(R.id.task_my_3000_tv)
    TextView task_my_3000_tv;
    @BindView(R.id.task_my_gold)
    TextView mMyGold;
    @BindView(R.id.sign_tv)
    TextView sign_tv;

    /**
     * Day labels, indexed in step with textViews and with dayList positions in newDatas and
     * onSuccess; those loops assume the dayList has at most seven entries.
     */
    @BindViews({R.id.gold_day_tv1, R.id.gold_day_tv2, R.id.gold_day_tv3, R.id.gold_day_tv4, R.id.gold_day_tv5, R.id.gold_day_tv6, R.id.gold_day_tv7})
    List<TextView> textDay;
    /**
     * One coin cell per day: "+coin" on the coin background while that day is unsigned, empty text
     * on the signed background once it is signed.
     */
    @BindViews({R.id.gold_1, R.id.gold_day2, R.id.gold_day3, R.id.gold_day4, R.id.gold_day5, R.id.gold_day6, R.id.gold_day7})
    List<TextView> textViews;

    /**
     * Created in initData, attached in initView and refilled with the dayList on each newDatas.
     */
    TaskDayAdapter adapter;
    TaskAdapter taskAdapter;

    /**
     * The two video players below are created only when stepSwitch is 1; otherwise they stay null.
     */
    public TaskPresentImpl taskPresent;
    public QQIncentiveVideo qqIncentiveVideo;
    public PangolinIncentiveVideo pangolinIncentiveVideo;
    /**
     * 0 means the next ad close claims the sign-in double reward; any other value is a task id
     * from getAdvertising that the close sends to getUpdateTask.
     */
    private int taskId;

    /**
     * Starts the first load, then branches on the user's stepSwitch: 1 builds both rewarded-video
     * players, any other value relabels the balance and hides the red-envelope and conversion
     * views.
     */
    @Override
    protected void initData() {
        taskPresent = new TaskPresentImpl(this, getActivity());
        index();
        if (MyApplication.userBean.getStepSwitch() == 1) {
            mMyGold.setText("我的金币");
            pangolinIncentiveVideo = new PangolinIncentiveVideo(getActivity(), "YOUR_PANGOLIN_AD_ID", 1, new PangolinIncentiveVideo.GiftRainListener() {
                @Override
                public void onAdClose() {
                    // Example: after getAdvertising(..., "12") the field is 12, so closing the ad
                    // calls getUpdateTask("12"); after a reload it is 0 again and the close calls
                    // getSigninDouble().
                    if (taskId == 0) {
                        getSigninDouble();
                    } else {
                        getUpdateTask(taskId + "");
                    }
                }

                @Override
                public void onVideoError() {
                    // Falls back to the second player on a video error; its own close listener
                    // runs the same taskId branch.
                    qqIncentiveVideo.start();
                }

                @Override
                public void onVideoComplete() {

                }
            });
            qqIncentiveVideo = new QQIncentiveVideo("YOUR_QQ_AD_ID", getActivity(), new QQIncentiveVideo.GiftRainListener() {
                @Override
                public void onAdClose() {
                    if (taskId == 0) {
                        getSigninDouble();
                    } else {
                        getUpdateTask(taskId + "");
                    }
                }

                @Override
                public void onVideoComplete() {

                }
            });
        } else {
            mMyGold.setText("我的积分");
            imageView.setVisibility(View.GONE);
            task_my_3.setVisibility(View.INVISIBLE);
            task_my_gold_iv.setVisibility(View.INVISIBLE);
            task_open_red_tv.setVisibility(View.GONE);
        }

        // initView hands this adapter to mDayRecyclerView.
        adapter = new TaskDayAdapter(getActivity());
    }

    /**
     * Sends the current userId to the presenter; the result comes back through newDatas or
     * showLoadFailMsg. Does nothing while userBean is null.
     */
    private void index() {
        if (MyApplication.userBean == null) {
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        // userId goes as a String built by concatenation, while getTaskGather puts taskId in as an
        // Integer.
        stringObjectMap.put("userId", MyApplication.userBean.getUserId() + "");
        taskPresent.index(ParamUtil.getParam(stringObjectMap));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_task;
    }

    /**
     * The day strip scrolls horizontally and tasks show in a two-column grid; TaskAdapter is given
     * this fragment itself.
     */
    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDayRecyclerView.setLayoutManager(manager);
        mDayRecyclerView.setAdapter(adapter);


        taskAdapter = new TaskAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(taskAdapter);
    }

    /**
     * Reloads on every resume, in addition to the load started by initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        index();
    }

    public TaskBean taskBean;
    TaskBean.SignClockDataBean signClockDataBean;

    /**
     * Renders a successful load and resets taskId to 0 and loadFailed to false, so the next ad
     * close defaults to the sign-in double reward and a later failure is retried again. Example: a
     * dayList entry with isClock 0 and coin 50 shows "+50" on the coin background; isClock 1 shows
     * empty text on the signed background.
     */
    @Override
    public void newDatas(TaskBean b) {
        taskId = 0;
        loadFailed = false;
        taskBean = b;
        mSignDay.setText("已连续签到" + b.getSignClockData().getDays() + "天");
        adapter.loadData(b.getSignClockData().getDayList());
        signClockDataBean = b.getSignClockData();
        for (int i = 0; i < signClockDataBean.getDayList().size(); i++) {
            if (signClockDataBean.getDayList().get(i).getIsClock() == 0) {
                textViews.get(i).setText("+" + signClockDataBean.getDayList().get(i).getCoin());
                textViews.get(i).setBackgroundResource(R.mipmap.icon_gold_conins2);
            } else {
                textViews.get(i).setText("");
                textViews.get(i).setBackgroundResource(R.mipmap.task_sing_ok);
            }
            // isToday 1 puts the today label on the cell; every other cell shows its day number
            // followed by a suffix.
            if (signClockDataBean.getDayList().get(i).getIsToday() == 1) {
                textDay.get(i).setText("今天");
            } else {
                textDay.get(i).setText(signClockDataBean.getDayList().get(i).getDay() + "天");
            }
        }
        // The button text follows the overall isClock flag of the sign data, not the per-day
        // flags.
        if (b.getSignClockData().getIsClock() == 1) {
            sign_tv.setText("已签到");
        } else {
            sign_tv.setText("立即签到");
        }
        taskAdapter.loadData(b.getTaskList());
        task_my_3000_tv.setText(b.getCoin() + "");
        task_my_3.setText("≈" + b.getCoinToBalance() + "元");
        // Both values are overwritten in MyApplication on every successful load.
        MyApplication.WX_BIND_ID = b.getAppID();
        MyApplication.APP_BIND_SECRET = b.getAppSecret();
    }

    /**
     * Every branch returns early when Utils.isClickAllowed reports a repeated tap.
     */
    @OnClick({R.id.sign_tv, R.id.task_open_red_envelope, R.id.task_red_fram_iv, R.id.task_answer_iv, R.id.task_my_gold_iv})
    void OnClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.task_open_red_envelope:
                if (!Utils.isClickAllowed()) {
                    return;
                }
                // Uses taskBean from the last newDatas, so before a successful load the tap does
                // nothing.
                if (taskBean == null) {
                    break;
                }
                if (taskBean.getRedPrompt() == 0) {
                    intent.setClass(getActivity(), CLS);
                    getActivity().startActivity(intent);
                } else {
                    showRed();
                }
                break;
            // The sign-in request is sent whatever the button currently reads.
            case R.id.sign_tv:
                if (!Utils.isClickAllowed()) {
                    return;
                }
                if (MyApplication.userBean == null) {
                    return;
                }
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("userId", MyApplication.userBean.getUserId() + "");
                taskPresent.getClock(ParamUtil.getParam(stringObjectMap));
                break;
            case R.id.task_red_fram_iv:   //农场
                if (!Utils.isClickAllowed()) {
                    return;
                }
                intent.setClass(getActivity(), FarmActivity.class);
                startActivity(intent);
                break;
            case R.id.task_answer_iv:
                if (!Utils.isClickAllowed()) {
                    return;
                }
                intent.setClass(getActivity(), InterestingAnswerActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.task_my_gold_iv:
                if (!Utils.isClickAllowed()) {
                    return;
                }
                intent.setClass(getActivity(), SportsActivity.class);
                getActivity().startActivity(intent);
                break;
            default:
                break;
        }

    }

    @Override
    public void onSuccess(GoldBean b) {
        // Sign-in succeeded. The today cell is marked signed locally from the last loaded
        // signClockDataBean (if any), with no refetch.
        DoubleAwardActivity.start(b, getActivity(), "签到", "YOUR_PANGOLIN_AD_ID");
        // The null check in the loop condition lets this run before any load has succeeded, in
        // which case nothing is redrawn. Only the today cell switches to the signed look; other
        // cells just have their day label rewritten.
        for (int i = 0; signClockDataBean != null && i < signClockDataBean.getDayList().size(); i++) {
            if (signClockDataBean.getDayList().get(i).getIsToday() == 1) {
                textDay.get(i).setText("今天");
                textViews.get(i).setText("");
                textViews.get(i).setBackgroundResource(R.mipmap.task_sing_ok);
            } else {
                textDay.get(i).setText(signClockDataBean.getDayList().get(i).getDay() + "天");
            }
        }
    }

    /**
     * Reads the type saved by the last getTaskGather call. One specific type only shows a toast;
     * every other type opens DoubleAwardActivity, passing an ad id only when stepSwitch is 1.
     */
    @Override
    public void onSuccess2(GoldBean b) {
        if (type.equals("绑定手机号")) {
            ToastUtil.showTip("领取成功");
        } else {
            if (MyApplication.userBean.getStepSwitch() == 1) {
                DoubleAwardActivity.start(b, getActivity(), type, "YOUR_PANGOLIN_AD_ID");
            } else {
                DoubleAwardActivity.start(b, getActivity(), type, null);
            }
        }
    }

    /**
     * Set when a load fails and cleared by newDatas, so a failed load is retried once, not again
     * until a load succeeds; resume and the network's return still load.
     */
    private boolean loadFailed;

    @Override
    public void showLoadFailMsg(Throwable e) {
        // Example: first failure flips false to true and calls index(); a second failure before
        // any newDatas finds true and stops.
        if (!loadFailed) {
            loadFailed = true;
            index();
        }
    }

    /**
     * Set by getTaskGather and read by onSuccess2 to choose how the reward is shown.
     */
    private String type;

    /**
     * Stores the type label, then asks the presenter for the task's reward; a no-op while userBean
     * is null. The taskId parameter shadows the field, so the value the ad listeners read is left
     * unchanged.
     */
    public void getTaskGather(int taskId, String type) {
        if (MyApplication.userBean == null) {
            return;
        }
        this.type = type;
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("taskId", taskId);
        stringObjectMap.put("userId", MyApplication.userBean.getUserId() + "");
        taskPresent.getTaskGather(ParamUtil.getParam(stringObjectMap));
    }

    /**
     * No progress indicator is shown for presenter calls.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Runs on the main thread: a restored connection reloads the page, a lost one logs and shows a
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent event) {
        if (event.isAvailable()) {
            index();
        } else {
            LogUtil.d("==--", "网络无法连接");
            ToastUtil.showTip("网络无法连接");
        }
    }

    /**
     * Records the task id, then asks the server which ad platform serves adPlaceId: 1 plays the
     * PangolinIncentiveVideo, 2 the QQIncentiveVideo, and any other value plays nothing. taskId
     * has to be a decimal integer string or parseInt throws; passing "0" would make the close
     * claim the sign-in double reward instead of updating a task.
     */
    public void getAdvertising(int adPlaceId, String taskId) {
        this.taskId = Integer.parseInt(taskId);
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("adPlaceId", adPlaceId);
        // userId here comes from SharedPreferenceHelper rather than MyApplication.userBean.
        stringObjectMap.put("userId", SharedPreferenceHelper.getUserID(getActivity()));
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(stringObjectMap), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {

            }

            // A failed lookup is dropped silently, so no ad plays and taskId keeps the value just
            // set.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AdvertisingBean bean) {
                if (bean.getAdPlatform() == 1) {
                    pangolinIncentiveVideo.start();
                } else if (bean.getAdPlatform() == 2) {
                    qqIncentiveVideo.start();
                }
            }
        });
    }

    /**
     * Claims the doubled sign-in reward after an ad closes with taskId 0. Success only shows a
     * toast and the page is not reloaded; errors are dropped silently.
     */
    public void getSigninDouble() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", SharedPreferenceHelper.getUserID(getActivity()));
        HttpData.getInstance().getSigninDouble(ParamUtil.getParam(stringObjectMap), new Observer<GoldBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(GoldBean bean) {
                ToastUtil.showTip("领取成功");
            }
        });
    }

    /**
     * Reports a finished task after its ad closes. On success index() reloads the page, and the
     * resulting newDatas resets taskId to 0; errors are dropped silently.
     */
    public void getUpdateTask(String taskId) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", SharedPreferenceHelper.getUserID(getActivity()));
        stringObjectMap.put("taskId", taskId);
        HttpData.getInstance().getUpdateTask(ParamUtil.getParam(stringObjectMap), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseBean bean) {
                index();
            }
        });
    }

    /**
     * Full-screen dialog on a transparent background that neither the back key nor an outside tap
     * can close; only its red_bao_iv button does, after starting CLS.
     */
    private void showRed() {
        final Dialog dialog = new Dialog(getActivity(), R.style.HelpDialog);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.dialog_one_red_prompt_layout, null);
        dialog.setContentView(root);
        dialog.findViewById(R.id.red_bao_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CLS);
                getActivity().startActivity(intent);
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // FILL_PARENT on both axes makes the dialog window cover the whole screen.
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.FILL_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
