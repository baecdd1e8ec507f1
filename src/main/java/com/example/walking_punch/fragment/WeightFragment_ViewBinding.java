/*
 * Binds three views of WeightFragment by id and routes clicks on the save button to its OnClick
 * method. unbind nulls the fields and removes the listener, and it may be called only once.
 */
package com.example.walking_punch.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class WeightFragment_ViewBinding implements Unbinder {
  private WeightFragment target;

  private View weightSaveView;

  public WeightFragment_ViewBinding(final WeightFragment target, View source) {
    this.target = target;

    View view;
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.weight_info, "field 'mInfo'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.weight_list, "field 'mList'", TextView.class);
    target.mInput = Utils.findRequiredViewAsType(source, R.id.weight_input, "field 'mInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.weight_save, "method 'OnClick'");
    // Kept in a field so that unbind can take the listener off the button and drop the reference.
    weightSaveView = view;
    // DebouncingOnClickListener drops any click that arrives before the previous one is released
    // on the next main-thread pass, so a quick double tap sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfo = null;
    target.mList = null;
    target.mInput = null;

    weightSaveView.setOnClickListener(null);
    weightSaveView = null;
  }
}
