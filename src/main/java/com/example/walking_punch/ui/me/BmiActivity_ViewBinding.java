/*
 * Connects BmiActivity's layout views to its eight TextView fields and attaches a click listener
 * to six views, each calling the activity's OnClick with the clicked view. unbind undoes both.
 * Lookups throw when an id is absent or the view has the wrong type, so the layout must provide
 * every bound view. The step count view is both a field and a click target, while the back, sex,
 * age, height and weight rows only get listeners.
 */
package com.example.walking_punch.ui.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class BmiActivity_ViewBinding implements Unbinder {
  private BmiActivity target;

  /**
   * Each click view is kept here only so unbind can remove its listener.
   */
  private View view7f0903fb;

  private View view7f09004b;

  private View view7f090369;

  private View view7f0903a2;

  private View view7f0904f7;

  private View view7f0901a3;

  public BmiActivity_ViewBinding(BmiActivity target) {
    // Binding against the decor view searches the whole window, so views anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public BmiActivity_ViewBinding(final BmiActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    // The sex label is bound from cache_number_tv, so the layout must give the sex text that id.
    target.mSex = Utils.findRequiredViewAsType(source, R.id.cache_number_tv, "field 'mSex'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.age_number_tv, "field 'mAge'", TextView.class);
    target.mHeight = Utils.findRequiredViewAsType(source, R.id.height_number_tv, "field 'mHeight'", TextView.class);
    target.mWeight = Utils.findRequiredViewAsType(source, R.id.weight_number_tv, "field 'mWeight'", TextView.class);
    target.mBmi = Utils.findRequiredViewAsType(source, R.id.bmi_number_tv, "field 'mBmi'", TextView.class);
    target.bmi_state_tv = Utils.findRequiredViewAsType(source, R.id.bmi_state_tv, "field 'bmi_state_tv'", TextView.class);
    // One lookup serves both the step_number_number_tv field and its listener, so the count label
    // itself is tappable.
    view = Utils.findRequiredView(source, R.id.step_number_number_tv, "field 'step_number_number_tv' and method 'OnClick'");
    target.step_number_number_tv = Utils.castView(view, R.id.step_number_number_tv, "field 'step_number_number_tv'", TextView.class);
    view7f0903a2 = view;
    // Debouncing listeners ignore extra taps until the current click has been handled, so a double
    // tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_layout, "method 'OnClick'");
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_layout, "method 'OnClick'");
    view7f09004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_layout, "method 'OnClick'");
    view7f0904f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.height_layout, "method 'OnClick'");
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BmiActivity target = this.target;
    // A second unbind throws. Fields and listeners are cleared so the views no longer reference
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mSex = null;
    target.mAge = null;
    target.mHeight = null;
    target.mWeight = null;
    target.mBmi = null;
    target.bmi_state_tv = null;
    target.step_number_number_tv = null;

    view7f0903a2.setOnClickListener(null);
    view7f0903a2 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f09004b.setOnClickListener(null);
    view7f09004b = null;
    view7f0904f7.setOnClickListener(null);
    view7f0904f7 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
