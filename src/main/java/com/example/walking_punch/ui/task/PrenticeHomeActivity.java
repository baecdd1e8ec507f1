/*
 * Shows the apprentice home page. On start it asks PrenticePresent for the current user's invite
 * data, and newDatas fills two rows of counters, the rouse summary and a four-column grid of eight
 * invite slots. The last bean received is kept because the share button and grid taps read their
 * share fields from it. Taps go through OnClick to MyFriendActivity in friends mode (rouse) or
 * apprentice mode (either more link), to ShareActivity, or to a full-screen explain dialog whose
 * QQ button calls CodeUtil.jumpToQQ with MyApplication.mQQNumber.
 */
package com.example.walking_punch.ui.task;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.adapter.PrenticeAdapter;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.PrenticeBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.task.present.PrenticePresent;
import com.example.walking_punch.ui.ShareActivity;
import com.example.walking_punch.utils.CodeUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 徒弟首页
* */
public class PrenticeHomeActivity extends BaseActivity implements SplashView<PrenticeBean> {

    @BindView(R.id.discipleNum)
    TextView discipleNum;
    @BindView(R.id.discipleShare)
    TextView discipleShare;
    @BindView(R.id.discipleTodayCoin)
    TextView discipleTodayCoin;
    @BindView(R.id.discipleTotalCoin)
    TextView discipleTotalCoin;
    @BindView(R.id.disciplesNum)
    TextView disciplesNum;
    @BindView(R.id.disciplesShare)
    TextView disciplesShare;
    @BindView(R.id.disciplesTodayCoin)
    TextView disciplesTodayCoin;
    @BindView(R.id.disciplesTotalCoin)
    TextView disciplesTotalCoin;
    @BindView(R.id.rouse)
    TextView rouse;
    @BindView(R.id.prentice_recycler)
    RecyclerView recyclerView;

    PrenticePresent prenticePresent;
    PrenticeAdapter prenticeAdapter;
    /**
     * Null until newDatas first runs; OnClick's share branch ignores taps until then.
     */
    PrenticeBean bean;
    List<PrenticeBean.InviteListBean> listBeans;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_prentice_home;
    }

    @Override
    protected void initData() {
        prenticePresent = new PrenticePresent(this);
        prenticeAdapter = new PrenticeAdapter(this);

        // Four columns, so the eight slots built in newDatas lay out as two rows of four.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4) ;

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(prenticeAdapter);

        Map<String,Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUserID(this));
        // Sends the stored user id, wrapped by ParamUtil; the presenter was given this activity as
        // its view, and newDatas is the callback that receives a PrenticeBean.
        prenticePresent.getInvite(ParamUtil.getParam(map));

        prenticeAdapter.setOnItemClickListener(new PrenticeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent=new Intent();
                intent.setClass(PrenticeHomeActivity.this, ShareActivity.class);
                intent.putExtra("ShareUrl",bean.getShareUrl());
                startActivity(intent);
            }
        });

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void newDatas(PrenticeBean bean) {
        // Kept so later share taps use the newest data.
        this.bean = bean;
        // Adding "" turns each value into text, so setText never gets a bare int, which TextView
        // would read as a string resource id.
        discipleNum.setText(bean.getDiscipleNum()+"");
        discipleShare.setText("享受 "+bean.getDiscipleShare()+" 分成");
        discipleTodayCoin.setText(bean.getDiscipleTodayCoin()+"");
        discipleTotalCoin.setText(bean.getDiscipleTotalCoin()+"");
        disciplesNum.setText(bean.getDisciplesNum()+"");
        disciplesShare.setText("享受 "+bean.getDisciplesShare()+" 分成");
        disciplesTodayCoin.setText(bean.getDisciplesTodayCoin()+"");
        disciplesTotalCoin.setText(bean.getDisciplesTotalCoin()+"");
        // For example, a workNum of 2 and a restNum of 5 give 好友2人在工作，5人在休息，去唤醒~.
        rouse.setText("好友"+bean.getWorkNum()+"人在工作，"+bean.getRestNum()+"人在休息，去唤醒~");

        // 先填满 8 个待邀请占位，再用已邀请的好友依次替换
        listBeans = new ArrayList<>();
        // Each placeholder is a new, separate object named 待邀请, which gives a fixed grid of 8
        // whatever the invite count.
        for (int i = 0; i < 8; i++) {
            PrenticeBean.InviteListBean placeholder = new PrenticeBean.InviteListBean();
            placeholder.setAvatar("");
            placeholder.setNickName("待邀请");
            listBeans.add(placeholder);
        }

        // Real invitees fill slots 0..n-1 in order, and the rest stay "待邀请". Only the first 8
        // invitees have a slot. For example, 3 invitees fill slots 0–2 and leave 5 placeholders.
        for (int i = 0; i < bean.getInviteList().size() && i < listBeans.size(); i++) {
             Collections.replaceAll(listBeans,listBeans.get(i), bean.getInviteList().get(i));
        }

        // A new list is built on every response, so earlier invitees never carry over into it.
        prenticeAdapter.loadData(listBeans);
    }



    @Override
    public void showLoadFailMsg(Throwable e) {

    }

    @OnClick({R.id.title_layout_back,R.id.explain,R.id.disciple_more,R.id.prentice_more,R.id.rouse,R.id.share_tv})
    void OnClick(View view){

        // One Intent is built up front and filled in only by the branches that start an activity.
        Intent intent=new Intent();

        switch (view.getId()){
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.explain:
                showExplainDialog();
                break;
            case R.id.disciple_more:
            // Both more links open MyFriendActivity in apprentice mode, with the 徒弟/徒孙 tabs and no
            // wake-up button.
            case R.id.prentice_more:
                intent.setClass(this, MyFriendActivity.class);
                intent.putExtra("prentice_type",2);
                startActivity(intent);
                break;
            case R.id.rouse:
                // rouse opens MyFriendActivity in friends mode, where the wake-up request can be
                // sent.
                intent.setClass(this, MyFriendActivity.class);
                intent.putExtra("prentice_type",1);
                startActivity(intent);
                break;
            case R.id.share_tv:
                // Before the first response arrives there is nothing to share, so the tap is
                // ignored.
                if (bean == null) {
                    break;
                }
                intent.setClass(this, ShareActivity.class);
                intent.putExtra("ShareUrl",bean.getShareUrl());
                intent.putExtra("title", bean.getShareTitle());
                intent.putExtra("doc", bean.getShareDesc());
                // The share URL goes under both ShareUrl and url, alongside the title and
                // description.
                intent.putExtra("url", bean.getShareUrl());
                startActivity(intent);
                break;

        }
    }

    /**
     * 弹出对话框
     */
    private void showExplainDialog() {
        final Dialog dialog = new Dialog(this, R.style.HelpDialog);
        RelativeLayout root = (RelativeLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.dialog_prentice_layout, null);
        dialog.setContentView(root);

        dialog.findViewById(R.id.dialog_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The jump only runs when Utils.isClickAllowed() returns true. Otherwise the tap is
                // dropped. The dialog stays open either way.
                if (!Utils.isClickAllowed()){
                    return;
                }
                CodeUtil.jumpToQQ(PrenticeHomeActivity.this, MyApplication.mQQNumber);
            }
        });


        dialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Cancelable false also ignores the back key, so the close button is the only way out of
        // the dialog.
        dialog.setCancelable(false);//无法点击边侧消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
