/*
 * Finds the title, balance and amount-list views under a root view and writes them into
 * WithDrawActivity's fields. Clicks on the back view go through a debouncing listener to
 * target.OnClick. unbind nulls those fields, removes the listener and may run only once. The
 * amount views are not bound here, because the activity creates them itself in newDatas.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

/**
 * Binds the balance and the amount list; back goes to target.OnClick.
 */
public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  private View titleLayoutBackView;

  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    // This form searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.withdraw_coin = Utils.findRequiredViewAsType(source, R.id.withdraw_coin, "field 'withdraw_coin'", TextView.class);
    // Bound as a LinearLayout because the activity adds one view per amount to it.
    target.withdraw_list = Utils.findRequiredViewAsType(source, R.id.withdraw_list, "field 'withdraw_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    // Kept so that unbind can take the back listener off again.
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
    WithDrawActivity target = this.target;
    // target is cleared below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.withdraw_coin = null;
    target.withdraw_list = null;

    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
