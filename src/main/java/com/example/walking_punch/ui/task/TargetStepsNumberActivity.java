/*
 * Lets the user pick a daily step target on a wheel, from 3000 to 20000 in steps of 1000, and send
 * it to the server. initData fills the wheel, keeps steps in step with the selected item and
 * fetches the current target, which also sets steps. Confirming posts steps and fetches again, so
 * the label shows the saved target. Failures of either request are dropped without any message.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.StepsNumberBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observer;

/**
 * Target steps screen, opened from the body values screen: shows the daily step target and sets a
 * new one picked from the list.
 */
public class TargetStepsNumberActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.target_steps_tv)
    TextView mSteps;
    @BindView(R.id.target_steps_wheel)
    WheelView mWheel;
    /**
     * The wheel's entries as strings; index i holds (i + 3) * 1000, for example index 0 holds
     * "3000".
     */
    List<String> mOptionsItems = new ArrayList<>();
    /**
     * The value the confirm button sends: the server's target after each getTargetStep reply, or
     * the last wheel pick if one came later.
     */
    private int steps;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_target_steps_number;
    }

    @Override
    protected void initData() {
        mTitle.setText("目标步数");
        // i runs from 3 to 20 inclusive, giving 18 entries from "3000" to "20000".
        for (int i = 3; i <= 20; i++) {
            mOptionsItems.add(i * 1000 + "");
        }
        mWheel.setAdapter(new ArrayWheelAdapter(mOptionsItems));
        mWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Reads back the shown string and parses it. For example, index 2 gives "5000", so
                // steps becomes 5000.
                steps = Integer.parseInt(mOptionsItems.get(index));
            }
        });
        getTargetStep();
    }

    private void getTargetStep() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(this));
        HttpData.getInstance().getTargetStep(ParamUtil.getParam(params), new Observer<StepsNumberBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(StepsNumberBean bean) {
                // Confirming without picking keeps the current target.
                steps = bean.getTargetSteps();
                mSteps.setText("当前目标：" + steps + "步");
            }
        });
    }

    @OnClick({R.id.title_layout_back, R.id.target_steps_ok})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.target_steps_ok:
                Map<String, Object> params = new HashMap<>();
                params.put("userId", SharedPreferenceHelper.getUserID(this));
                // The target goes into the parameters as an int, not as the wheel's string.
                params.put("targetSteps", steps);
                HttpData.getInstance().getSettingSteps(ParamUtil.getParam(params), new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        ToastUtil.showTip("设置成功");
                        // Fetching again sets both the label and steps to the value the server now
                        // holds.
                        getTargetStep();
                    }
                });
                break;
        }
    }
}
