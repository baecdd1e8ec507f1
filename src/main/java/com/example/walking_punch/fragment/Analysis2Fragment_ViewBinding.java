/*
 * Binds the two text views of Analysis2Fragment by id in the constructor and clears them in
 * unbind, which may be called only once.
 */
package com.example.walking_punch.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class Analysis2Fragment_ViewBinding implements Unbinder {
  private Analysis2Fragment target;

  public Analysis2Fragment_ViewBinding(Analysis2Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView, naming
    // the field in its message.
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.analysis_number, "field 'mNumber'", TextView.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.analysis_detail, "field 'mDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    Analysis2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNumber = null;
    target.mDetail = null;
  }
}
