/*
 * Connects MoreTaskDetailActivity's four text fields to their views under a root view. Its back
 * and start views call the activity's OnClick through debouncing listeners. The two clickable
 * views are held here only so that unbind can take their listeners off. unbind also nulls the four
 * fields and throws if it is called a second time.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class MoreTaskDetailActivity_ViewBinding implements Unbinder {
  private MoreTaskDetailActivity target;

  private View titleLayoutBackView;

  private View moreDetailStartView;

  public MoreTaskDetailActivity_ViewBinding(MoreTaskDetailActivity target) {
    // This form searches from the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreTaskDetailActivity_ViewBinding(final MoreTaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the quoted
    // name appears in that failure.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.more_detail_title, "field 'mName'", TextView.class);
    target.mCoin = Utils.findRequiredViewAsType(source, R.id.more_detail_coin, "field 'mCoin'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.more_detail_time, "field 'mTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    // Kept so that unbind can remove the back listener.
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_detail_start, "method 'OnClick'");
    // Kept so that unbind can remove the start listener.
    moreDetailStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreTaskDetailActivity target = this.target;
    // Clearing target below makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mName = null;
    target.mCoin = null;
    target.mTime = null;

    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    moreDetailStartView.setOnClickListener(null);
    moreDetailStartView = null;
  }
}
