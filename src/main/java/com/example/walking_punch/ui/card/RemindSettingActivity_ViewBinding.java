/*
 * Fills RemindSettingActivity's switch and text fields from a layout root and sends clicks on the
 * time, interval, save and back views to its OnClick. unbind clears the fields and listeners and
 * may run only once.
 */
package com.example.walking_punch.ui.card;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class RemindSettingActivity_ViewBinding implements Unbinder {
  private RemindSettingActivity target;

  private View titleLayoutBackView;
  private View remindTimeView;
  private View remindIntervalView;
  private View remindSaveView;

  public RemindSettingActivity_ViewBinding(RemindSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RemindSettingActivity_ViewBinding(final RemindSettingActivity target, View source) {
    this.target = target;

    View view;
    // mTitle and mSwitch only display or hold state, so they get no listener.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.remind_switch, "field 'mSwitch'", Switch.class);
    // Time and interval are both fields and click sources, so each is found once and cast; missing
    // views throw with these descriptions.
    view = Utils.findRequiredView(source, R.id.remind_time, "field 'mTime' and method 'OnClick'");
    target.mTime = Utils.castView(view, R.id.remind_time, "field 'mTime'", TextView.class);
    remindTimeView = view;
    // All four listeners call the same OnClick, which branches on the view id; the debouncing base
    // drops a click that arrives before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_interval, "field 'mInterval' and method 'OnClick'");
    target.mInterval = Utils.castView(view, R.id.remind_interval, "field 'mInterval'", TextView.class);
    remindIntervalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remind_save, "method 'OnClick'");
    remindSaveView = view;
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
    RemindSettingActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSwitch = null;
    target.mTime = null;
    target.mInterval = null;

    // Removing the listeners lets the views stop referencing the activity.
    remindTimeView.setOnClickListener(null);
    remindTimeView = null;
    remindIntervalView.setOnClickListener(null);
    remindIntervalView = null;
    remindSaveView.setOnClickListener(null);
    remindSaveView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
