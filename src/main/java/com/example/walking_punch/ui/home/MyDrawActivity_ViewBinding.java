/*
 * Puts the title and list views into the activity's fields and sends back-button clicks to
 * target.OnClick. unbind reverses both and refuses a second call.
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
 * Binds the list of my draws; back goes to target.OnClick.
 */
public class MyDrawActivity_ViewBinding implements Unbinder {
  private MyDrawActivity target;

  private View titleLayoutBackView;

  /**
   * Looks views up under the window's decor view, so the content view must already be set.
   */
  public MyDrawActivity_ViewBinding(MyDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyDrawActivity_ViewBinding(final MyDrawActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.my_draw_list = Utils.findRequiredViewAsType(source, R.id.my_draw_list, "field 'my_draw_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    // Held only so unbind can remove the listener.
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
    MyDrawActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.my_draw_list = null;

    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
