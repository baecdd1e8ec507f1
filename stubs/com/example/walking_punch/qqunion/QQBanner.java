// Stand-in for the project's wrapper of the GDT (优量汇) banner SDK, which can't be had here: the
// banner is a plain labelled box in the container.
package com.example.walking_punch.qqunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QQBanner {

    private final FrameLayout container;
    private final TextView adView;

    public QQBanner(Activity activity, FrameLayout container, String posId) {
        this.container = container;
        adView = new TextView(activity);
        adView.setText("广告");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.BLACK);
        adView.setBackgroundColor(Color.parseColor("#BBDEFB"));
    }

    /**
     * Shows the box in the container.
     */
    public void start() {
        int height = (int) (60 * container.getResources().getDisplayMetrics().density);
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void onDestroy() {
        container.removeView(adView);
    }
}
