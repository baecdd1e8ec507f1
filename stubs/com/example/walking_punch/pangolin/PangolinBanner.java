// Stand-in for the project's wrapper of the Pangolin (穿山甲) banner SDK, which can't be had here:
// the banner is a plain labelled box in the container.
package com.example.walking_punch.pangolin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PangolinBanner {

    private final FrameLayout container;
    private final TextView adView;

    /**
     * Shows the box at once. The int picks the real SDK's banner style; the box has one style.
     */
    public PangolinBanner(Context context, int type, FrameLayout container, String codeId) {
        this.container = container;
        adView = new TextView(context);
        adView.setText("广告");
        adView.setGravity(Gravity.CENTER);
        adView.setTextColor(Color.BLACK);
        adView.setBackgroundColor(Color.parseColor("#FFE0B2"));
        int height = (int) (60 * context.getResources().getDisplayMetrics().density);
        container.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void onDestroy() {
        container.removeView(adView);
    }
}
