/*
 * Shows a two-tab pager of friends whose pages come from FriendFragmentAdapter, in one of two
 * modes picked by the prentice_type intent extra. Mode 1 titles the screen 我的好友, uses the 工作中/休息中
 * tabs and offers a wake-up button, rouse. Any other value titles it 徒弟徒孙, uses the 徒弟/徒孙 tabs and
 * hides rouse. Tapping rouse opens a full-screen confirmation dialog whose send button asks
 * FriendPresent to post a wake-up for the stored user id. FriendPresent reports back through the
 * FriendView callbacks, and only onSuccess does anything.
 */
package com.example.walking_punch.ui.task;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.FriendFragmentAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.FriendBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.FriendPresent;
import com.example.walking_punch.mvp.task.view.FriendView;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

/*
* 我的好友
* */
public class MyFriendActivity extends BaseActivity implements FriendView {

    @BindView(R.id.card_table)
    TabLayout tabLayout;

    @BindView(R.id.main_home_vp)
    ViewPager viewPager;

    @BindView(R.id.title_tv_title)
    TextView title_tv_title;

    @BindView(R.id.rouse)
    TextView rouse;

    FriendPresent present;

    private String[] mTabName1 = {"工作中", "休息中"}; //标题内容集合
    private String[] mTabName2 = {"徒弟", "徒孙"}; //标题内容集合
    /**
     * Page type codes passed to the adapter together with mTabName1, one per tab; mType1 plays the
     * same part for mTabName2.
     */
    private int[] mType = {1,2};
    private int[] mType1 = {3,4};
    int prentice_type;
    @Override
    protected void initData() {
        // The presenter is created before any click can reach sendWakeUp(), which calls
        // present.getInviteWakeup.
        present = new FriendPresent(this);

        // A missing extra defaults to 1, so friends mode is the fallback; any other value, such as
        // the 2 sent by PrenticeHomeActivity, selects apprentice mode.
        prentice_type = getIntent().getIntExtra("prentice_type",1);


        // In this branch rouse keeps whatever visibility the layout gives it until a tab change
        // runs the listener below.
        if(prentice_type == 1){
            title_tv_title.setText("我的好友");
            for (String titleName : mTabName1) {
                tabLayout.addTab(tabLayout.newTab().setText(titleName));
            }

            viewPager.setAdapter(new FriendFragmentAdapter(getSupportFragmentManager(), mTabName1,mType,1));
        }else{
            rouse.setVisibility(View.GONE);
            title_tv_title.setText("徒弟徒孙");
            for (String titleName : mTabName2) {
                tabLayout.addTab(tabLayout.newTab().setText(titleName));
            }

            viewPager.setAdapter(new FriendFragmentAdapter(getSupportFragmentManager(), mTabName2,mType1,1));
        }

        // Binds tabs and pages both ways; TabLayout refills its tabs from the adapter's page
        // titles here, so the text checked in the listener comes from the adapter.
        tabLayout.setupWithViewPager(viewPager);

        // Registered after setup, so it reacts only to later tab changes: rouse is shown while the
        // tab titled 休息中 is selected and hidden for any other tab, including both apprentice tabs.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.d("==--",tab.getText().toString());
                if(tab.getText().toString().equals("休息中")){
                    rouse.setVisibility(View.VISIBLE);
                }else{
                    rouse.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
    @OnClick({R.id.title_layout_back,R.id.rouse})
    void OnClick(View view){
        switch (view.getId()){
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.rouse:
                showWakeUpDialog();
                break;
        }
    }

    /**
     * Returns without sending when MyApplication has no user loaded; otherwise it sends the saved
     * user id, wrapped by ParamUtil, and leaves the reply to onSuccess or showLoadFailMsg.
     */
    private void sendWakeUp() {
        if (MyApplication.userBean==null){
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUserID(this));
        present.getInviteWakeup(ParamUtil.getParam(map));
    }

    @Override
    public void newDatas(FriendBean bean) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    /**
     * A successful wake-up shows a toast, while a failure reaches the empty showLoadFailMsg and
     * shows nothing.
     */
    @Override
    public void onSuccess(BaseBean bean) {
        ToastUtil.showTip("发送成功");
    }

    /**
     * 弹出唤醒好友对话框
     */
    private void showWakeUpDialog() {
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        RelativeLayout root = (RelativeLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_my_friend_layout, null);
        dialog.setContentView(root);

        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes right after the request goes out and does not wait for the
                // reply.
                sendWakeUp();
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Cancelable false also ignores the back key, so only the close and send buttons can
        // dismiss the dialog.
        dialog.setCancelable(false);//无法点击边侧消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_friend;
    }
}
