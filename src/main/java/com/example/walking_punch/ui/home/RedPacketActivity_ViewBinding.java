/*
 * Stores the title and coin text views from the given root into the activity's fields. It gives
 * the back and claim views debouncing listeners that call target.OnClick. unbind undoes both and
 * throws on a second call.
 */
package com.example.walking_punch.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

/**
 * Binds the claim's result; back and 领取 go to target.OnClick.
 */
public class RedPacketActivity_ViewBinding implements Unbinder {
  private RedPacketActivity target;

  private View titleLayoutBackView;

  private View redPacketGetView;

  /**
   * Uses the window's decor view, so the activity's layout must be set first.
   */
  public RedPacketActivity_ViewBinding(RedPacketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketActivity_ViewBinding(final RedPacketActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    // A missing red_packet_coin id, or a view there that is not a TextView, throws
    // IllegalStateException at bind time.
    target.red_packet_coin = Utils.findRequiredViewAsType(source, R.id.red_packet_coin, "field 'red_packet_coin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_packet_get, "method 'OnClick'");
    redPacketGetView = view;
    // Debouncing drops a second tap on 领取 within the same frame, so it reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedPacketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.red_packet_coin = null;

    // Detaching the listeners ends the views' hold on the activity.
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    redPacketGetView.setOnClickListener(null);
    redPacketGetView = null;
  }
}
