/*
 * Screen where the user submits an invitation code, with an ad banner below it when the user's
 * step switch is on. initData builds the presenter, may request an ad placement, and colours the
 * submit button. OnClick checks the typed code, the network and the user before passing a
 * parameter map to the presenter. The activity implements SplashView, so the presenter built with
 * it can report back through newDatas and showLoadFailMsg. Whichever banner the ad reply creates
 * is kept in a field so onDestroy can release it.
 */
package com.example.walking_punch.ui.me;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.AdvertisingBean;
import com.example.walking_punch.bean.BaseBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.mvp.home.view.SplashView;
import com.example.walking_punch.mvp.me.present.AddCodePresentImpl;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.pangolin.PangolinBanner;
import com.example.walking_punch.qqunion.QQBanner;
import com.example.walking_punch.utils.LogUtil;
import com.example.walking_punch.utils.NetworkUtil;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;
import com.example.walking_punch.view.CodeEditText;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

public class AddCodeActivity extends BaseActivity  implements SplashView<BaseBean>  {
    /**
     * Created in initData with this activity passed twice: once as the context and once as the
     * view that receives results.
     */
    AddCodePresentImpl addCodePresent;
    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.add_code)
    CodeEditText codeEditText;//邀请码editext
    @BindView(R.id.add_submit)
    TextView textView;//提交按钮
    @BindView(R.id.express_container)
    FrameLayout mExpressContainer;
    int layout=0;
    QQBanner qqBanner;
    PangolinBanner pangolinBanner;
    private boolean mHasShowDownloadActive = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_code;
    }

    @Override
    protected void initData() {
        mTitle.setVisibility(View.GONE);
        addCodePresent = new AddCodePresentImpl(this,this);
        // A banner is requested only when a user is loaded and its step switch equals 1.
        // Otherwise no ad is loaded into the express container.
        if (MyApplication.userBean != null && MyApplication.userBean.getStepSwitch() == 1){
            getAdvertising(18);
        }


        // The cast requires the submit button's background to be a GradientDrawable; any other
        // drawable type throws ClassCastException. Fill and 1-pixel stroke get the same colour, so
        // the border blends into the fill.
        GradientDrawable drawable= (GradientDrawable) textView.getBackground();
        drawable.setColor(Color.parseColor("#0088FF"));
        drawable.setStroke(1, Color.parseColor("#0088FF"));
    }

    @OnClick({R.id.add_submit, R.id.title_layout_back})
    void OnClick(View view) {
        switch (view.getId()) {
            case R.id.add_submit:
                // Checks run in order: an empty code shows a toast, no network shows a tip, and a
                // missing user returns silently. A request is sent only when all three pass.
                if (TextUtils.isEmpty(codeEditText.getText().toString())) {
                    Toast.makeText(getApplicationContext(),"邀请码为空",Toast.LENGTH_LONG).show();
                    return;
                }
                //判断网络
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtil.showTip("网络连接不可用，请检查网络");
                    return;
                }

                if (MyApplication.userBean == null) {
                    return;
                }
                // The user id comes from shared preferences; userBean is only checked for null.
                // The map goes through ParamUtil.getParam before the presenter's index call.
                Map<String ,Object > params=new HashMap<>();
                params.put("userId", SharedPreferenceHelper.getUserID(this));
                params.put("inviteCode",codeEditText.getText().toString());
                addCodePresent.index(ParamUtil.getParam(params));

                break;
            case R.id.title_layout_back:
                finish();
                break;
        }
    }

    @Override
    public void newDatas(BaseBean bean) {
        // Any reply delivered here is shown as a successful binding; the bean's content is not
        // inspected.
        ToastUtil.showTip("绑定成功");

    }

    @Override
    public void showLoadFailMsg(Throwable e) {
        // Failures are only logged, so the user sees no message.
        LogUtil.d("==--",e.getMessage());
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either banner can be null, because none was created when no ad was requested or the
        // reply named another platform.
        if (pangolinBanner != null) {
            pangolinBanner.onDestroy();
        }
        if (qqBanner != null) {
            qqBanner.onDestroy();
        }
    }
    private void getAdvertising(int adPlaceId){
        Map<String, Object> params=new HashMap<>();
        params.put("adPlaceId",adPlaceId);
        params.put("userId",SharedPreferenceHelper.getUserID(this));

        // Completion and errors are ignored, so a failed request leaves the container empty.
        HttpData.getInstance().getAdvertising(ParamUtil.getParam(params), new Observer<AdvertisingBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AdvertisingBean bean) {


                // Platform 1 builds a PangolinBanner in the container. Platform 2 builds a
                // QQBanner and starts it. Any other value shows nothing.
                if (bean.getAdPlatform() == 1) {
                    pangolinBanner = new PangolinBanner(AddCodeActivity.this,0,mExpressContainer,"YOUR_PANGOLIN_CODE_ID");

                } else if (bean.getAdPlatform() == 2) {
                    qqBanner = new QQBanner(AddCodeActivity.this, mExpressContainer, "YOUR_GDT_POS_ID");
                    qqBanner.start();
                }
            }
        });

    }
}
