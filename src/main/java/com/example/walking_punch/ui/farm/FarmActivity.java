package com.example.walking_punch.ui.farm;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

/**
 * Farm screen, opened from the task tab.
 */
public class FarmActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_farm;
    }

    @Override
    protected void initData() {
        mTitle.setText("农场");
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        finish();
    }
}
