/*
 * Runs a water-drinking check-in screen with an eight-column grid of drink entries, a check-in
 * button, a schedule dialog and a link to reminder settings. Requests carry the stored user id and
 * targetId 1, and go through the WaterClockImpl presenter. newDatas rebuilds the list, button
 * style and countdown from a CardDetailBean. onSuccess opens the reward screen, reloads both ad
 * videos and fetches the details again. When the user bean's stepSwitch is 1, a grid tap first
 * asks the server which ad platform to play, and the check-in is sent when that ad closes;
 * otherwise it is sent at once, with the num field carrying the tapped item's number to whichever
 * path submits it.
 */
package com.example.walking_punch.ui.card;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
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
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.DialogScheduleAdapter;
import com.example.walking_punch.adapter.WaterClockAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.AdvertisingBean;
import com.example.walking_punch.bean.CardDetailBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.ExceptionEvent;
import com.example.walking_punch.mvp.card.present.WaterClockImpl;
import com.example.walking_punch.mvp.card.view.WaterClockView;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.pangolin.PangolinIncentiveVideo;
import com.example.walking_punch.qqunion.QQIncentiveVideo;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;
import com.example.walking_punch.view.CountdownTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class WaterClockActivity extends BaseActivity implements WaterClockView {
    /**
     * Set to true by newDatas when the details have status 1, and to false for any other status.
     */
    private boolean isClock = false;
    @BindView(R.id.water_clock_recycler)
    RecyclerView mWaterClockRecycler;
    WaterClockAdapter waterClockAdapter;
    @BindView(R.id.water_clock_btn)
    TextView mWaterClock;
    public WaterClockImpl waterClock;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.title_layout_right)
    RelativeLayout relativeLayout;
    @BindView(R.id.title_iv_right)
    ImageView mTitleIv;
    /**
     * Copy of the last drink list; grid positions index into it and the schedule dialog shows it,
     * so it must stay in step with the adapter's data.
     */
    List<CardDetailBean.DrinkListBean> beans = new ArrayList<>();
    @BindView(R.id.water_titles)
    TextView titles;
    /**
     * Number of the most recently tapped grid item, read later by the ad close callbacks; a second
     * tap before the ad closes replaces it.
     */
    private int num;
    QQIncentiveVideo qqIncentiveVideo;
    PangolinIncentiveVideo pangolinIncentiveVideo;

    @Override
    protected void initData() {
        // Pairs with the unregister in onDestroy; while registered, onNetworkEvent receives
        // ExceptionEvent posts.
        EventBus.getDefault().register(this);
        // The same stepSwitch value 1 also decides below whether grid taps go through an ad first.
        if (MyApplication.userBean.getStepSwitch() == 1) {
            titles.setText("喝水赚金币");
        } else {
            titles.setText("每天八杯水");
        }
        // Blank title, and a visible right-hand title button showing the reminder icon.
        mTitle.setText("");
        relativeLayout.setVisibility(View.VISIBLE);
        mTitleIv.setBackgroundResource(R.mipmap.water_clock_remind);
        // Starts in the not-ready style until a details response sets the real state.
        mWaterClock.setBackgroundResource(R.drawable.shape_water_clock_no);
        // Must be created before getTargetDetail, which sends through waterClock.
        waterClock = new WaterClockImpl(this);
        getTargetDetail();
        waterClockAdapter = new WaterClockAdapter(this);
        // Eight spans with one item per span, so each row holds up to eight entries.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 8);
        mWaterClockRecycler.setLayoutManager(layoutManager);
        mWaterClockRecycler.setNestedScrollingEnabled(false);
        mWaterClockRecycler.setAdapter(waterClockAdapter);
        // The check-in is sent from onAdClose, and completion and error do nothing. Closing the ad
        // therefore submits the check-in for num whether or not the video finished.
        pangolinIncentiveVideo = new PangolinIncentiveVideo(mContext, "YOUR_PANGOLIN_CODE_ID", 1, new PangolinIncentiveVideo.GiftRainListener() {
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onAdClose() {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("userId", SharedPreferenceHelper.getUserID(mContext));
                hashMap.put("num", num);
                hashMap.put("targetId", 1);
                waterClock.getTargetClock(ParamUtil.getParam(hashMap));
            }

        });
        // The QQ listener has no error callback; closing its ad sends the same check-in as the
        // Pangolin path.
        qqIncentiveVideo = new QQIncentiveVideo("YOUR_QQ_AD_POS_ID", this, new QQIncentiveVideo.GiftRainListener() {
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onAdClose() {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("userId", SharedPreferenceHelper.getUserID(mContext));
                hashMap.put("num", num);
                hashMap.put("targetId", 1);
                waterClock.getTargetClock(ParamUtil.getParam(hashMap));
            }
        });
        waterClockAdapter.setOnItemClickListener(new WaterClockAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is valid for beans only because newDatas fills beans and the
                // adapter from the same getDrinkList result.
                num = beans.get(position).getNum();
                if (MyApplication.userBean.getStepSwitch() == 1) {
                    // 8 is sent to the server as the adPlaceId.
                    getAdvertising(8);
                } else {
                    // Without the ad step the same check-in parameters are sent immediately.
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("userId", SharedPreferenceHelper.getUserID(mContext));
                    hashMap.put("num", num);
                    hashMap.put("targetId", 1);
                    waterClock.getTargetClock(ParamUtil.getParam(hashMap));
                }

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_clock;
    }

    /**
     * Every target except back proceeds only when Utils.isClickAllowed() returns true; otherwise the
     * tap is ignored.
     */
    @OnClick({R.id.android_water_clock,
            R.id.title_layout_back,
            R.id.title_layout_right,
            R.id.water_clock_btn
    })
    void OnClick(View view) {
        // The ids come from the @OnClick list; the back button finishes without the click
        // throttle.
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.android_water_clock:
                if (!Utils.isClickAllowed()) {
                    return;
                }
                showScheduleDialog();
                break;
            case R.id.title_layout_right:
                // Reads cardDetailBean, which is assigned only in newDatas, so before the first
                // details the tap does nothing.
                if (!Utils.isClickAllowed() || cardDetailBean == null) {
                    return;
                }
                Intent intent = new Intent(this, RemindSettingActivity.class);
                intent.putExtra("drinkRemind", cardDetailBean.getDrinkRemind());//开启闹钟 开关
                intent.putExtra("drinkTime", cardDetailBean.getDrinkTime());//闹钟提醒时间
                intent.putExtra("drinkTimeInterval", cardDetailBean.getDrinkTimeInterval());//间隔时间
                startActivity(intent);
                break;
            case R.id.water_clock_btn:
                if (!Utils.isClickAllowed()) {
                    return;
                }
                getTargetClock();
                break;
        }
    }

    /**
     * Details request; called at start, on each resume, after a successful check-in and when a
     * countdown ends.
     */
    public void getTargetDetail() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", SharedPreferenceHelper.getUserID(this));
        hashMap.put("targetId", 1);
        waterClock.getTargetDetail(ParamUtil.getParam(hashMap));
    }

    /**
     * Unlike the grid path, this check-in sends no num, only the user id and targetId 1.
     */
    public void getTargetClock() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("userId", SharedPreferenceHelper.getUserID(this));
        hashMap.put("targetId", 1);
        waterClock.getTargetClock(ParamUtil.getParam(hashMap));
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    /**
     * Last details received; stays null until the first newDatas call.
     */
    CardDetailBean cardDetailBean;
    /** The countdown to the next check-in; each new details response replaces it. */
    CountDownTimer countDownTimer;

    @Override
    public void newDatas(CardDetailBean datas) {
        // Clearing before addAll keeps beans equal to the new list, not an append of old and new.
        beans.clear();
        cardDetailBean = datas;
        beans.addAll(datas.getDrinkList());
        waterClockAdapter.loadData(datas.getDrinkList());
        // Cancelling first keeps an earlier countdown from still writing to the button or
        // triggering a second reload.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Only status 4 starts a countdown; every status other than 1 gets the not-ready style.
        if (datas.getStatus() == 1) {
            isClock = true;
            mWaterClock.setBackgroundResource(R.drawable.shape_water_clock_yes);

        } else {
            if (datas.getStatus() == 4) {
                // Count down to the next check-in, then reload the details
                countDownTimer = new CountDownTimer(datas.getTime() * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        mWaterClock.setText("距离打卡(" + CountdownTextView.convertSecToTimeString(millisUntilFinished / 1000) + ")");
                    }

                    // The reload reaches newDatas, which cancels this finished timer and sets the
                    // new button state.
                    public void onFinish() {
                        getTargetDetail();
                    }
                }.start();
            }
            mWaterClock.setBackgroundResource(R.drawable.shape_water_clock_no);
            isClock = false;
        }
    }

    @Override
    public void onSuccess(GoldBean bean) {
        // Opens the reward screen with the returned gold bean and the label shown, then reloads
        // both videos so a fresh ad is ready for the next tap.
        DoubleAwardActivity.start(bean, this, "喝水打卡", "0");
        qqIncentiveVideo.loadAD();
        pangolinIncentiveVideo.loadAd("YOUR_PANGOLIN_CODE_ID", 1);
        getTargetDetail();
    }


    /**
     * Only hides the loading dialog; no message is shown here, while ExceptionEvent posts are
     * toasted in onNetworkEvent.
     */
    @Override
    public void showLoadFailMsg(Throwable e) {
        dismissLoadingDialog();
    }

    /**
     * Builds a new full-screen dialog on each tap that lists the current beans vertically.
     */
    private void showScheduleDialog() {
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        RelativeLayout root = (RelativeLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_water_clock_layout, null);

        RecyclerView view = root.findViewById(R.id.dialog_recycle);

        DialogScheduleAdapter dialogScheduleAdapter = new DialogScheduleAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        view.setLayoutManager(layoutManager);
        view.setNestedScrollingEnabled(false);
        view.setAdapter(dialogScheduleAdapter);
        // Before the first details response beans is empty, so the list shows no rows.
        dialogScheduleAdapter.loadData(beans);

        dialog.setContentView(root);

        root.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window fills the screen both ways.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches are ignored, so the close view is the only way to dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * MAIN thread mode keeps the toast and dialog dismissal on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(ExceptionEvent messageEvent) {
        ToastUtil.showTip(messageEvent.getMessage());
        dismissLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume shows current state after returning from reminder settings or
        // the reward screen.
        getTargetDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling keeps onFinish from requesting details after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Asks the server which platform serves this ad place: 1 plays the Pangolin video, 2 plays the
     * QQ video. Any other value, and any error, plays nothing, so no check-in is sent for that
     * tap.
     */
    private void getAdvertising(int adPlaceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("adPlaceId", adPlaceId);
        map.put("userId", SharedPreferenceHelper.getUserID(this));
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(map), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {
            }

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
}
