/*
 * Shows the coins just earned and, when an ad id was passed, lets the user watch a rewarded video
 * whose close asks the server to double them. start packs the bean as JSON, with the title and ad
 * id, into the intent. initData reads them back and builds the video player, and the player's
 * close callback runs getGoldDouble, whose answer replaces the shown amount.
 */
package com.example.walking_punch.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.pangolin.PangolinIncentiveVideo;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Reward screen shown after a claim; its title is the "title" extra. With an ad id, the reward
 * can be doubled once after that ad's rewarded video.
 */
public class DoubleAwardActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.double_award_coin)
    TextView mCoin;
    @BindView(R.id.double_award_btn)
    TextView mDouble;
    GoldBean goldBean;
    PangolinIncentiveVideo pangolinIncentiveVideo;

    /**
     * The bean travels as JSON, like the other beans passed between screens.
     */
    public static void start(GoldBean bean, Context context, String title, String adId) {
        Intent intent = new Intent(context, DoubleAwardActivity.class);
        // initData reads these three extras back under the same keys, and adId may be null.
        intent.putExtra("bean", JSON.toJSONString(bean));
        intent.putExtra("title", title);
        intent.putExtra("adId", adId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_double_award;
    }

    @Override
    protected void initData() {
        mTitle.setText(getIntent().getStringExtra("title"));
        goldBean = JSON.parseObject(getIntent().getStringExtra("bean"), GoldBean.class);
        // For a coin of 50 the text reads "+50金币".
        mCoin.setText("+" + goldBean.getCoin() + "金币");
        String adId = getIntent().getStringExtra("adId");
        // With no ad id no video object is built, so the button is hidden to keep OnClick from
        // reaching it.
        if (adId == null) {
            mDouble.setVisibility(View.GONE);
            return;
        }
        // Closing the video asks for the double.
        pangolinIncentiveVideo = new PangolinIncentiveVideo(this, adId, 1, new PangolinIncentiveVideo.GiftRainListener() {
            @Override
            public void onAdClose() {
                getGoldDouble();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }
        });
    }

    @OnClick({R.id.title_layout_back, R.id.double_award_btn})
    void OnClick(View view) {
        if (view.getId() == R.id.title_layout_back) {
            finish();
        } else if (Utils.isClickAllowed()) {
            pangolinIncentiveVideo.start();
        }
    }

    private void getGoldDouble() {
        Map<String, Object> map = new HashMap<>();
        // The request carries the user id and the original amount, and the reply's coin is shown
        // as the new amount.
        map.put("userId", SharedPreferenceHelper.getUserID(this));
        map.put("coin", goldBean.getCoin());
        HttpData.getInstance().getGoldDouble(ParamUtil.getParam(map), new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(GoldBean bean) {
                // The server's coin replaces the original and the button is hidden, so it cannot
                // be tapped again on this screen.
                mCoin.setText("+" + bean.getCoin() + "金币");
                mDouble.setVisibility(View.GONE);
            }
        });
    }
}
