/*
 * Connects MoreTaskActivity to its layout. It looks up the title bar, the banner, the underway
 * panel with its icon, title, time and coin views, and the task list, and stores them on the
 * activity. Clicks on the underway panel and the back button go to the activity's OnClick. unbind
 * clears those fields and both listeners once; calling it again throws IllegalStateException.
 */
package com.example.walking_punch.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.superluo.textbannerlibrary.TextBannerView;

public class MoreTaskActivity_ViewBinding implements Unbinder {
  private MoreTaskActivity target;

  /**
   * Kept separately from the activity's field so unbind can detach the listener.
   */
  private View underwayLayoutView;

  private View titleLayoutBackView;

  @UiThread
  public MoreTaskActivity_ViewBinding(MoreTaskActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTaskActivity_ViewBinding(final MoreTaskActivity target, View source) {
    this.target = target;

    View view;
    target.re_title = Utils.findRequiredViewAsType(source, R.id.re_title, "field 're_title'", RelativeLayout.class);
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'textBannerView'", TextBannerView.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    // underway_layout is both a bound field and a click target, so one lookup serves both.
    // castView checks that it is a LinearLayout before storing it, and the same view gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.underway_layout, "field 'underway_layout' and method 'OnClick'");
    target.underway_layout = Utils.castView(view, R.id.underway_layout, "field 'underway_layout'", LinearLayout.class);
    underwayLayoutView = view;
    // Clicks pass through the debouncing listener, so two quick taps on the panel open the detail
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.more_icon = Utils.findRequiredViewAsType(source, R.id.more_icon, "field 'more_icon'", ImageView.class);
    target.more_title = Utils.findRequiredViewAsType(source, R.id.more_title, "field 'more_title'", TextView.class);
    target.more_time = Utils.findRequiredViewAsType(source, R.id.more_time, "field 'more_time'", TextView.class);
    target.more_coin = Utils.findRequiredViewAsType(source, R.id.more_coin, "field 'more_coin'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTaskActivity target = this.target;
    // Fails on a second call, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_title = null;
    target.textBannerView = null;
    target.title_tv_title = null;
    target.underway_layout = null;
    target.more_icon = null;
    target.more_title = null;
    target.more_time = null;
    target.more_coin = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references to the activity captured by the click
    // callbacks.
    underwayLayoutView.setOnClickListener(null);
    underwayLayoutView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
