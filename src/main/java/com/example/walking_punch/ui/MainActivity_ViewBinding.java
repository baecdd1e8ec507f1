/*
 * Fills MainActivity's view fields from a layout root, wires the retry button and the four tabs to
 * its OnClick, and gathers the tabs into mTabViews. unbind undoes all of this and may be called
 * only once.
 */
package com.example.walking_punch.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View mainTabHomeView;

  private View mainTabCardView;

  private View mainTabTaskView;

  private View mainTabAnalysisView;

  private View mainRetryView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.main_tabs, "field 'mTabs'", LinearLayout.class);
    target.mError = Utils.findRequiredViewAsType(source, R.id.main_error, "field 'mError'", TextView.class);
    // Retry is both a field and a click source, so it is found once and cast; a missing view
    // throws with this description naming both uses.
    view = Utils.findRequiredView(source, R.id.main_retry, "field 'mRetry' and method 'OnClick'");
    target.mRetry = Utils.castView(view, R.id.main_retry, "field 'mRetry'", TextView.class);
    mainRetryView = view;
    // Every listener forwards the clicked view to the same OnClick, which tells the views apart by
    // id. The debouncing base drops a click that arrives before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The tabs are bound for clicks here and looked up again below for mTabViews.
    view = Utils.findRequiredView(source, R.id.main_tab_home, "method 'OnClick'");
    mainTabHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_card, "method 'OnClick'");
    mainTabCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_task, "method 'OnClick'");
    mainTabTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_tab_analysis, "method 'OnClick'");
    mainTabAnalysisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The list order home, card, task, analysis is what MainActivity.select relies on when it
    // highlights index i; each lookup is required, so all four entries are present.
    target.mTabViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.main_tab_home, "field 'mTabViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tab_card, "field 'mTabViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tab_task, "field 'mTabViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.main_tab_analysis, "field 'mTabViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.mTabs = null;
    target.mError = null;
    target.mRetry = null;
    target.mTabViews = null;

    // Removing the listeners drops the references that the views hold to the activity.
    mainTabHomeView.setOnClickListener(null);
    mainTabHomeView = null;
    mainTabCardView.setOnClickListener(null);
    mainTabCardView = null;
    mainTabTaskView.setOnClickListener(null);
    mainTabTaskView = null;
    mainTabAnalysisView.setOnClickListener(null);
    mainTabAnalysisView = null;
    mainRetryView.setOnClickListener(null);
    mainRetryView = null;
  }
}
