/*
 * Connects AddCodeActivity's layout views to its fields, sends clicks on the submit and back views
 * to its OnClick, and undoes both in unbind. Each required lookup throws if the id is absent or
 * the view has the wrong type. The layout must therefore contain all four field views and both
 * click views.
 */
package com.example.walking_punch.ui.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.example.walking_punch.view.CodeEditText;

public class AddCodeActivity_ViewBinding implements Unbinder {
  private AddCodeActivity target;

  private View view7f090049;

  private View view7f0903fb;

  public AddCodeActivity_ViewBinding(AddCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCodeActivity_ViewBinding(final AddCodeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.add_code, "field 'codeEditText'", CodeEditText.class);
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
    // One lookup serves both the textView field and its click listener.
    view = Utils.findRequiredView(source, R.id.add_submit, "field 'textView' and method 'OnClick'");
    target.textView = Utils.castView(view, R.id.add_submit, "field 'textView'", TextView.class);
    view7f090049 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches OnClick once.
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
  }

  @Override
  public void unbind() {
    AddCodeActivity target = this.target;
    // A second unbind throws. Clearing the fields and listeners stops the views from holding on to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.codeEditText = null;
    target.mExpressContainer = null;
    target.textView = null;

    view7f090049.setOnClickListener(null);
    view7f090049 = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
  }
}
