package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;

/**
 * Detail of one extra task, opened from the more-tasks screen.
 */
public class MoreTaskDetailActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_task_detail;
    }

    @Override
    protected void initData() {
        mTitle.setText("任务详情");
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        finish();
    }
}
