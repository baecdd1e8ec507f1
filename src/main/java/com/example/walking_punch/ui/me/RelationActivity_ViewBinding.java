/*
 * Connects RelationActivity to its layout. It finds the title and the two contact TextViews, and
 * sends clicks on the back button and the clear_cache_tv row to OnClick. unbind runs once,
 * clearing the three fields and both listeners; a second call throws IllegalStateException.
 */
package com.example.walking_punch.ui.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class RelationActivity_ViewBinding implements Unbinder {
  private RelationActivity target;

  private View titleLayoutBackView;

  private View clearCacheTvView;

  @UiThread
  public RelationActivity_ViewBinding(RelationActivity target) {
    // Searches from the window's decor view, so the activity must have set its content before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationActivity_ViewBinding(final RelationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the field name in its message, if the id is absent or the
    // view has another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.one_tv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'one_tv'", TextView.class);
    target.business_tv = Utils.findRequiredViewAsType(source, R.id.business_tv, "field 'business_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The clear_cache_tv row is bound only as a click target; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.clear_cache_tv, "method 'OnClick'");
    clearCacheTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationActivity target = this.target;
    // target is read into a local and then cleared, so the fields can still be reset here while
    // any later call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.one_tv = null;
    target.business_tv = null;

    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    clearCacheTvView.setOnClickListener(null);
    clearCacheTvView = null;
  }
}
