/*
 * Loads the user's invitation red packet on open and shows its amount, share count and withdrawal
 * state in one text view. Share and withdraw each post a request with the same userId parameter
 * and hand the reply to an Answer. The Answer toasts its message and reloads the packet so the
 * counts refresh. Network errors only toast the exception message.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.bean.InviteBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Invitation screen, opened from the red envelope on the task tab: the invitation red packet,
 * sharing the invitation and asking for the packet's withdrawal.
 */
public class InvitationActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.invite_red)
    TextView mRed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void initData() {
        mTitle.setText("邀请好友");
        getInviteRed();
    }

    /**
     * Builds the request parameter string from a one-entry map holding the stored user id, and
     * every request here sends only that.
     */
    private String param() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUserID(this));
        return ParamUtil.getParam(map);
    }

    private void getInviteRed() {
        HttpData.getInstance().getInviteRed(param(), new Observer<InviteBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(InviteBean b) {
                // getWithdraw() == 1 selects 已申请提现 and any other value selects the prompt to share
                // first. For example, money 5, shareNum 2 and withdraw 0 give 邀请红包5元, 已分享2次 and
                // 分享邀请函后可提现 on three lines.
                mRed.setText("邀请红包" + b.getMoney() + "元\n已分享" + b.getShareNum() + "次\n" + (b.getWithdraw() == 1 ? "已申请提现" : "分享邀请函后可提现"));
            }
        });
    }

    /**
     * Shows a share's or a withdrawal's answer and reloads the red packet.
     */
    private class Answer implements Observer<BaseBean> {
        /**
         * Text toasted on success, fixed per request type.
         */
        private final String done;

        Answer(String done) {
            this.done = done;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            ToastUtil.showTip(e.getMessage());
        }

        @Override
        public void onNext(BaseBean b) {
            ToastUtil.showTip(done);
            // Reloading after every success keeps the share count and withdrawal flag in step with
            // the server; onError skips the reload.
            getInviteRed();
        }
    }

    @OnClick({R.id.title_layout_back, R.id.invite_share, R.id.invite_withdraw})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.invite_share:
                HttpData.getInstance().getInvitationShare(param(), new Answer("分享成功"));
                break;
            case R.id.invite_withdraw:
                HttpData.getInstance().getInvitationWithdraw(param(), new Answer("提现申请已提交"));
                break;
            // Covers title_layout_back and any other id, all of which close the screen.
            default:
                finish();
                break;
        }
    }
}
