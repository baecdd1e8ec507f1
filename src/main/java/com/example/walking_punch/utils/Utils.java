/*
 * Rate-limits taps with one timestamp shared by the whole app, so an allowed tap on any view
 * blocks taps on every other view for a second.
 */
package com.example.walking_punch.utils;

import android.os.SystemClock;

/**
 * Click guard.
 */
public class Utils {

    private static final long MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Time of the last allowed tap; starts one delay back so the first tap is always allowed.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when the tap is allowed: at least one second after the last allowed tap.
     */
    public static boolean isClickAllowed() {
        // elapsedRealtime keeps counting through sleep and ignores wall-clock changes. Even at 0,
        // the first check gives 0 - (-1000) = 1000, which passes.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
