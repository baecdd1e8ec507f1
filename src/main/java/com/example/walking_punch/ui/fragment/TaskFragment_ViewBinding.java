/*
 * Binds TaskFragment's views and clicks with ButterKnife: the constructor finds each view in
 * source, stores it in the fragment's field, and routes five clickable views to
 * TaskFragment.OnClick through DebouncingOnClickListener. The two seven-element lists are built in
 * layout-id order, so index i of textViews and of textDay both belong to day i. unbind clears
 * every field and listener, and a second call throws IllegalStateException.
 */
package com.example.walking_punch.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which uses null here to detect a repeated unbind.
   */
  private TaskFragment target;

  /**
   * Held only so unbind can detach its click listener; there is one such field for each of the
   * five clickable views.
   */
  private View view7f0801ac;

  private View view7f080269;

  private View view7f080265;

  private View view7f080259;

  private View view7f080264;

  /**
   * Each findRequired call throws when its id is missing from source, and the message names the
   * field, so a layout lacking any of these ids can't be bound.
   */
  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.mSignDay = Utils.findRequiredViewAsType(source, R.id.sing_day_number, "field 'mSignDay'", TextView.class);
    target.mDayRecyclerView = Utils.findRequiredViewAsType(source, R.id.task_recycler_day, "field 'mDayRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.task_recycler, "field 'recyclerView'", RecyclerView.class);
    // imageView is both a field and a click source, so the one found view is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.task_open_red_envelope, "field 'imageView' and method 'OnClick'");
    target.imageView = Utils.castView(view, R.id.task_open_red_envelope, "field 'imageView'", ImageView.class);
    view7f0801ac = view;
    // DebouncingOnClickListener drops clicks that arrive while another click from this binding is
    // being handled. This is separate from the Utils.isClickAllowed check inside OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.task_my_3 = Utils.findRequiredViewAsType(source, R.id.task_my_3, "field 'task_my_3'", TextView.class);
    target.task_open_red_tv = Utils.findRequiredViewAsType(source, R.id.task_open_red_tv, "field 'task_open_red_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_my_gold_iv, "field 'task_my_gold_iv' and method 'OnClick'");
    target.task_my_gold_iv = Utils.castView(view, R.id.task_my_gold_iv, "field 'task_my_gold_iv'", ImageView.class);
    view7f080269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.task_my_3000_tv = Utils.findRequiredViewAsType(source, R.id.task_my_3000_tv, "field 'task_my_3000_tv'", TextView.class);
    target.mMyGold = Utils.findRequiredViewAsType(source, R.id.task_my_gold, "field 'mMyGold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sign_tv, "field 'sign_tv' and method 'OnClick'");
    target.sign_tv = Utils.castView(view, R.id.sign_tv, "field 'sign_tv'", TextView.class);
    view7f080259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // task_red_fram_iv and task_answer_iv have no field in the fragment; only the view itself is
    // kept, for unbind.
    view = Utils.findRequiredView(source, R.id.task_red_fram_iv, "method 'OnClick'");
    view7f080264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_answer_iv, "method 'OnClick'");
    view7f080265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Required lookups never yield null, so listFilteringNull returns all seven views in the order
    // gold_1 through gold_day7.
    target.textViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gold_1, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day2, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day3, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day4, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day5, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day6, "field 'textViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day7, "field 'textViews'", TextView.class));
    target.textDay = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv1, "field 'textDay'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv2, "field 'textDay'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv3, "field 'textDay'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv4, "field 'textDay'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv5, "field 'textDay'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv6, "field 'textDay'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.gold_day_tv7, "field 'textDay'", TextView.class));
  }

  /**
   * Nulls the fragment's view fields, then removes each click listener so the views no longer
   * reference the fragment.
   */
  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // target is cleared before anything else, so a repeated call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignDay = null;
    target.mDayRecyclerView = null;
    target.recyclerView = null;
    target.imageView = null;
    target.task_my_3 = null;
    target.task_open_red_tv = null;
    target.task_my_gold_iv = null;
    target.task_my_3000_tv = null;
    target.mMyGold = null;
    target.sign_tv = null;
    target.textViews = null;
    target.textDay = null;

    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    view7f080269.setOnClickListener(null);
    view7f080269 = null;
    view7f080259.setOnClickListener(null);
    view7f080259 = null;
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
  }
}
