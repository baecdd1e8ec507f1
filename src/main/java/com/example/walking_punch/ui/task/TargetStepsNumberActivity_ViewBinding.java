/*
 * Binds TargetStepsNumberActivity's title and target labels and its WheelView under a root view.
 * Clicks on the back and confirm views go through debouncing listeners to the activity's OnClick.
 * The two clickable views are kept so that unbind can remove their listeners. unbind also nulls
 * the three fields and throws if it runs a second time.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.example.walking_punch.R;

public class TargetStepsNumberActivity_ViewBinding implements Unbinder {
  private TargetStepsNumberActivity target;

  private View titleLayoutBackView;

  private View targetStepsOkView;

  public TargetStepsNumberActivity_ViewBinding(TargetStepsNumberActivity target) {
    // This form searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TargetStepsNumberActivity_ViewBinding(final TargetStepsNumberActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mSteps = Utils.findRequiredViewAsType(source, R.id.target_steps_tv, "field 'mSteps'", TextView.class);
    // The wheel is bound with its own type, so the lookup fails if the id holds a different kind
    // of view.
    target.mWheel = Utils.findRequiredViewAsType(source, R.id.target_steps_wheel, "field 'mWheel'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    // Kept so that unbind can take the back listener off.
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_steps_ok, "method 'OnClick'");
    // Kept so that unbind can take the confirm listener off.
    targetStepsOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TargetStepsNumberActivity target = this.target;
    // target is cleared below, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSteps = null;
    target.mWheel = null;

    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    targetStepsOkView.setOnClickListener(null);
    targetStepsOkView = null;
  }
}
