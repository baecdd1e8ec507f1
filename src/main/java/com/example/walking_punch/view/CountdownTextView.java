/*
 * A TextView subclass for countdown text, plus a static formatter that splits seconds into hours,
 * minutes and seconds.
 */
package com.example.walking_punch.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text for countdowns; convertSecToTimeString formats the seconds left.
 */
public class CountdownTextView extends AppCompatTextView {

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Seconds as "HH:MM:SS": 3725 gives "01:02:05".
     */
    public static String convertSecToTimeString(long seconds) {
        // For 3725: 3725 / 3600 = 1 hour, 3725 % 3600 = 125 and 125 / 60 = 2 minutes, 3725 % 60 =
        // 5 seconds.
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        // %02d pads to two digits but lets larger hours widen, so 360000 s gives "100:00:00".
        return String.format("%02d:%02d:%02d", hour, minute, second);
    }
}
