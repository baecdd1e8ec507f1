package com.example.walking_punch.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.GoldBean;

/**
 * Reward screen shown after a claim; its title is the "title" extra.
 */
public class DoubleAwardActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;

    /**
     * The bean travels as JSON, like the other beans passed between screens.
     */
    public static void start(GoldBean bean, Context context, String title, String adId) {
        Intent intent = new Intent(context, DoubleAwardActivity.class);
        intent.putExtra("bean", JSON.toJSONString(bean));
        intent.putExtra("title", title);
        intent.putExtra("adId", adId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_double_award;
    }

    @Override
    protected void initData() {
        mTitle.setText(getIntent().getStringExtra("title"));
    }

    @OnClick(R.id.title_layout_back)
    void OnClick(View view) {
        finish();
    }
}
