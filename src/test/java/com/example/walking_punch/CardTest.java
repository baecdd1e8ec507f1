/*
 * Robolectric tests of the card tab, the water check-in screen, the reward-doubling screen and the
 * remind settings, run against the test server whose State they read and edit directly. started()
 * takes the next unread started intent from the application's queue, so later checks see only new
 * launches. tap advances the clock before each click, so repeated taps are not throttled.
 */
package com.example.walking_punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.bean.GoldBean;
import com.example.walking_punch.server.CardApi;
import com.example.walking_punch.server.State;
import com.example.walking_punch.ui.DoubleAwardActivity;
import com.example.walking_punch.ui.MainActivity;
import com.example.walking_punch.ui.card.RemindSettingActivity;
import com.example.walking_punch.ui.card.WaterClockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CardTest {

    /**
     * Kept so the lifecycle test can drive pause, stop and destroy on the main screen.
     */
    ActivityController<MainActivity> controller;
    MainActivity main;
    /**
     * Set by water() so a test can drive the water screen's lifecycle.
     */
    ActivityController<WaterClockActivity> waterScreen;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
        controller = TestSupport.launchMain();
        main = controller.get();
    }

    static State.User user() {
        // Takes the first user in server state; the tests treat it as the user this app signed in
        // as.
        return State.all().iterator().next();
    }

    static Intent started() {
        // Returns null when no activity start is queued, which several tests assert.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void tap(View view) throws Exception {
        // Two seconds is more than the one-second gap in Utils.isClickAllowed, so a guarded tap
        // that follows another is let through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        TestSupport.settle();
    }

    ViewGroup cardTab() throws Exception {
        main.findViewById(R.id.main_tab_card).performClick();
        final ViewGroup cards = main.findViewById(R.id.card_recycler);
        // Exactly one card, the water card, is expected on this tab.
        TestSupport.waitFor(() -> cards.getChildCount() == 1);
        return cards;
    }

    WaterClockActivity water() throws Exception {
        cardTab().getChildAt(0).performClick();
        // The intent queued by the card click starts the screen, and its controller is kept for
        // lifecycle calls.
        waterScreen = TestSupport.start(WaterClockActivity.class, started());
        WaterClockActivity water = waterScreen.get();
        ViewGroup cups = water.findViewById(R.id.water_clock_recycler);
        // Eight cups, matching the 0/8 target shown on the card.
        TestSupport.waitFor(() -> cups.getChildCount() == 8);
        return water;
    }

    @Test
    public void cardTabShowsWaterTargetAndBannerAd() throws Exception {
        ViewGroup cards = cardTab();
        // A fresh user has drunk none of the 8 cups.
        assertEquals("喝水\n0/8杯\n", TestSupport.texts(cards));
        // The banner container fills asynchronously, so the test waits for it.
        TestSupport.waitFor(() -> "广告\n".equals(TestSupport.texts(main.findViewById(R.id.express_container))));
        cards.getChildAt(0).performClick();
        assertEquals(WaterClockActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void perfectDayIsClaimedOnceAfterTheVideo() throws Exception {
        // Marks all eight cups as drunk in server state before the tab loads, so the tab shows
        // 8/8.
        Arrays.fill(user().get(CardApi.Water.class).drunk, 1);
        ViewGroup cards = cardTab();
        TestSupport.waitFor(() -> TestSupport.texts(cards).contains("8/8杯"));
        // Uses tap rather than performClick because this is the first of two clicks on the same
        // view.
        tap(main.findViewById(R.id.poerfect_day_iv));
        TestSupport.waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // One claim credits 50 coins.
        assertEquals(50, user().coin);
        tap(main.findViewById(R.id.poerfect_day_iv));
        // A second claim adds nothing, so the reward is taken only once.
        assertEquals(50, user().coin);
    }

    @Test
    public void leavingTheAppEndsTheTabsLoopsAndTheStepBinding() throws Exception {
        Arrays.fill(user().get(CardApi.Water.class).drunk, 1);
        ViewGroup cards = cardTab();
        TestSupport.waitFor(() -> TestSupport.texts(cards).contains("8/8杯"));
        // Lets pending work finish before the screen is torn down.
        TestSupport.settle();
        // Left at once after coming back: the reload's reply arrives when the views are gone.
        controller.pause().resume().pause().stop().destroy();
        // Step readings sent after destroy exercise any step listener that outlived the screen.
        TestSupport.sendSteps(0);
        TestSupport.sendSteps(100);
        // Ten seconds of idling runs anything still scheduled within that window.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // Duration.ZERO means nothing remains scheduled on the main looper, so no loop reposted
        // itself after destroy.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        // Exactly one service connection was unbound: the step binding made at startup.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void perfectDayTapDoesNothingWhileTheTabShowsNone() throws Exception {
        // The tab loads with 0/8 first and the cups are filled only afterwards, so the screen
        // still shows an unfinished day while the server state is full.
        cardTab();
        TestSupport.settle();
        Arrays.fill(user().get(CardApi.Water.class).drunk, 1);
        tap(main.findViewById(R.id.poerfect_day_iv));
        // No coins and no success toast: the tap follows what the tab shows, not the server state.
        assertEquals(0, user().coin);
        assertFalse("领取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cupTapPlaysVideoChecksInAndOpensDoubleAward() throws Exception {
        WaterClockActivity water = water();
        assertEquals("喝水赚金币", ((TextView) water.findViewById(R.id.water_titles)).getText().toString());
        ((ViewGroup) water.findViewById(R.id.water_clock_recycler)).getChildAt(0).performClick();
        // A first cup check-in is worth 10 coins.
        TestSupport.waitFor(() -> user().coin == 10);
        TestSupport.settle();
        // The check-in then opens the doubling screen, titled for water.
        Intent award = started();
        assertEquals("喝水打卡", award.getStringExtra("title"));
        // Opens the dialog that lists each cup's time and state.
        tap(water.findViewById(R.id.android_water_clock));
        String dialog = TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Cup 1 at 08:00 is now drunk and cup 2, one hour later, is not, so the default interval
        // is 60 minutes.
        assertTrue(dialog, dialog.contains("08:00\n第1杯\n已喝\n09:00\n第2杯\n未喝"));
    }

    @Test
    public void doubleAwardDoublesOnceWithAdIdOnly() throws Exception {
        GoldBean bean = new GoldBean();
        bean.setCoin(10);
        // "0" is passed as the ad id; with an id, the screen offers to double the reward.
        DoubleAwardActivity.start(bean, main, "签到", "0");
        Activity award = TestSupport.open(DoubleAwardActivity.class, started());
        // The header shows the back link, the title and the original 10 coins.
        assertTrue(TestSupport.texts(award.getWindow().getDecorView()).startsWith("< 返回\n签到\n恭喜获得\n+10金币\n"));
        tap(award.findViewById(R.id.double_award_btn));
        TextView coin = award.findViewById(R.id.double_award_coin);
        // Doubling 10 shows +20 on the screen.
        TestSupport.waitFor(() -> coin.getText().toString().equals("+20金币"));
        // The server user's coin total stays at 10 after the doubling.
        assertEquals(10, user().coin);
        // The button hides after one use, so doubling happens once.
        assertEquals(View.GONE, award.findViewById(R.id.double_award_btn).getVisibility());

        // A null ad id hides the double button from the start.
        DoubleAwardActivity.start(bean, main, "签到", null);
        award = TestSupport.open(DoubleAwardActivity.class, started());
        assertEquals(View.GONE, award.findViewById(R.id.double_award_btn).getVisibility());
    }

    @Test
    public void remindSettingsAreSavedAndCarriedByTheNextLoad() throws Exception {
        WaterClockActivity water = water();
        // Opens the remind settings from the water screen's title bar.
        tap(water.findViewById(R.id.title_layout_right));
        RemindSettingActivity remind = TestSupport.open(RemindSettingActivity.class, started());
        // The defaults are an 08:00 start and a 60-minute interval.
        assertTrue(TestSupport.texts(remind.getWindow().getDecorView()).contains("08:00\n间隔时间\n60分钟\n"));
        // Flips the remind switch, which is later read back as drinkRemind 1.
        remind.findViewById(R.id.remind_switch).performClick();
        tap(remind.findViewById(R.id.remind_time));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 9:30 is picked and confirmed.
        time.updateTime(9, 30);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        tap(remind.findViewById(R.id.remind_interval));
        AlertDialog interval = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is the 30-minute interval, as the extras checked below show.
        shadowOf(interval).clickOnItem(0);
        tap(remind.findViewById(R.id.remind_save));
        // Saving finishes the screen; its toast is checked next.
        TestSupport.waitFor(remind::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Reloads the water details so the cups are re-timed from the saved settings.
        water.getTargetDetail();
        // The cups now start at 09:30 and are 30 minutes apart.
        TestSupport.waitFor(() -> TestSupport.texts(water.findViewById(R.id.water_clock_recycler)).startsWith("1\n09:30\n2\n10:00\n"));
        tap(water.findViewById(R.id.title_layout_right));
        Intent again = started();
        // The reopened settings screen receives the saved values as extras.
        assertEquals(1, again.getIntExtra("drinkRemind", 0));
        assertEquals("09:30", again.getStringExtra("drinkTime"));
        assertEquals(30, again.getIntExtra("drinkTimeInterval", 0));
    }

    @Test
    public void remindTapBeforeTheDetailsDoesNothing() throws Exception {
        // Empties server state so the water screen has no details to load.
        State.reset();
        // Opened with an empty intent rather than through the card.
        WaterClockActivity water = TestSupport.open(WaterClockActivity.class, new Intent());
        tap(water.findViewById(R.id.title_layout_right));
        // No settings screen opens before the details have loaded.
        assertNull(started());
    }

    @Test
    public void cupAlreadyDrunkShowsTheServersReason() throws Exception {
        WaterClockActivity water = water();
        MyApplication.userBean.setStepSwitch(0);
        ViewGroup cups = water.findViewById(R.id.water_clock_recycler);
        cups.getChildAt(0).performClick();
        TestSupport.waitFor(() -> user().coin == 10);
        TestSupport.settle();
        // Takes the doubling-screen intent from the first check-in, so the null check below sees
        // only launches from the second tap.
        started();
        cups.getChildAt(0).performClick();
        // A second tap on the same cup shows the server's refusal text.
        TestSupport.waitFor(() -> "这杯水已经打卡了".equals(ShadowToast.getTextOfLatestToast()));
        // No coins are added, no new screen opens and the water screen stays open.
        assertEquals(10, user().coin);
        assertNull(started());
        assertFalse(water.isFinishing());
    }

    @Test
    public void afterACupTheButtonCountsDownAndRefusesEarlyCheckIn() throws Exception {
        WaterClockActivity water = water();
        TextView button = water.findViewById(R.id.water_clock_btn);
        // First check-in, made through the main button.
        tap(button);
        // The button then counts down to the next cup; 00 in the hour field means less than an
        // hour is left.
        TestSupport.waitFor(() -> button.getText().toString().startsWith("距离打卡(00:"));
        assertEquals(10, user().coin);
        tap(button);
        // A tap during the countdown is refused and nothing is credited.
        TestSupport.waitFor(() -> "还没到喝水时间".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, user().coin);
        // A reload replaces the countdown, and closing the screen ends it.
        waterScreen.pause().resume();
        TestSupport.settle();
        waterScreen.pause().stop().destroy();
        // Captured after destroy; five idle seconds later the text must be unchanged, so no
        // countdown tick outlived the screen.
        String left = button.getText().toString();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(left, button.getText().toString());
    }
}
