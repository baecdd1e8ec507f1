/*
 * Loads the weight summary on first visibility and again after each successful save, so getWeight
 * is the one path that fills both text views. A save posts the typed weight. Only when the server
 * accepts it is the input cleared and the summary re-read, so a failed save keeps the typed text
 * and shows the error as a tip.
 */
package com.example.walking_punch.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseFragment;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WeightBean;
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
 * Weight page of the analysis tab: the current weight, its BMI at the height the BMI screen stored,
 * the change since the first entry and the entries; records today's weight.
 */
public class WeightFragment extends BaseFragment {

    @BindView(R.id.weight_info)
    TextView mInfo;
    @BindView(R.id.weight_list)
    TextView mList;
    @BindView(R.id.weight_input)
    EditText mInput;

    @Override
    protected int initLayout() {
        return R.layout.fragment_weight;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void onFirstVisible() {
        getWeight();
    }

    @OnClick(R.id.weight_save)
    void OnClick(View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(mContext));
        // The box's text goes into the JSON as an unparsed string, and whatever it holds is left
        // to the server.
        params.put("weight", mInput.getText().toString());
        HttpData.getInstance().getSettingWeight(ParamUtil.getParam(params), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(BaseBean bean) {
                // Clearing before the reload leaves the box empty while the new summary is on its
                // way.
                mInput.setText("");
                getWeight();
            }
        });
    }

    private void getWeight() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(mContext));
        // The stored height goes with the request because the BMI in the reply is worked out at
        // that height; changing the height on the BMI screen changes the figure shown here on the
        // next load.
        params.put("height", SharedPreferenceHelper.getHeight(mContext));
        HttpData.getInstance().getWeight(ParamUtil.getParam(params), new Observer<WeightBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(WeightBean bean) {
                mInfo.setText("当前体重：" + bean.getWeight() + " 公斤\nBMI：" + bean.getIbmi() + "\n体重变化："
                        + bean.getWeightChange() + " 公斤");
                // Each entry becomes a line such as 第3天    60.5 公斤 for day 3 and weight 60.5. The
                // lines are built first and set once, and a null weightList throws.
                StringBuilder text = new StringBuilder();
                for (WeightBean.WeightListBean item : bean.getWeightList()) {
                    text.append("第").append(item.getDays()).append("天    ").append(item.getWeight()).append(" 公斤\n");
                }
                mList.setText(text);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
    }
}
