/*
 * Shows the sports sign-up title with the number of people signed up, and a button whose text says
 * whether this user has signed up. initData calls getSports to fill both views. Tapping the button
 * sends a sign-up and, on success, calls getSports again, so the count and the button text update.
 * Both requests send only the user id built by param, and errors only show their message as a
 * toast.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.SportsBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Sports screen, opened from the task tab: the sign-up information and signing up.
 */
public class SportsActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.sports_info)
    TextView mInfo;
    @BindView(R.id.sports_apply)
    TextView mApply;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sports;
    }

    @Override
    protected void initData() {
        mTitle.setText("运动");
        getSports();
    }

    /**
     * Builds the request string for both the fetch and the sign-up from the stored user id alone.
     */
    private String param() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUserID(this));
        return ParamUtil.getParam(map);
    }

    private void getSports() {
        HttpData.getInstance().getSports(param(), new Observer<SportsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(SportsBean b) {
                // The title and the count go into one view on two lines.
                mInfo.setText(b.getTitle() + "\n已报名" + b.getCount() + "人");
                // isApply equal to 1 shows 已报名, and any other value shows 立即报名. Only the text
                // changes; the same click handler runs in both states.
                mApply.setText(b.getIsApply() == 1 ? "已报名" : "立即报名");
            }
        });
    }

    @OnClick({R.id.title_layout_back, R.id.sports_apply})
    void OnClick(View view) {
        // Any other id can only be the apply button, the second bound click source.
        if (view.getId() == R.id.title_layout_back) {
            finish();
            return;
        }
        HttpData.getInstance().getSportsApply(param(), new Observer<BaseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(BaseBean b) {
                ToastUtil.showTip("报名成功");
                // Fetching again after the sign-up refreshes both the count and the button text
                // from the server.
                getSports();
            }
        });
    }
}
