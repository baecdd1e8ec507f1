/*
 * Connects the layout's views to WaterClockActivity. The constructor finds each required view by
 * id under a root view, which defaults to the window's decor view, and stores it in the matching
 * activity field. Four views get debouncing click listeners that all forward to the activity's
 * single OnClick method. unbind clears the fields and listeners, and may run only once.
 */
package com.example.walking_punch.ui.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class WaterClockActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private WaterClockActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners.
   */
  private View waterClockBtnView;
  private View titleLayoutRightView;
  private View androidWaterClockView;
  private View titleLayoutBackView;

  public WaterClockActivity_ViewBinding(WaterClockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaterClockActivity_ViewBinding(final WaterClockActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mWaterClockRecycler = Utils.findRequiredViewAsType(source, R.id.water_clock_recycler, "field 'mWaterClockRecycler'", RecyclerView.class);
    // A single lookup serves both the field and the click listener, and castView then checks the
    // TextView type.
    view = Utils.findRequiredView(source, R.id.water_clock_btn, "field 'mWaterClock' and method 'OnClick'");
    target.mWaterClock = Utils.castView(view, R.id.water_clock_btn, "field 'mWaterClock'", TextView.class);
    waterClockBtnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, which adds to the
    // isClickAllowed check inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_right, "field 'relativeLayout' and method 'OnClick'");
    target.relativeLayout = Utils.castView(view, R.id.title_layout_right, "field 'relativeLayout'", RelativeLayout.class);
    titleLayoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTitleIv = Utils.findRequiredViewAsType(source, R.id.title_iv_right, "field 'mTitleIv'", ImageView.class);
    target.titles = Utils.findRequiredViewAsType(source, R.id.water_titles, "field 'titles'", TextView.class);
    // The schedule and back views have no field in the activity, only a click listener.
    view = Utils.findRequiredView(source, R.id.android_water_clock, "method 'OnClick'");
    androidWaterClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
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
  public void unbind() {
    WaterClockActivity target = this.target;
    // Reading and nulling target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mWaterClockRecycler = null;
    target.mWaterClock = null;
    target.relativeLayout = null;
    target.mTitleIv = null;
    target.titles = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    waterClockBtnView.setOnClickListener(null);
    waterClockBtnView = null;
    titleLayoutRightView.setOnClickListener(null);
    titleLayoutRightView = null;
    androidWaterClockView.setOnClickListener(null);
    androidWaterClockView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
