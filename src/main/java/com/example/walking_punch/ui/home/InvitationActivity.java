package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

/**
 * Invitation screen, opened from the red envelope on the task tab.
 */
public class InvitationActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initData() {
        mTitle.setText("邀请好友");
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        finish();
    }
}
