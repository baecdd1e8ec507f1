package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

/**
 * Walking challenge screen, opened from the home tab.
 */
public class WalkChallengeActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walk_challenge;
    }

    @Override
    protected void initData() {
        mTitle.setText("走路挑战");
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        finish();
    }
}
