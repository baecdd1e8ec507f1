/*
 * Fills HomeFragment2's six text fields from the given root view: hour, minute, mileage,
 * kilocalories, target and step count. Clicks on the step-challenge image go to target.OnClick
 * through a debouncing listener, and unbind clears the fields and the listener and may run only
 * once.
 */
package com.example.walking_punch.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class HomeFragment2_ViewBinding implements Unbinder {
  private HomeFragment2 target;

  private View homeStepChallengeIvView;

  /**
   * source must be the fragment's inflated root, and every id below has to exist in it or the
   * lookup throws IllegalStateException.
   */
  public HomeFragment2_ViewBinding(final HomeFragment2 target, View source) {
    this.target = target;

    View view;
    target.mHomeHour = Utils.findRequiredViewAsType(source, R.id.home_hour, "field 'mHomeHour'", TextView.class);
    target.home_minute = Utils.findRequiredViewAsType(source, R.id.home_minute, "field 'home_minute'", TextView.class);
    target.home_mileage = Utils.findRequiredViewAsType(source, R.id.home_mileage, "field 'home_mileage'", TextView.class);
    target.home_kilocalorie = Utils.findRequiredViewAsType(source, R.id.home_kilocalorie, "field 'home_kilocalorie'", TextView.class);
    target.target_number = Utils.findRequiredViewAsType(source, R.id.target_number, "field 'target_number'", TextView.class);
    target.stepTextView = Utils.findRequiredViewAsType(source, R.id.stepTextView, "field 'stepTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_step_challenge_iv, "method 'OnClick'");
    // Kept so unbind can remove the listener, which holds the fragment.
    homeStepChallengeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeHour = null;
    target.home_minute = null;
    target.home_mileage = null;
    target.home_kilocalorie = null;
    target.target_number = null;
    target.stepTextView = null;

    homeStepChallengeIvView.setOnClickListener(null);
    homeStepChallengeIvView = null;
  }
}
