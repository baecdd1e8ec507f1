// Stand-in for the QQ open SDK's entry point, which can't be had here. There is no QQ app to hand
// a share to, so a share reports an error saying QQ is not installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {

    /** The code of the error a share reports: QQ is not installed. */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "未安装QQ"));
    }

    /**
     * No QQ screen is ever started, so no activity result is QQ's: returns false (not handled).
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    /**
     * No QQ screen is ever started, so there is no QQ result to read: returns false (not handled).
     */
    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
