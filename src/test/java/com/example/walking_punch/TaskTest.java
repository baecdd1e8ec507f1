/*
 * Exercises the task tab and the screens it opens: signing in and doubling by video, the video and
 * phone tasks, the red-envelope prompt, failed loads, and the invitation, quiz and sports screens.
 * setUp launches MainActivity, switches to the task tab and waits for its first data, so every
 * test starts on a loaded tab. started() takes a screen the tab starts from Robolectric's
 * started-activity queue; the test then opens it with TestSupport.open or returns with back(),
 * which drives pause and resume so the tab reloads. onError catches the ExceptionEvents the app
 * posts only while a test has this object registered on EventBus.
 */
package com.example.walking_punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.walking_punch.event.ExceptionEvent;
import com.example.walking_punch.server.State;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.MainActivity;
import com.example.walking_punch.ui.fragment.TaskFragment;
import com.example.walking_punch.ui.home.InvitationActivity;
import com.example.walking_punch.ui.task.InterestingAnswerActivity;
import com.example.walking_punch.ui.task.SportsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * onError writes this field, and EventBus may call onError on the posting thread, which can be
     * a network thread; hence the volatile field and the atomic counter.
     */
    private volatile String error;
    private final AtomicInteger errors = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
        controller = TestSupport.launchMain();
        main = controller.get();
        main.findViewById(R.id.main_tab_task).performClick();
        // The sign-in counter's zero-day text shows that the tab's first data has arrived.
        TestSupport.waitFor(() -> text(main, R.id.sing_day_number).equals("已连续签到0天\n"));
        // The tab loads twice (initData, onResume); a late reload would reset the video's task.
        TestSupport.settle();
    }

    @Subscribe
    public void onError(ExceptionEvent e) {
        // Only the last message is kept, while errors counts every event, repeats included.
        error = e.getMessage();
        errors.incrementAndGet();
    }

    static String text(Activity a, int id) {
        return TestSupport.texts(a.findViewById(id));
    }

    static void tap(View view) {
        // Moves Robolectric's clock two seconds forward, so the app's time-based tap guard does
        // not take this tap for a repeat of the one before.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    /** Waits for the screen the app starts next and returns its intent. */
    private Intent started() throws Exception {
        // Peeks first so that waiting does not consume the intent; getNextStartedActivity then
        // removes it, so the next call waits for a newer start.
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private Intent signIn() throws Exception {
        tap(main.findViewById(R.id.sign_tv));
        return started();
    }

    /** Back on the tab (from a started screen): it reloads. */
    private void back(String shown) throws Exception {
        // Pause followed by resume runs the tab's onResume load, and shown is text the reloaded
        // grid must contain.
        controller.pause().resume();
        TestSupport.waitFor(() -> text(main, R.id.task_recycler).contains(shown));
    }

    private View task(String title) {
        ViewGroup grid = main.findViewById(R.id.task_recycler);
        // The loop has no bound, so the caller must know that a row starting with title is laid
        // out in the grid.
        for (int i = 0; ; i++) {
            if (TestSupport.texts(grid.getChildAt(i)).startsWith(title)) {
                return grid.getChildAt(i);
            }
        }
    }

    @Test
    public void signInMarksTodayAndItsVideoDoublesTheCoins() throws Exception {
        // Before the sign-in, the sign-in doubling task offers ten coins and is not done.
        assertTrue(text(main, R.id.task_recycler).contains("签到翻倍\n+10金币\n未完成"));
        Intent award = signIn();
        assertEquals(DoubleAwardActivity.class.getName(), award.getComponent().getClassName());
        assertEquals("签到", award.getStringExtra("title"));
        // The sign-in marks today's cell at once, while the award screen is only queued; texts
        // gives an empty string for gold_1 because it is hidden or blank.
        assertEquals("今天\n", text(main, R.id.gold_day_tv1));
        assertEquals("", text(main, R.id.gold_1));
        back("签到翻倍\n+10金币\n看视频");
        assertEquals("已签到\n", text(main, R.id.sign_tv));
        assertEquals("已连续签到1天\n", text(main, R.id.sing_day_number));
        // After the sign-in, the coin count shows 10.
        assertEquals("10\n", text(main, R.id.task_my_3000_tv));

        // The row now offers the video, and playing it doubles the sign-in award, so the count
        // goes from 10 to 20.
        task("签到翻倍").performClick();
        TestSupport.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        back("签到翻倍\n+10金币\n已完成");
        assertEquals("20\n", text(main, R.id.task_my_3000_tv));
    }

    @Test
    public void secondSignInTheSameDayIsRefused() throws Exception {
        signIn();
        // Registered only after the first sign-in, so that only the refusal of the second one is
        // caught.
        EventBus.getDefault().register(this);
        tap(main.findViewById(R.id.sign_tv));
        TestSupport.waitFor(() -> "今天已签到".equals(error));
        EventBus.getDefault().unregister(this);
        TestSupport.settle();
        // signIn already took the first award intent, so null here means the second tap started no
        // screen; the count stays at the first sign-in's 10.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("10\n", text(main, R.id.task_my_3000_tv));
    }

    @Test
    public void videoTaskThenPhoneTaskAreClaimed() throws Exception {
        // All three tasks are laid out, at their real heights, the last one below the screen.
        assertEquals("签到翻倍\n+10金币\n未完成\n看视频领金币\n+50金币\n看视频\n绑定手机号\n+100金币\n领取\n",
                text(main, R.id.task_recycler));
        // The first click plays the video, after which the row changes to its claim label; the
        // second click claims and opens the award screen with the task's title.
        task("看视频领金币").performClick();
        TestSupport.waitFor(() -> TestSupport.texts(task("看视频领金币")).endsWith("领取\n"));
        task("看视频领金币").performClick();
        assertEquals("看视频领金币", started().getStringExtra("title"));
        back("看视频领金币\n+50金币\n已完成");
        // So far only the video task's 50 coins have been paid.
        assertEquals("50\n", text(main, R.id.task_my_3000_tv));

        // The phone task is claimed in place, with a toast and no screen, and the count rises from
        // 50 to 150.
        task("绑定手机号").performClick();
        TestSupport.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
        back("绑定手机号\n+100金币\n已完成");
        assertEquals("150\n", text(main, R.id.task_my_3000_tv));
    }

    @Test
    public void redEnvelopePromptsUntilTheInvitationIsSeen() throws Exception {
        tap(main.findViewById(R.id.task_open_red_envelope));
        // While the prompt flag is set, the envelope shows a dialog and starts nothing; tapping
        // the dialog's image closes it and opens the invitation.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        prompt.findViewById(R.id.red_bao_iv).performClick();
        assertFalse(prompt.isShowing());
        InvitationActivity screen = TestSupport.open(InvitationActivity.class, started());
        TestSupport.waitFor(() -> !text(screen, R.id.invite_red).isEmpty());

        controller.pause().resume();
        TaskFragment tab = (TaskFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // taskBean is read straight from the fragment, to wait until the reloaded data reports the
        // prompt flag as 0.
        TestSupport.waitFor(() -> tab.taskBean.getRedPrompt() == 0);
        tap(main.findViewById(R.id.task_open_red_envelope));
        assertEquals(InvitationActivity.class.getName(), started().getComponent().getClassName());
        // The same dialog is still the latest one, so no new prompt was shown.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedLoadIsRetriedOnceAndTheEnvelopeWaitsForALoad() throws Exception {
        // Reset before the launch so activation starts from fresh server state, and again after it
        // so the task tab's requests fail; each failure posts an ExceptionEvent that onError
        // counts.
        State.reset();
        MainActivity other = TestSupport.launchMain().get();
        State.reset();
        EventBus.getDefault().register(this);
        other.findViewById(R.id.main_tab_task).performClick();
        TestSupport.settle();
        EventBus.getDefault().unregister(this);
        // The loads of the new view and of its resume, and one retry.
        assertEquals(3, errors.get());
        // With no data loaded, tapping the envelope starts no screen.
        tap(other.findViewById(R.id.task_open_red_envelope));
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void invitationSharesThenWithdraws() throws Exception {
        // A bare intent is enough, because TestSupport.start sets the class.
        InvitationActivity screen = TestSupport.open(InvitationActivity.class, new Intent());
        // Fresh state: a 0.3 yuan envelope, zero shares, and withdrawal locked until a share.
        TestSupport.waitFor(() -> text(screen, R.id.invite_red).equals("邀请红包0.3元\n已分享0次\n分享邀请函后可提现\n"));
        // Withdrawing before any share is refused with a toast; one share unlocks it, and the
        // second attempt is accepted.
        screen.findViewById(R.id.invite_withdraw).performClick();
        TestSupport.waitFor(() -> "分享邀请函后才能提现".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.invite_share).performClick();
        TestSupport.waitFor(() -> text(screen, R.id.invite_red).contains("已分享1次"));
        screen.findViewById(R.id.invite_withdraw).performClick();
        TestSupport.waitFor(() -> text(screen, R.id.invite_red).endsWith("已申请提现\n"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quizJudgesAnswersAndARightOneClaimsCoins() throws Exception {
        tap(main.findViewById(R.id.task_answer_iv));
        InterestingAnswerActivity quiz = TestSupport.open(InterestingAnswerActivity.class, started());
        // The first question has three options, and option 0 is the wrong one.
        TestSupport.waitFor(() -> text(quiz, R.id.answer_options).equals("约60步\n约6000步\n约60万步\n"));
        ((ViewGroup) quiz.findViewById(R.id.answer_options)).getChildAt(0).performClick();
        // A wrong answer still moves on to the next question, shows the right option and keeps the
        // reward button hidden.
        TestSupport.waitFor(() -> text(quiz, R.id.answer_title).startsWith("饭后"));
        assertEquals("回答错误，正确答案：约6000步\n", text(quiz, R.id.answer_result));
        assertEquals(View.GONE, quiz.findViewById(R.id.answer_reward).getVisibility());

        ((ViewGroup) quiz.findViewById(R.id.answer_options)).getChildAt(1).performClick();
        // Option 1 of the second question is right, so a 20-coin reward becomes claimable;
        // claiming it hides the button again.
        TestSupport.waitFor(() -> text(quiz, R.id.answer_title).startsWith("人体"));
        assertEquals("回答正确，可领取20金币\n", text(quiz, R.id.answer_result));
        quiz.findViewById(R.id.answer_reward).performClick();
        TestSupport.waitFor(() -> text(quiz, R.id.answer_result).equals("领取成功，+20金币\n"));
        assertEquals(View.GONE, quiz.findViewById(R.id.answer_reward).getVisibility());
    }

    @Test
    public void sportsSignsUpOnce() throws Exception {
        tap(main.findViewById(R.id.task_my_gold_iv));
        SportsActivity sports = TestSupport.open(SportsActivity.class, started());
        // There are no entrants at first; applying changes the button's label, counts one entrant
        // and shows a success toast.
        TestSupport.waitFor(() -> text(sports, R.id.sports_info).equals("万步健走赛\n已报名0人\n"));
        sports.findViewById(R.id.sports_apply).performClick();
        TestSupport.waitFor(() -> text(sports, R.id.sports_apply).equals("已报名\n"));
        assertEquals("万步健走赛\n已报名1人\n", text(sports, R.id.sports_info));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }
}
