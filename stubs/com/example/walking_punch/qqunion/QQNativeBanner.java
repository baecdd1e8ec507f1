// Stand-in for the project's wrapper of the GDT (优量汇) native banner SDK, which can't be had here:
// the banner is a plain labelled box in the container.
package com.example.walking_punch.qqunion;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class QQNativeBanner {

    private final FrameLayout container;
    private final TextView adView;

    public QQNativeBanner(Context context, FrameLayout container) {
        this.container = container;
        adView = new TextView(context);
        adView.setText("广告");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.BLACK);
        adView.setBackgroundColor(Color.parseColor("#BBDEFB"));
    }

    /**
     * Shows the box in the container, replacing the one shown before.
     */
    public void refreshAd(String posId) {
        container.removeView(adView);
        int height = (int) (60 * container.getResources().getDisplayMetrics().density);
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void onDestroy() {
        container.removeView(adView);
    }
}
