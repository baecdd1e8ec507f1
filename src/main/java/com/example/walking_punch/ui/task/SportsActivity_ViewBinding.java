/*
 * Binds SportsActivity's title, info and apply views, and routes clicks on the apply and back
 * views through debouncing listeners to its OnClick. The apply view is both a field and a click
 * source, so it is found once, then cast for the field and kept for unbind. unbind nulls the
 * fields, removes both listeners and refuses a second call.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class SportsActivity_ViewBinding implements Unbinder {
  private SportsActivity target;

  private View titleLayoutBackView;

  private View sportsApplyView;

  public SportsActivity_ViewBinding(SportsActivity target) {
    // This form searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SportsActivity_ViewBinding(final SportsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.sports_info, "field 'mInfo'", TextView.class);
    // The description names both the field and the method, so a missing view's error says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.sports_apply, "field 'mApply' and method 'OnClick'");
    // castView checks that the found view is a TextView before it is assigned to mApply.
    target.mApply = Utils.castView(view, R.id.sports_apply, "field 'mApply'", TextView.class);
    sportsApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    // Kept so that unbind can detach the back listener.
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
    SportsActivity target = this.target;
    // target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInfo = null;
    target.mApply = null;

    sportsApplyView.setOnClickListener(null);
    sportsApplyView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
