/*
 * Thin pass-through to android.util.Log: d uses the caller's tag, while i always logs under the
 * fixed TAG.
 */
package com.example.walking_punch.utils;

import android.util.Log;

/**
 * Log wrapper; messages without a tag go under "LogUtil".
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
