/*
 * Drives the check-in card screen: index sends the user id to CardPresentImpl, and newDatas fills
 * the 4-column target grid, the image banner and the perfect-day state. When the user's step
 * switch is 1 it also runs ads: a repeating CountDownTimer asks the server which platform fills
 * the banner slot (place 17), and tapping the perfect-day image asks which platform plays a reward
 * video (place 9), whose close claims the reward through getTargetPerfect. A reward success
 * reloads the videos and calls index again, and a main-looper poller shakes the perfect-day image
 * until it is tapped or the view ends.
 */
package com.example.walking_punch.ui.fragment;

import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.HomeCardAdapter;
import com.example.walking_punch.adapter.ImageAdapter;
import com.example.walking_punch.base.Base2Fragment;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.AdvertisingBean;
import com.example.walking_punch.bean.CardBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.mvp.card.present.CardPresentImpl;
import com.example.walking_punch.mvp.card.view.CardView;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.pangolin.PangolinBanner;
import com.example.walking_punch.pangolin.PangolinIncentiveVideo;
import com.example.walking_punch.qqunion.QQIncentiveVideo;
import com.example.walking_punch.qqunion.QQNativeBanner;
import com.example.walking_punch.utils.AnimationUtil;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.PollingUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;

public class CardFragment extends Base2Fragment implements SplashView<CardBean>, CardView {

