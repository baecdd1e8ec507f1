/*
 * Fills ShareActivity's four view fields from a layout root and routes clicks on back, share_wx
 * and share_pyq to its OnClick. unbind clears the fields and listeners and throws if called twice.
 */
package com.example.walking_punch.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View titleLayoutBackView;

  private View shareWxView;

  private View sharePyqView;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // The window's decor view is the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name when the view is missing or of
    // another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mShareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'mShareTitle'", TextView.class);
    target.mDoc = Utils.findRequiredViewAsType(source, R.id.share_doc, "field 'mDoc'", TextView.class);
    target.mQr = Utils.findRequiredViewAsType(source, R.id.share_qr, "field 'mQr'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    // All three listeners forward to the same OnClick, which branches on the view id; the
    // debouncing base drops a click that arrives before the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx, "method 'OnClick'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_pyq, "method 'OnClick'");
    sharePyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.mTitle = null;
    target.mShareTitle = null;
    target.mDoc = null;
    target.mQr = null;

    // Detaching the listeners stops the views from holding the activity.
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
  }
}
