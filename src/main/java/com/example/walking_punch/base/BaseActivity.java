/*
 * Adds to Base2Activity a loading dialog that is built on first show and reused afterwards, and a
 * static dp-to-pixel helper.
 */
package com.example.walking_punch.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Screen base on top of Base2Activity: a context field for subclasses, a loading dialog and dp
 * conversion.
 */
public abstract class BaseActivity extends Base2Activity {

    /**
     * Set in the constructor, so it is ready before Base2Activity.onCreate runs the init hooks.
     */
    protected Activity mContext;

    private ProgressDialog mLoadingDialog;

    public BaseActivity() {
        mContext = this;
    }

    public void showLoadingDialog() {
        // Built once and reused. setCancelable(false) stops back from closing it, so every show
        // needs a matching dismissLoadingDialog.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Safe to call before any show or twice in a row, since it dismisses only a dialog that
        // exists and is showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before the int cast to round to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
