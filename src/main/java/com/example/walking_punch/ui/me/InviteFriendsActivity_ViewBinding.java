/*
 * Connects InviteFriendsActivity to its layout. It looks up the title and code TextViews and the
 * six clickable views by id, stores them on the activity or in its own fields, and routes every
 * click to the activity's OnClick. unbind undoes this once, clearing the activity's view fields
 * and the click listeners so the layout no longer reaches the activity; a second call throws
 * IllegalStateException.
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

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  /**
   * Each clickable view is kept here only so unbind can detach its listener.
   */
  private View titleLayoutBackView;

  private View copyView;

  private View shareQqLayoutView;

  private View wxShareLayoutView;

  private View wxShareLayout2View;

  private View wxSharePyqLayoutView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field if the id is missing or the view is
    // not a TextView, so the field is never left null.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mCodeNumber = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'mCodeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    // The debouncing listener ignores a click that follows an accepted click too closely, so a
    // quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'OnClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The lookup order differs from the annotation's id order. Each view still calls the same
    // OnClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.share_qq_layout, "method 'OnClick'");
    shareQqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_share_layout, "method 'OnClick'");
    wxShareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_share_layout2, "method 'OnClick'");
    wxShareLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_share_pyq_layout, "method 'OnClick'");
    wxSharePyqLayoutView = view;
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
    InviteFriendsActivity target = this.target;
    // Reading target into a local before clearing it lets the rest of the method reset the
    // activity's fields, while any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCodeNumber = null;

    // The listeners hold the final target captured in the constructor, so clearing them releases
    // the activity from the views.
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    shareQqLayoutView.setOnClickListener(null);
    shareQqLayoutView = null;
    wxShareLayoutView.setOnClickListener(null);
    wxShareLayoutView = null;
    wxShareLayout2View.setOnClickListener(null);
    wxShareLayout2View = null;
    wxSharePyqLayoutView.setOnClickListener(null);
    wxSharePyqLayoutView = null;
  }
}
