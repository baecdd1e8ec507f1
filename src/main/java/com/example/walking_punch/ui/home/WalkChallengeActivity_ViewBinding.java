/*
 * Finds the title and info text views under a root view and stores them in WalkChallengeActivity's
 * fields. It also puts debouncing click listeners on the back and apply views, and both listeners
 * forward to the activity's OnClick. The two clickable views are kept so that unbind can later
 * detach their listeners. unbind clears everything and works only once.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class WalkChallengeActivity_ViewBinding implements Unbinder {
  private WalkChallengeActivity target;

  private View titleLayoutBackView;

  private View walkApplyView;

  public WalkChallengeActivity_ViewBinding(WalkChallengeActivity target) {
    // This form searches from the window's decor view, so the activity's content view must already
    // be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public WalkChallengeActivity_ViewBinding(final WalkChallengeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the quoted
    // text names the field in that failure message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.walk_info, "field 'mInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    // Kept only so that unbind can remove this view's listener.
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.walk_apply, "method 'OnClick'");
    walkApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WalkChallengeActivity target = this.target;
    // Clearing target below makes a second unbind call land here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInfo = null;

    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    walkApplyView.setOnClickListener(null);
    walkApplyView = null;
  }
}
