/*
 * Lists red-packet draws and handles joining them through RedDrawPresentImpl in three round trips.
 * The list loads into newDatas, and tapping a row fetches that draw's detail into onSuccess1. The
 * dialog's button there sends the join, and onSuccess then reloads the list. Each request carries
 * the stored user id and a draw id.
 */
package com.example.walking_punch.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.RedDrawBean;
import com.example.walking_punch.bean.RedDrawDetailBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.task.present.RedDrawPresentImpl;
import com.example.walking_punch.mvp.task.view.RedDrawView;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Red draws: tapping a draw shows its detail, whose 参加 joins it; 我的抽奖 opens my draws.
 */
public class RedDrawActivity extends BaseActivity implements RedDrawView {
    /**
     * Created in initData before the first request; the row and dialog listeners call it later.
     */
    RedDrawPresentImpl redDrawPresent;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.red_draw_list)
    LinearLayout red_draw_list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_draw;
    }

    @Override
    protected void initData() {
        mTitle.setText("红包抽奖");
        redDrawPresent = new RedDrawPresentImpl(this);
        redDrawPresent.getRedDraw(param(0));
    }

    /**
     * param(0) is used for the list request, while the row, dialog and join pass a draw's own id.
     */
    private String param(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", SharedPreferenceHelper.getUserID(this));
        params.put("id", id);
        return ParamUtil.getParam(params);
    }

    @OnClick({R.id.title_layout_back, R.id.red_draw_mine})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.red_draw_mine:
                startActivity(new Intent(this, MyDrawActivity.class));
                break;
        }
    }

    @Override
    public void newDatas(RedDrawBean bean) {
        // Clearing first lets the reload after a join replace the rows instead of adding a second
        // copy.
        red_draw_list.removeAllViews();
        for (final RedDrawDetailBean d : bean.getList()) {
            TextView row = new TextView(this);
            // A code of 0 leaves the row unmarked and any other code adds 已参加; for example, id 7,
            // coin 200 and code 0 show 第7期 200金币红包.
            row.setText("第" + d.getId() + "期 " + d.getCoin() + "金币红包" + (d.getCode() == 0 ? "" : "  已参加"));
            row.setPadding(0, 0, 0, dip2px(this, 24));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // d is captured per row, so each row requests its own draw's detail.
                    redDrawPresent.getRedDetail(param(d.getId()));
                }
            });
            red_draw_list.addView(row);
        }
    }

    @Override
    public void onSuccess(BaseBean bean) {
        ToastUtil.showTip("参加成功");
        // Reloads so the joined draw shows 已参加.
        redDrawPresent.getRedDraw(param(0));
    }

    @Override
    public void onSuccess1(final RedDrawDetailBean bean) {
        new AlertDialog.Builder(this)
                .setTitle("第" + bean.getId() + "期 " + bean.getCoin() + "金币红包")
                .setMessage("参加人数：" + bean.getNumber() + "\n" + (bean.getCode() == 0 ? "未参加" : "我的抽奖码：" + bean.getCode()))
                .setPositiveButton("参加", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The join's result comes back in onSuccess.
                        redDrawPresent.getRedDrawJoin(param(bean.getId()));
                    }
                })
                .show();
    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        ToastUtil.showTip(e.getMessage());
    }
}
