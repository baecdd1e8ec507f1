// Stand-in for the text banner library's TextBannerView (com.superluo.textbannerlibrary), which no
// registry serves here: shows one line at a time with its icon, moving to the next every 3 seconds.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class TextBannerView extends TextView {

    private static final long INTERVAL = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> datas;
    private List<String> iconUrls;
    private int iconSize;
    private int position;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            position = (position + 1) % datas.size();
            show();
            handler.postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        super(context);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the lines from the first one on; each line has the icon at the same index, loaded from
     * its URL and drawn iconSize pixels square left of the text.
     */
    public void setDatasWithDrawableIcon(List<String> datas, List<String> iconUrls, int iconSize) {
        this.datas = datas;
        this.iconUrls = iconUrls;
        this.iconSize = iconSize;
        position = 0;
        handler.removeCallbacks(showNext);
        if (datas.isEmpty()) {
            setText("");
            setCompoundDrawables(null, null, null, null);
            return;
        }
        show();
        if (datas.size() > 1) {
            handler.postDelayed(showNext, INTERVAL);
        }
    }

    private void show() {
        setText(datas.get(position));
        setCompoundDrawables(null, null, null, null);
        Glide.with(this).load(iconUrls.get(position)).override(iconSize)
                .into(new CustomViewTarget<TextView, Drawable>(this) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        resource.setBounds(0, 0, iconSize, iconSize);
                        view.setCompoundDrawables(resource, null, null, null);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        view.setCompoundDrawables(null, null, null, null);
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(showNext);
    }
}
