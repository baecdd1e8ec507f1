/*
 * Binds PrenticeHomeActivity's ten ButterKnife fields to views in its window and sends clicks from
 * six views to its OnClick, keeping each clicked view so unbind can detach it. The fields stay
 * null until this constructor runs, and initData and newDatas both use them. unbind clears every
 * field and listener and may run only once.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class PrenticeHomeActivity_ViewBinding implements Unbinder {
  private PrenticeHomeActivity target;

  private View viewTitleLayoutBack;

  private View viewPrenticeMore;

  private View viewExplain;

  private View viewDiscipleMore;

  private View viewRouse;

  private View viewShareTv;

  public PrenticeHomeActivity_ViewBinding(PrenticeHomeActivity target) {
    // With only the activity given, its window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public PrenticeHomeActivity_ViewBinding(final PrenticeHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from the layout or the view is not
    // of the given class, and the message names the field.
    target.discipleNum = Utils.findRequiredViewAsType(source, R.id.discipleNum, "field 'discipleNum'", TextView.class);
    target.discipleShare = Utils.findRequiredViewAsType(source, R.id.discipleShare, "field 'discipleShare'", TextView.class);
    target.discipleTodayCoin = Utils.findRequiredViewAsType(source, R.id.discipleTodayCoin, "field 'discipleTodayCoin'", TextView.class);
    target.discipleTotalCoin = Utils.findRequiredViewAsType(source, R.id.discipleTotalCoin, "field 'discipleTotalCoin'", TextView.class);
    target.disciplesNum = Utils.findRequiredViewAsType(source, R.id.disciplesNum, "field 'disciplesNum'", TextView.class);
    target.disciplesShare = Utils.findRequiredViewAsType(source, R.id.disciplesShare, "field 'disciplesShare'", TextView.class);
    target.disciplesTodayCoin = Utils.findRequiredViewAsType(source, R.id.disciplesTodayCoin, "field 'disciplesTodayCoin'", TextView.class);
    target.disciplesTotalCoin = Utils.findRequiredViewAsType(source, R.id.disciplesTotalCoin, "field 'disciplesTotalCoin'", TextView.class);
    // rouse is looked up once and used both as a bound field and as a click target.
    view = Utils.findRequiredView(source, R.id.rouse, "field 'rouse' and method 'OnClick'");
    target.rouse = Utils.castView(view, R.id.rouse, "field 'rouse'", TextView.class);
    viewRouse = view;
    // The debouncing listener drops a click that comes right after another and forwards the view;
    // PrenticeHomeActivity.OnClick then branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.prentice_recycler, "field 'recyclerView'", RecyclerView.class);
    // The remaining five views are click-only: they get no field, only a reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    viewTitleLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_tv, "method 'OnClick'");
    viewShareTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.explain, "method 'OnClick'");
    viewExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.disciple_more, "method 'OnClick'");
    viewDiscipleMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.prentice_more, "method 'OnClick'");
    viewPrenticeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrenticeHomeActivity target = this.target;
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.discipleNum = null;
    target.discipleShare = null;
    target.discipleTodayCoin = null;
    target.discipleTotalCoin = null;
    target.disciplesNum = null;
    target.disciplesShare = null;
    target.disciplesTodayCoin = null;
    target.disciplesTotalCoin = null;
    target.rouse = null;
    target.recyclerView = null;

    // Listeners are removed before each reference is dropped, so no view keeps calling into the
    // activity.
    viewRouse.setOnClickListener(null);
    viewRouse = null;
    viewTitleLayoutBack.setOnClickListener(null);
    viewTitleLayoutBack = null;
    viewShareTv.setOnClickListener(null);
    viewShareTv = null;
    viewExplain.setOnClickListener(null);
    viewExplain = null;
    viewDiscipleMore.setOnClickListener(null);
    viewDiscipleMore = null;
    viewPrenticeMore.setOnClickListener(null);
    viewPrenticeMore = null;
  }
}
