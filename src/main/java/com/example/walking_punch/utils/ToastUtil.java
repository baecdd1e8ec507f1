/*
 * Shows short toasts from any thread, using the application object as context. On the main looper
 * the toast is made directly; elsewhere the same call is posted to a handler on the main looper.
 */
package com.example.walking_punch.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.walking_punch.base.MyApplication;

/**
 * Short toasts with the application context. Any thread may call: off the main thread the toast
 * is posted to it.
 */
public class ToastUtil {

    /**
     * Created once per class and bound to the main looper, whatever thread first loads ToastUtil.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showTip(final String msg) {
        // Looper.myLooper() is null on a thread without a looper, and that case also takes the
        // posting path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The context may be null; the application context is used either way.
     */
    public static void showTip(Context context, String msg) {
        showTip(msg);
    }
}