    /**
     * Timer for the next banner ad request; only one runs at a time, since startAdvertCountdown
     * cancels the old one first.
     */
    CountDownTimer countDownTimer;
    @BindView(R.id.poerfect_day_iv)
    ImageView mPerfectDay;
    @BindView(R.id.card_recycler)
    RecyclerView recyclerView;
    HomeCardAdapter homeCardAdapter;
    CardPresentImpl cardPresent;
    @BindView(R.id.card_banner)
    Banner banner;
    /**
     * Seconds until the next banner ad request; comes from the server, then becomes 60 after each
     * cycle.
     */
    private int advertTime;
    /**
     * True once the banner countdown has run out, false while a countdown is counting.
     */
    private boolean isAdvertTime;
    private String[] mTabName = {"关注", "头条", "视频", "娱乐", "体育", "新时代", "要闻", "知否", "段子", "本地", "公开课", "财经", "科技", "汽车"};
    List<String> mImages = new ArrayList<>();
    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    PangolinIncentiveVideo pangolinIncentiveVideo;
    PangolinBanner pangolinBanner;
    QQNativeBanner qqNativeBanner;
    QQIncentiveVideo qqIncentiveVideo;
    /**
     * Server flag copied in newDatas; 0 makes the perfect-day tap do nothing, 1 also starts the
     * shake.
     */
    private int isPerfectDay;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_card2;
    }

    @Override
    protected void initView() {
        cardPresent = new CardPresentImpl(this);
        homeCardAdapter = new HomeCardAdapter(getActivity());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Disabled so the grid scrolls with its parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(homeCardAdapter);
        // The ad objects below exist only when the step switch is 1, which is why later ad code
        // checks that switch or null-checks them.
        if (MyApplication.userBean.getStepSwitch() == 1) {
            pangolinIncentiveVideo = new PangolinIncentiveVideo(getActivity(), "945416045", 1, new PangolinIncentiveVideo.GiftRainListener() {
                @Override
                public void onAdClose() {
                    getTargetPerfect();
                }

                @Override
                public void onVideoComplete() {

                }

                // If the first video platform fails, the second one is started instead; both close
                // handlers claim the reward through getTargetPerfect.
                @Override
                public void onVideoError() {
                    qqIncentiveVideo.start();
                }
            });
            qqIncentiveVideo = new QQIncentiveVideo("6011226660614276", getActivity(), new QQIncentiveVideo.GiftRainListener() {
                @Override
                public void onAdClose() {
                    getTargetPerfect();
                }

                @Override
                public void onVideoComplete() {

                }
            });
            // Asks right away which platform fills the banner slot, before any countdown starts.
            getAdvertising(17);
        }
        index();
    }

    @Override
    protected void initData() {

    }

    /**
     * Requests the card data for the saved user id; called on load, on every resume, when the
     * network returns and after a reward succeeds, so the screen re-reads server state each time.
     */
    private void index() {
        if (MyApplication.userBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(getActivity()));
        cardPresent.getHomeCard(ParamUtil.getParam(params));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
        if (networkEvent.isAvailable()) {
            index();
        } else {
            LogUtil.d("==--", "网络无法连接");
            ToastUtil.showTip("网络无法连接");
        }

    }

    private void getTargetPerfect() {
        if (MyApplication.userBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(getActivity()));
        cardPresent.getTargetPerfect(ParamUtil.getParam(params));
    }

    @OnClick(R.id.poerfect_day_iv)
    void OnClick() {
        // Tap throttle first, then nothing happens unless the server marked a perfect day.
        if (!Utils.isClickAllowed()) {
            return;
        }
        if (isPerfectDay == 0) {
            return;
        }
        // The shake stops as soon as a tap is accepted.
        pollingUtil.endPolling(runnable);
        // With ads on, the reward is claimed only after the place-9 video closes; with ads off it
        // is claimed directly.
        if (MyApplication.userBean.getStepSwitch() == 1) {
            getAdvertising(9);
        } else {
            getTargetPerfect();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches each time the fragment resumes so the card reflects the server whenever the
        // screen comes back.
        index();
    }

    /**
     * The shake and the banner-ad countdown end with the view; a new view's load starts them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pollingUtil.endPolling(runnable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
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
    public void newDatas(CardBean cardBean) {
        // A reply that arrives after the view is gone has nothing to show, and starts no shake.
        if (mPerfectDay == null) {
            return;
        }
        isPerfectDay = cardBean.getIsPerfectDay();
        // Only flag 1 starts the shake runnable through pollingUtil; OnClick and onDestroyView
        // stop it.
        if (cardBean.getIsPerfectDay() == 1) {
            pollingUtil.startPolling(runnable, 1000, false);
        }
        homeCardAdapter.loadData(cardBean.getTargetList());
        // Rebuilt from scratch on each reply so images from an earlier reply don't pile up.
        mImages.clear();
        if (cardBean.getBannerList().size() > 0) {
            for (int i = 0; i < cardBean.getBannerList().size(); i++) {
                // Each icon path is appended to the user's base URL, so base b and icon i give b
                // followed by i; with an empty banner list a packaged drawable URI is the single
                // entry.
                mImages.add(MyApplication.userBean.getBaseurl() + cardBean.getBannerList().get(i).getIcon());
            }
        } else {
            mImages.add("android.resource://" + getContext().getPackageName() + "/mipmap/card_banner");
        }
        // The image adapter is built from the bean's banner list directly; the lifecycle observer
        // lets the banner follow this fragment's lifecycle.
        banner.addBannerLifecycleObserver(this).setAdapter(new ImageAdapter(cardBean.getBannerList(), getActivity()));
        advertTime = cardBean.getAdvertTime();
        if (MyApplication.userBean.getStepSwitch() == 1) {
            // A zero or negative time means the banner slot is due now, so no countdown starts; a
            // positive time schedules the first place-17 request that many seconds later.
            if (advertTime <= 0) {
                isAdvertTime = true;
            } else {
                isAdvertTime = false;
                startAdvertCountdown();
            }
        }
    }

    private void startAdvertCountdown() {
        // Seconds are scaled to milliseconds in int arithmetic before widening, e.g. advertTime 15
        // gives 15000 ms; ticks arrive every second.
        final long time = advertTime * 1000;
        if (countDownTimer != null) {//重置
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isAdvertTime = false;
            }

            @Override
            public void onFinish() {
                // After the first cycle the interval is fixed at 60 s: a server value of 15 gives
                // banner requests at 15 s, 75 s, 135 s and so on. Restarting before the request
                // keeps the cycle going even when a request fails.
                advertTime = 60;
                startAdvertCountdown();
                isAdvertTime = true;
                getAdvertising(17);
            }
        }.start();
    }

    @Override
    public void onSuccess(GoldBean goldBean) {
        // Reloads both reward videos so the next tap has a fresh ad ready, then refreshes the card
        // data.
        if (qqIncentiveVideo != null) {
            qqIncentiveVideo.loadAD();
        }
        if (pangolinIncentiveVideo != null) {
            pangolinIncentiveVideo.loadAd("945416045", 1);
        }
        ToastUtil.showTip("领取成功");
        index();
    }

    /**
     * Last shake animator created; replaced on every run.
     */
    ObjectAnimator animator;
    /**
     * Bound to the main looper so the runnable may touch the image view.
     */
    PollingUtil pollingUtil = new PollingUtil(new Handler(Looper.getMainLooper()));

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            animator = AnimationUtil.tada(mPerfectDay);
            // One repeat means each run plays the tada animation twice.
            animator.setRepeatCount(1);
            animator.start();
        }
    };

    /**
     * Asks the server which ad platform serves a slot; onNext acts on the answer, while errors are
     * dropped and leave the current ads as they are.
     */
    private void getAdvertising(final int placeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("adPlaceId", placeId); //广告位id：9-首页奖励视频，17-首页广告
        params.put("userId", SharedPreferenceHelper.getUserID(getActivity()));
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(params), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AdvertisingBean advertisingBean) {
                // Place 9 plays a reward video on the reported platform; place 17 replaces the
                // banner area. Platform values other than 1 and 2 do nothing.
                if (placeId == 9) {
                    if (advertisingBean.getAdPlatform() == 1) { //1穿山甲
                        pangolinIncentiveVideo.start();
                    } else if (advertisingBean.getAdPlatform() == 2) {//2优量汇
                        qqIncentiveVideo.start();
                    }
                } else if (placeId == 17) {
                    if (advertisingBean.getAdPlatform() == 1) { //1穿山甲
                        // Clearing the container and destroying the other platform's banner keeps
                        // one ad in the slot; the image banner stays hidden while an ad is shown.
                        mExpressContainer.removeAllViews();
                        if (qqNativeBanner != null) {
                            qqNativeBanner.onDestroy();
                        }
                        pangolinBanner = new PangolinBanner(getActivity(), 0, mExpressContainer, "945416072");
                        banner.setVisibility(View.GONE);
                    } else if (advertisingBean.getAdPlatform() == 2) { //2优量汇
                        mExpressContainer.removeAllViews();
                        banner.setVisibility(View.GONE);
                        if (pangolinBanner != null) {
                            pangolinBanner.onDestroy();
                        }
                        qqNativeBanner = new QQNativeBanner(getActivity(), mExpressContainer);
                        qqNativeBanner.refreshAd("4041524635331425");
                    }
                }
            }
        });
    }
}
