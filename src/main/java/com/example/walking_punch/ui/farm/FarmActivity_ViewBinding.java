/*
 * Wires a FarmActivity to its layout. The constructor finds the title, info and land-list views by
 * id and writes them into the activity's fields. It then gives the back, seed, prop and gather
 * views each a debouncing listener that calls target.OnClick, which tells them apart by view id.
 * Those views stay in fields so unbind can detach them, and unbind may run only once.
 */
package com.example.walking_punch.ui.farm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class FarmActivity_ViewBinding implements Unbinder {
  private FarmActivity target;

  private View titleLayoutBackView;

  private View farmSeedView;

  private View farmPropView;

  private View farmGatherView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public FarmActivity_ViewBinding(FarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FarmActivity_ViewBinding(final FarmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or, for typed lookups, the view
    // has another class, so layout mismatches show up at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mInfo = Utils.findRequiredViewAsType(source, R.id.farm_info, "field 'mInfo'", TextView.class);
    target.mLands = Utils.findRequiredViewAsType(source, R.id.farm_lands, "field 'mLands'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.farm_seed, "method 'OnClick'");
    farmSeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.farm_prop, "method 'OnClick'");
    farmPropView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.farm_gather, "method 'OnClick'");
    farmGatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FarmActivity target = this.target;
    // target is read and cleared first, so a repeated unbind fails here instead of touching nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mInfo = null;
    target.mLands = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
    farmSeedView.setOnClickListener(null);
    farmSeedView = null;
    farmPropView.setOnClickListener(null);
    farmPropView = null;
    farmGatherView.setOnClickListener(null);
    farmGatherView = null;
  }
}
