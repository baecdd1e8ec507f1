package com.example.walking_punch.ui.card;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

/**
 * Water reminder settings, opened from the water check-in screen.
 */
public class RemindSettingActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind_setting;
    }

    @Override
    protected void initData() {
        mTitle.setText("喝水提醒");
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        finish();
    }
}
