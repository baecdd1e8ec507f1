/*
 * Binds the history text view by id in the constructor and nulls it in unbind; unbinding twice
 * throws IllegalStateException.
 */
package com.example.walking_punch.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class StepNumberFragment_ViewBinding implements Unbinder {
  private StepNumberFragment target;

  public StepNumberFragment_ViewBinding(StepNumberFragment target, View source) {
    this.target = target;

    // Throws if step_history is absent or is not a TextView, naming mHistory in the message.
    target.mHistory = Utils.findRequiredViewAsType(source, R.id.step_history, "field 'mHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    StepNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHistory = null;
  }
}
