/*
 * Animates a TextView's number from start to a target with a ValueAnimator. On every frame it
 * rewrites the text through format.
 */
package com.example.walking_punch.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Counts a number up in a TextView.
 */
public class NumAnim {

    /**
     * Counts the text from start up to num over time milliseconds. A whole num is shown as an int,
     * any other with two decimals.
     */
    public static void startAnim(final TextView textView, final float num, long time, int start) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, num);
        animator.setDuration(time);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(format((Float) animation.getAnimatedValue(), num));
            }
        });
        animator.start();
    }

    private static String format(float value, float num) {
        // The target, not the current value, picks the format, so every frame of one animation
        // uses the same style. With num 12, a value of 7.6 shows "7"; with num 12.5, it shows
        // "7.60".
        if (num == (int) num) {
            return String.valueOf((int) value);
        }
        return String.format("%.2f", value);
    }
}
