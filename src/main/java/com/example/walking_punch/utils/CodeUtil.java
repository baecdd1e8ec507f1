/*
 * Opens an external chat by firing a VIEW intent on an mqqwpa URL built from the given number.
 * When nothing on the device handles that scheme, it shows a toast instead.
 */
package com.example.walking_punch.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Jumps to other apps.
 */
public class CodeUtil {

    /**
     * Opens a QQ chat with the given QQ number.
     */
    public static void jumpToQQ(Activity activity, String qq) {
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showTip("请检查是否安装QQ");
        }
    }
}
