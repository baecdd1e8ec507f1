/*
 * Fills DoubleAwardActivity's view fields from a layout root and routes clicks on the double
 * button and the back layout to its OnClick; unbind reverses all of this.
 */
package com.example.walking_punch.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class DoubleAwardActivity_ViewBinding implements Unbinder {
  private DoubleAwardActivity target;

  private View titleLayoutBackView;
  private View doubleAwardBtnView;

  public DoubleAwardActivity_ViewBinding(DoubleAwardActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DoubleAwardActivity_ViewBinding(final DoubleAwardActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mCoin = Utils.findRequiredViewAsType(source, R.id.double_award_coin, "field 'mCoin'", TextView.class);
    // The double button is both a field and a click source, so it is looked up once and then cast;
    // a missing view throws with this description.
    view = Utils.findRequiredView(source, R.id.double_award_btn, "field 'mDouble' and method 'OnClick'");
    target.mDouble = Utils.castView(view, R.id.double_award_btn, "field 'mDouble'", TextView.class);
    doubleAwardBtnView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // re-enabled clicks, across every view using it.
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
    DoubleAwardActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCoin = null;
    target.mDouble = null;

    doubleAwardBtnView.setOnClickListener(null);
    doubleAwardBtnView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
