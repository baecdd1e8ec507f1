/*
 * Finds the three text views by id under the given root and writes them into the activity's
 * fields. It also puts debouncing click listeners on the back, start and extra views and keeps
 * those views. unbind uses them to take the listeners off and null the fields, and it works only
 * once.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

/**
 * Binds the prizes and the draws left; back, 抽奖 and the chest go to target.OnClick.
 */
public class LuckyDrawActivity_ViewBinding implements Unbinder {
  private LuckyDrawActivity target;

  private View titleLayoutBackView;

  private View luckyStartView;

  private View luckyExtraView;

  /**
   * The decor view is the search root, so binding must come after the content view is set.
   */
  public LuckyDrawActivity_ViewBinding(LuckyDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LuckyDrawActivity_ViewBinding(final LuckyDrawActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws IllegalStateException when the id is missing or the view is not a
    // TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.lucky_prizes = Utils.findRequiredViewAsType(source, R.id.lucky_prizes, "field 'lucky_prizes'", TextView.class);
    target.lucky_number = Utils.findRequiredViewAsType(source, R.id.lucky_number, "field 'lucky_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's posted
    // re-enable runs, so two taps in the same frame reach OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lucky_start, "method 'OnClick'");
    luckyStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lucky_extra, "method 'OnClick'");
    luckyExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LuckyDrawActivity target = this.target;
    // Throws on a repeated unbind because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.lucky_prizes = null;
    target.lucky_number = null;

    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    luckyStartView.setOnClickListener(null);
    luckyStartView = null;
    luckyExtraView.setOnClickListener(null);
    luckyExtraView = null;
  }
}
