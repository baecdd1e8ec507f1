/*
 * Binds InterestingAnswerActivity's title, question, options, result and reward views. Clicks on
 * the reward and back views go through debouncing listeners to its OnClick. The reward view is
 * both a field and a click source, so it is found once, cast to TextView for the field and kept
 * for unbind. unbind nulls all five fields, detaches both listeners and throws if it is called a
 * second time.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.walking_punch.R;

public class InterestingAnswerActivity_ViewBinding implements Unbinder {
  private InterestingAnswerActivity target;

  private View titleLayoutBackView;

  private View answerRewardView;

  public InterestingAnswerActivity_ViewBinding(InterestingAnswerActivity target) {
    // This form searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InterestingAnswerActivity_ViewBinding(final InterestingAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv_title, "field 'mTitle'", TextView.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.answer_title, "field 'mQuestion'", TextView.class);
    // mOptions is bound as a LinearLayout because the activity fills it with one view per option.
    target.mOptions = Utils.findRequiredViewAsType(source, R.id.answer_options, "field 'mOptions'", LinearLayout.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.answer_result, "field 'mResult'", TextView.class);
    // The description names both uses, so an error for a missing view tells which binding needed
    // it.
    view = Utils.findRequiredView(source, R.id.answer_reward, "field 'mReward' and method 'OnClick'");
    // castView checks that the view already found is a TextView before it is stored in the field.
    target.mReward = Utils.castView(view, R.id.answer_reward, "field 'mReward'", TextView.class);
    // Kept so that unbind can detach the reward listener.
    answerRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout_back, "method 'OnClick'");
    titleLayoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterestingAnswerActivity target = this.target;
    // target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mQuestion = null;
    target.mOptions = null;
    target.mResult = null;
    target.mReward = null;

    // Listeners are taken off before the references are dropped, so the views no longer call back
    // into the activity.
    answerRewardView.setOnClickListener(null);
    answerRewardView = null;
    titleLayoutBackView.setOnClickListener(null);
    titleLayoutBackView = null;
  }
}
