package com.example.walking_punch.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

/**
 * Share screen, opened from the disciples home.
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        mTitle.setText("分享");
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        finish();
    }
}
