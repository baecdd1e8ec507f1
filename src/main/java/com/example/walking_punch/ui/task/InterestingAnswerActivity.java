/*
 * Runs a quiz loop: fetch a question, show its options, send the tapped option, show whether it
 * was right, then fetch the next question. getAnswerData fills mQuestion and rebuilds mOptions,
 * and each option view calls getAnswerResult. The reply to getAnswerResult sets mResult, shows
 * mReward only for a right answer, then calls getAnswerData again. Tapping mReward claims the
 * coins through getAnswerReward and hides it. All three requests carry the user id from param, and
 * any error only shows its message as a toast.
 */
package com.example.walking_punch.ui.task;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.walking_punch.R;
import com.example.walking_punch.base.BaseActivity;
import com.example.walking_punch.bean.AnswerResultBean;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.bean.QuestionsBean;
import com.example.walking_punch.constant.ParamUtil;
import com.example.walking_punch.netdata.httpdata.HttpData;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.example.walking_punch.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observer;

/**
 * Quiz screen, opened from the task tab. A picked option is sent and judged; a right answer
 * leaves coins to claim. Each answer brings the next question.
 */
public class InterestingAnswerActivity extends BaseActivity {

    @BindView(R.id.title_tv_title)
    TextView mTitle;
    @BindView(R.id.answer_title)
    TextView mQuestion;
    @BindView(R.id.answer_options)
    LinearLayout mOptions;
    @BindView(R.id.answer_result)
    TextView mResult;
    @BindView(R.id.answer_reward)
    TextView mReward;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interesting_answer;
    }

    @Override
    protected void initData() {
        mTitle.setText("趣味答题");
        getAnswerData();
    }

    /**
     * Returns a new mutable map on each call, so getAnswerResult can add the answer without
     * touching the maps of other requests.
     */
    private Map<String, Object> param() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferenceHelper.getUserID(this));
        return map;
    }

    private void getAnswerData() {
        HttpData.getInstance().getAnswerData(ParamUtil.getParam(param()), new Observer<QuestionsBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(QuestionsBean b) {
                mQuestion.setText(b.getTitle());
                // Clearing first keeps the options of the previous question from staying on screen
                // next to the new ones.
                mOptions.removeAllViews();
                // option is final so that each view's listener sends its own text as the answer.
                for (final String option : b.getOptions()) {
                    TextView tv = new TextView(mContext);
                    tv.setText(option);
                    tv.setBackgroundResource(R.drawable.item_card_bg);
                    // The padding is given in pixels, 30 on every side.
                    tv.setPadding(30, 30, 30, 30);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getAnswerResult(option);
                        }
                    });
                    mOptions.addView(tv);
                }
            }
        });
    }

    private void getAnswerResult(String answer) {
        Map<String, Object> map = param();
        map.put("answer", answer);
        HttpData.getInstance().getAnswerResult(ParamUtil.getParam(map), new Observer<AnswerResultBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(AnswerResultBean b) {
                // right equal to 1 means correct and shows the coins that can be claimed. Any
                // other value shows the correct answer taken from the reply.
                mResult.setText(b.getRight() == 1 ? "回答正确，可领取" + b.getCoin() + "金币" : "回答错误，正确答案：" + b.getAnswer());
                // The claim view is shown only after a correct answer, so it can be tapped only
                // then.
                mReward.setVisibility(b.getRight() == 1 ? View.VISIBLE : View.GONE);
                // The next question is loaded whatever the result, while mResult keeps showing the
                // outcome of the last one.
                getAnswerData();
            }
        });
    }

    @OnClick({R.id.title_layout_back, R.id.answer_reward})
    void OnClick(View view) {
        // Any id other than back can only be the reward view, the other bound click source.
        if (view.getId() == R.id.title_layout_back) {
            finish();
            return;
        }
        // The claim sends only the user id; neither the question nor the answer goes with it.
        HttpData.getInstance().getAnswerReward(ParamUtil.getParam(param()), new Observer<GoldBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showTip(e.getMessage());
            }

            @Override
            public void onNext(GoldBean b) {
                // Hiding the view after a claim keeps it from being tapped again until the next
                // correct answer shows it.
                mReward.setVisibility(View.GONE);
                mResult.setText("领取成功，+" + b.getCoin() + "金币");
            }
        });
    }
}
