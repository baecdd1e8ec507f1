/*
 * Shows the customer service QQ number and the business contact that the caller passes in as the
 * intent extras qq and business. Tapping the contact row opens QQ on that number, and the back
 * button closes the screen.
 */
package com.example.walking_punch.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.utils.CodeUtil;

public class RelationActivity extends BaseActivity {


    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.one_tv)
    TextView one_tv;

    @BindView(R.id.business_tv)
    TextView business_tv;
    @Override
    protected void initData() {
        mTitle.setText("设置");
        // A missing extra is null, which string concatenation prints as the word null.
        one_tv.setText("联系客服： QQ "+getIntent().getStringExtra("qq"));
        business_tv.setText("商务合作 ："+getIntent().getStringExtra("business"));
    }


    @OnClick({R.id.title_layout_back, R.id.clear_cache_tv})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.clear_cache_tv:
                 // Uses the same qq extra as the label above, so the number shown and the number
                 // opened always match.
                 CodeUtil.jumpToQQ(this,getIntent().getStringExtra("qq"));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation;
    }

}
