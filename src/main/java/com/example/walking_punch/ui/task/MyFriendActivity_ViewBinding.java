/*
 * Binds MyFriendActivity's ButterKnife fields to views in its window and routes clicks on rouse
 * and the back button to its OnClick; unbind undoes all of it and may run only once.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.google.android.material.tabs.TabLayout;

public class MyFriendActivity_ViewBinding implements Unbinder {
  private MyFriendActivity target;

  private View viewRouse;

  private View viewTitleLayoutBack;

  public MyFriendActivity_ViewBinding(MyFriendActivity target) {
    // With only the activity given, its window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing or has the wrong type, so a layout change
    // fails here at bind time rather than later with a null field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.card_table, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_home_vp, "field 'viewPager'", ViewPager.class);
    target.title_tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'title_tv_title'", TextView.class);
    // rouse is both a field and a click target, so one lookup serves both and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rouse, "field 'rouse' and method 'OnClick'");
    target.rouse = Utils.castView(view, R.id.rouse, "field 'rouse'", TextView.class);
    viewRouse = view;
    // The debouncing listener drops a click that comes right after another, then passes the view
    // to OnClick, whose switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    viewTitleLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyFriendActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.title_tv_title = null;
    target.rouse = null;

    // Removing the listeners stops the kept views from calling back into the activity.
    viewRouse.setOnClickListener(null);
    viewRouse = null;
    viewTitleLayoutBack.setOnClickListener(null);
    viewTitleLayoutBack = null;
  }
}
