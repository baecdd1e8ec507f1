/*
 * Wires AnalysisFragment's tab strip and pager fields to views in the inflated layout, and clears
 * them again on unbind.
 */
package com.example.walking_punch.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.walking_punch.R;
import com.google.android.material.tabs.TabLayout;

public class AnalysisFragment_ViewBinding implements Unbinder {
  private AnalysisFragment target;

  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.card_table, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_home_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AnalysisFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
