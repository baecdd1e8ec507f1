/*
 * Connects CardFragment's four view fields to the inflated layout and routes taps on the
 * perfect-day image to its OnClick; unbind undoes both and may run only once.
 */
package com.example.walking_punch.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.youth.banner.Banner;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View mPerfectDayView;

  public CardFragment_ViewBinding(final CardFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once and used for both the field and the click listener; the description names
    // both, for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.poerfect_day_iv, "field 'mPerfectDay' and method 'OnClick'");
    target.mPerfectDay = Utils.castView(view, R.id.poerfect_day_iv, "field 'mPerfectDay'", ImageView.class);
    mPerfectDayView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables on the next
    // main-thread pass; OnClick adds its own isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_recycler, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.card_banner, "field 'banner'", Banner.class);
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listener, and target was nulled just above, so a second unbind
    // throws instead of touching released views.
    target.mPerfectDay = null;
    target.recyclerView = null;
    target.banner = null;
    target.mExpressContainer = null;

    mPerfectDayView.setOnClickListener(null);
    mPerfectDayView = null;
  }
}
