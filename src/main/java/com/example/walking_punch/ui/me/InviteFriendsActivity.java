/*
 * Builds an invite screen that shows the current user's invite code, copies it to the clipboard,
 * and shares an invite image to a WeChat chat, the WeChat timeline or QQ. initData must run first:
 * it draws a QR code of the user's share URL, hands that bitmap to ScreenShoot, and creates the QQ
 * and WeChat API handles that the share methods use. Both share paths send the image stored at one
 * fixed local path, not the bitmap held in memory. QQ results come back through onActivityResult
 * and are reported by MyUIListener.
 */
package com.example.walking_punch.ui.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.ScreenShoot;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.utils.Utils;
import com.example.walking_punch.utils.ZXingUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.tencent.connect.common.Constants;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class InviteFriendsActivity extends BaseActivity {


    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.code_tv)
    TextView mCodeNumber;
    private IWXAPI mWxApi;
    private Tencent mTencent;


    Bitmap codeBitmap;
    String imageUrl;


   ScreenShoot screenShoot=new ScreenShoot();
    @Override
    protected void initData() {
         // Encodes the share URL as a square QR code 76 dp on each side, converted to pixels for
         // this screen's density; MyApplication.userBean must already be set, or this line throws
         // NullPointerException.
         codeBitmap = ZXingUtils.createQRImage(MyApplication.userBean.getShareUrl(),
                DensityUtil.dp2px(this, 76), DensityUtil.dp2px(this, 76));
        screenShoot.createShareBitmap(this,codeBitmap);
        mTitle.setText("邀请好友");
        mCodeNumber.setText(MyApplication.userBean.getInviteCode());
        // Both SDK handles are created only here, so shareToQQ and shareWx depend on initData
        // having run first; registerApp tells WeChat the app id before any sendReq.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    @OnClick({R.id.title_layout_back, R.id.copy, R.id.wx_share_pyq_layout, R.id.wx_share_layout, R.id.share_qq_layout,R.id.wx_share_layout2})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.copy:
                // The check reads the TextView rather than userBean, so exactly what is shown gets
                // copied; an empty code shows a tip and leaves the clipboard unchanged.
                if(TextUtils.isEmpty(mCodeNumber.getText().toString())){
                    ToastUtil.showTip("暂无复制数据");
                    break;
                }
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", mCodeNumber.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.showTip("复制成功");
                break;
            // Both WeChat buttons share one handler and send to a single chat, not to the
            // timeline.
            case R.id.wx_share_layout2:
            case R.id.wx_share_layout:
                // A false result from Utils.isClickAllowed drops the click. This check sits on top of
                // ButterKnife's debouncing listener.
                if(!Utils.isClickAllowed())return;
                shareWx(false);
                break;
            case R.id.wx_share_pyq_layout:
                if(!Utils.isClickAllowed())return;
                shareWx(true);
                break;
            case R.id.share_qq_layout:
                if(!Utils.isClickAllowed())return;
                shareToQQ();
                break;
        }
    }

    /**
     * Asks QQ to share the image stored at the fixed local path. The bundle keys and values go to
     * the SDK unchanged, and the outcome is reported to a new MyUIListener.
     */
    private void shareToQQ() {
        final Bundle params = new Bundle();
        // 图片分享
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", "/storage/emulated/0/OneChat/share/share.png");
        params.putInt("cflag", 6);
        mTencent.shareToQQ(this, params, new MyUIListener());
    }

    /**
     * Turns QQ share outcomes into user feedback: success and cancel show a tip, while an error is
     * only logged by its numeric code.
     */
    class MyUIListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            ToastUtil.showTip("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            LogUtil.i("" + uiError.errorCode);
        }

        @Override
        public void onCancel() {
            ToastUtil.showTip("分享取消");
        }
    }


    /**
     * Sends the fixed-path image to WeChat; isSessions true chooses the timeline scene and false a
     * one-to-one chat.
     */
    private void shareWx(boolean isSessions) {
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath="/storage/emulated/0/OneChat/share/share.png";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = isSessions ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWxApi.sendReq(req);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ delivers its share result as an activity result, so the result is forwarded to the
        // SDK here for MyUIListener to receive. For the API request code with one of the three
        // share result codes, handleResultData is also called, with another new listener.
        Tencent.onActivityResultData(requestCode, resultCode, data, new MyUIListener());
        if (requestCode == Constants.REQUEST_API) {
            if (resultCode == Constants.REQUEST_QQ_SHARE || resultCode == Constants.REQUEST_QZONE_SHARE|| resultCode == Constants.REQUEST_OLD_SHARE) {
                Tencent.handleResultData(data, new MyUIListener());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }
}
