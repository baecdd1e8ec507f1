/*
 * Shows today's step count, the challenge's step target and whether this user has signed up, and
 * lets the user sign up. initData sets the title and calls getSteps, which fetches a
 * WalkChallengeBean through HttpData and writes all three values into mInfo. Tapping the apply
 * view sends a sign-up with the same user parameter; on success it calls getSteps again, so the
 * shown sign-up state follows the server. Errors from either request only show their message as a
 * toast.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.WalkChallengeBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Walking challenge screen, opened from the home tab: today's steps against the challenge's
 * target, and signing up for it.
 */
public class WalkChallengeActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.walk_info)
    TextView mInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walk_challenge;
    }

    @Override
    protected void initData() {
        mTitle.setText("走路挑战");
        getSteps();
    }

    /**
     * Both bound views share this handler, and the switch on the view id tells the back view from
     * the sign-up view.
     */
    @OnClick({R.id.title_layout_back, R.id.walk_apply})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.walk_apply:
                HttpData.getInstance().getStpsApply(getParam(), new Observer<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showTip(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        ToastUtil.showTip("报名成功");
                        // Fetching again after a sign-up lets the last line of mInfo turn to 已报名
                        // without reopening the screen.
                        getSteps();
                    }
                });
                break;
        }
    }

    /**
     * Builds the parameter string that both the sign-up and the fetch send. It holds only the
     * stored user id, turned into request form by ParamUtil.getParam.
     */
    private String getParam() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(this));
        return ParamUtil.getParam(params);
    }

    private void getSteps() {
        HttpData.getInstance().getSteps(getParam(), new Observer<WalkChallengeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(WalkChallengeBean bean) {
                // Only isApply equal to 1 counts as signed up and shows 已报名; 0 or any other value
                // shows 未报名.
                mInfo.setText("今日步数：" + bean.getSteps() + "\n挑战目标：" + bean.getTargetSteps() + "\n"
                        + (bean.getIsApply() == 1 ? "已报名" : "未报名"));
            }
        });
    }
}
