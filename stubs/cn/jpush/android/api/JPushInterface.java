// Stand-in for the JPush (极光推送) SDK, which can't be had here: it keeps the flags, nothing else.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debugMode) {
        JPushInterface.debugMode = debugMode;
    }

    /**
     * Only sets a flag, whereas JPush's init starts its push service.
     */
    public static void init(Context context) {
        initialized = true;
    }
}
