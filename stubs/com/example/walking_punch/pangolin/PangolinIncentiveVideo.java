// Stand-in for the project's wrapper of the Pangolin (穿山甲) rewarded-video SDK, which can't be had
// here: the video "plays" at once and reports complete, then closed.
package com.example.walking_punch.pangolin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PangolinIncentiveVideo {

    public interface GiftRainListener {
        void onAdClose();

        void onVideoComplete();

        void onVideoError();
    }

    private final GiftRainListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PangolinIncentiveVideo(Context context, String codeId, int orientation, GiftRainListener listener) {
        this.listener = listener;
    }

    /**
     * There is nothing to fetch: every start plays at once.
     */
    public void loadAd(String codeId, int orientation) {
    }

    /**
     * Plays the video: completion and close arrive on the main looper, as the SDK's callbacks
     * would.
     */
    public void start() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        });
    }
}
