/*
 * Connects InvitationActivity to its layout by writing the title and red-packet text views into
 * the activity's fields. Back, share and withdraw each get a debouncing listener that calls
 * target.OnClick, where the view id picks the action. The listened views are kept in fields so
 * unbind can detach them, and unbind also nulls the activity's fields and throws if called again.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View titleLayoutBackView;

  private View inviteShareView;

  private View inviteWithdrawView;

  /**
   * Searches the window's decor view, so the activity's content must already be set.
   */
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mRed = Utils.findRequiredViewAsType(source, R.id.invite_red, "field 'mRed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Share and withdraw use one handler, and OnClick tells them apart only by getId().
    view = Utils.findRequiredView(source, R.id.invite_share, "method 'OnClick'");
    inviteShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_withdraw, "method 'OnClick'");
    inviteWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mRed = null;

    // Clearing the listeners releases the anonymous listeners that capture the activity.
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    inviteShareView.setOnClickListener(null);
    inviteShareView = null;
    inviteWithdrawView.setOnClickListener(null);
    inviteWithdrawView = null;
  }
}
