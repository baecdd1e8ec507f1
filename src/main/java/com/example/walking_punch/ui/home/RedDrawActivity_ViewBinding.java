/*
 * Finds the title and draw-list views under the given root and stores them into the activity's
 * fields. It attaches debouncing listeners to the back and my-draws views. unbind nulls the
 * fields, removes both listeners and throws if it was already called.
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
 * Binds the draw list; back and 我的抽奖 go to target.OnClick.
 */
public class RedDrawActivity_ViewBinding implements Unbinder {
  private RedDrawActivity target;

  private View titleLayoutBackView;

  private View redDrawMineView;

  /**
   * Binds against the window's decor view, so call it after the layout is set.
   */
  public RedDrawActivity_ViewBinding(RedDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedDrawActivity_ViewBinding(final RedDrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    // Throws IllegalStateException if red_draw_list is absent or not a LinearLayout.
    target.red_draw_list = Utils.findRequiredViewAsType(source, R.id.red_draw_list, "field 'red_draw_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_draw_mine, "method 'OnClick'");
    redDrawMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.red_draw_list = null;

    // Removing the listeners frees the anonymous listeners that hold the activity.
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    redDrawMineView.setOnClickListener(null);
    redDrawMineView = null;
  }
}
