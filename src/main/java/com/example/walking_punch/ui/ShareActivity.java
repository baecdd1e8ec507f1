/*
 * Fills the title and doc texts from the intent extras, draws a 180 dp square QR code of the
 * ShareUrl extra, and registers a WeChat API handle. Both share buttons send the same web page,
 * titled and described with the shown texts; they differ only in the target scene.
 */
package com.example.walking_punch.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.utils.Utils;
import com.example.walking_punch.utils.ZXingUtils;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Share screen, opened from the disciples home: the share texts, a QR code of ShareUrl, and the
 * WeChat shares of that page.
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.share_title)
    TextView mShareTitle;
    @BindView(R.id.share_doc)
    TextView mDoc;
    @BindView(R.id.share_qr)
    ImageView mQr;
    private IWXAPI mWxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        mTitle.setText("分享");
        mShareTitle.setText(getIntent().getStringExtra("title"));
        mDoc.setText(getIntent().getStringExtra("doc"));
        // Width and height are converted from dp, so the code's pixel size follows the screen
        // density.
        mQr.setImageBitmap(ZXingUtils.createQRImage(getIntent().getStringExtra("ShareUrl"),
                DensityUtil.dp2px(this, 180), DensityUtil.dp2px(this, 180)));
        // The handle is created and registered once here and reused by every share tap.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        mWxApi.registerApp("YOUR_WX_APP_ID");
    }

    @OnClick({R.id.title_layout_back, R.id.share_wx, R.id.share_pyq})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.title_layout_back:
                finish();
                break;
            case R.id.share_wx:
            case R.id.share_pyq:
                // Taps that Utils.isClickAllowed rejects send nothing.
                if (!Utils.isClickAllowed()) return;
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = getIntent().getStringExtra("ShareUrl");
                WXMediaMessage msg = new WXMediaMessage(webpage);
                // Title and description are read back from the views, so they match what the
                // screen shows.
                msg.title = mShareTitle.getText().toString();
                msg.description = mDoc.getText().toString();
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the request's transaction tag.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = msg;
                // share_pyq posts to the Moments timeline, and share_wx to a chat session.
                req.scene = view.getId() == R.id.share_pyq ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                mWxApi.sendReq(req);
                break;
        }
    }
}
