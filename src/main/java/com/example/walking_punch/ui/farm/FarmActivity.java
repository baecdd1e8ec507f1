/*
 * Loads the farm on open and redraws it from every FarmBean answer. Tapping an empty plot sows it
 * directly, while a mature plot, the seed button and the prop button first play a rewarded video
 * whose close sends the request chosen by action. The plot position and the action are held in
 * fields that param and the video callback read when a request is sent, and every success reloads
 * the list.
 */
package com.example.walking_punch.ui.farm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FarmBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.FarmPresentImpl;
import com.example.walking_punch.mvp.task.view.FarmView;
import com.example.walking_punch.pangolin.PangolinIncentiveVideo;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Farm screen, opened from the task tab. A seed, a prop and a harvest each follow a rewarded
 * video; every answer reloads the farm.
 */
public class FarmActivity extends BaseActivity implements FarmView {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.farm_info)
    TextView mInfo;
    @BindView(R.id.farm_lands)
    LinearLayout mLands;

    FarmPresentImpl farmPresent;
    PangolinIncentiveVideo pangolinIncentiveVideo;
    /** What the video's close asks for: farm_seed, farm_prop, else the harvest of landId. */
    private int action;
    private int landId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farm;
    }

    @Override
    protected void initData() {
        mTitle.setText("农场");
        farmPresent = new FarmPresentImpl(this, this);
        // One video object serves every action; when it closes, action decides which request to
        // send.
        pangolinIncentiveVideo = new PangolinIncentiveVideo(this, "YOUR_PANGOLIN_AD_ID", 1, new PangolinIncentiveVideo.GiftRainListener() {
            @Override
            public void onAdClose() {
                if (action == R.id.farm_seed) {
                    farmPresent.getFarmSeed(param());
                } else if (action == R.id.farm_prop) {
                    farmPresent.getFarmProp(param());
                } else {
                    // Any other action, including the 0 passed for a mature plot, asks for the
                    // harvest.
                    farmPresent.getFarmMature(param());
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }
        });
        farmPresent.getFarmList(param());
    }

    /**
     * Builds the request from the current fields, so landId must be set before a plot request;
     * seed and prop requests carry whatever plot was tapped last, which is 0 at first.
     */
    private String param() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUserID(this));
        map.put("landId", landId);
        return ParamUtil.getParam(map);
    }

    private void play(int action) {
        // Set before start so that the close callback sees this action.
        this.action = action;
        pangolinIncentiveVideo.start();
    }

    @OnClick({R.id.title_layout_back, R.id.farm_seed, R.id.farm_prop, R.id.farm_gather})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.farm_gather:
                // Collecting coins needs no video.
                farmPresent.getFarmGather(param());
                break;
            default:
                // Only farm_seed and farm_prop reach this branch, so action holds one of those
                // ids.
                play(view.getId());
                break;
        }
    }

    @Override
    public void newDatas(FarmBean b) {
        mInfo.setText("种子" + b.getSeed() + "颗   金币" + b.getCoin() + "   待收" + b.getGather() + "金币");
        // Old plot rows are cleared so that a reload replaces the list instead of appending to it.
        mLands.removeAllViews();
        for (int i = 0; i < b.getLandList().size(); i++) {
            // landId is the row's position in the list, not an id read from the bean.
            final int id = i;
            final int status = b.getLandList().get(i).getStatus();
            TextView tv = new TextView(this);
            // The growing time is rounded up to minutes: 61 gives 2, 60 gives 1, and 0 gives 0.
            tv.setText(status == 0 ? "空地，点击种植" : status == 1 ? "生长中，还需" + (b.getLandList().get(i).getTime() + 59) / 60 + "分钟" : "已成熟，点击收获");
            // Status indexes the three colours, so it must be 0, 1 or 2: grey for empty, green for
            // growing, orange for mature.
            tv.setBackgroundResource(new int[]{R.color.light_gray, R.color.green, R.color.orange}[status]);
            tv.setPadding(30, 24, 30, 24);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    landId = id;
                    // Taps on growing plots are ignored.
                    if (status == 0) {
                        farmPresent.getFarmSow(param());
                    } else if (status == 2) {
                        play(0);
                    }
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = 12;
            mLands.addView(tv, lp);
        }
    }

    @Override
    public void onSuccess(GoldBean b) {
        // Each success handler reloads the farm, so the counts and plots show the server's new
        // state.
        farmPresent.getFarmList(param());
    }

    @Override
    public void onSuccess1(GoldBean b) {
        farmPresent.getFarmList(param());
    }

    @Override
    public void onSuccess2(BaseBean b) {
        farmPresent.getFarmList(param());
    }

    @Override
    public void onSuccess3(BaseBean b) {
        farmPresent.getFarmList(param());
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        // Any failure, including a failed reload, shows its message as a toast.
        ToastUtil.showTip(e.getMessage());
    }
}
