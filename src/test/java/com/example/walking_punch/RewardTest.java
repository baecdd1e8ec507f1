/*
 * Exercises the reward screens against the in-process server: lucky draw with its chest,
 * withdrawal, red packet and red-packet draws. Each test checks screen text, toasts and the coins
 * the server stores. setUp launches MainActivity so that one server user exists, and user() reads
 * it; tests also set its coins before opening a screen. The tap, toast and detail helpers wait for
 * what a click brings, since the screens update only after the server replies.
 */
package com.example.walking_punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.example.walking_punch.server.State;
import com.example.walking_punch.ui.home.LuckyDrawActivity;
import com.example.walking_punch.ui.home.MyDrawActivity;
import com.example.walking_punch.ui.home.RedDrawActivity;
import com.example.walking_punch.ui.home.RedPacketActivity;
import com.example.walking_punch.ui.home.WithDrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
        TestSupport.launchMain();
    }

    private static String texts(Activity a) {
        return TestSupport.texts(a.getWindow().getDecorView());
    }

    /**
     * Waits until the window's text contains until, since the click's result arrives only after a
     * server reply.
     */
    private static void tap(Activity a, int id, String until) throws Exception {
        a.findViewById(id).performClick();
        TestSupport.waitFor(() -> texts(a).contains(until));
    }

    private static void toast(String text) throws Exception {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static State.User user() {
        return State.all().iterator().next();
    }

    @Test
    public void luckyDrawWinsTheNthPrizeAndCountsDown() throws Exception {
        LuckyDrawActivity a = TestSupport.open(LuckyDrawActivity.class, new Intent());
        TestSupport.waitFor(() -> texts(a).contains("转盘奖品（金币）：[10, 20, 50, 100, 30, 5]\n今日剩余抽奖次数：5"));
        // The nth draw of the day wins the nth prize: 10 first and then 20, which leaves the user
        // with 30 coins.
        tap(a, R.id.lucky_start, "恭喜抽中10金币，今日剩余抽奖次数：4");
        tap(a, R.id.lucky_start, "恭喜抽中20金币，今日剩余抽奖次数：3");
        assertEquals(30, user().coin);
    }

    @Test
    public void noDrawsLeftIsRefusedAndOpensTheChestOnce() throws Exception {
        LuckyDrawActivity a = TestSupport.open(LuckyDrawActivity.class, new Intent());
        // The chest opens only after all five of the day's draws are used.
        a.findViewById(R.id.lucky_extra).performClick();
        toast("抽完今日次数才能开宝箱");
        for (int i = 4; i >= 0; i--) {
            tap(a, R.id.lucky_start, "今日剩余抽奖次数：" + i);
        }
        a.findViewById(R.id.lucky_start).performClick();
        toast("今日抽奖次数已用完");
        tap(a, R.id.lucky_extra, "宝箱开出100金币");
        a.findViewById(R.id.lucky_extra).performClick();
        toast("今日宝箱已领取");
        // The five draws win 10+20+50+100+30 = 210 in order, and the chest adds 100. The refused
        // sixth draw and the second chest add nothing.
        assertEquals(10 + 20 + 50 + 100 + 30 + 100, user().coin);
    }

    @Test
    public void withdrawShowsBalanceAndTakesTheAmountPicked() throws Exception {
        user().coin = 15000;
        WithDrawActivity a = TestSupport.open(WithDrawActivity.class, new Intent());
        // The balance converts at 10000 coins per yuan, so 15000 coins shows as about 1.50.
        TestSupport.waitFor(() -> texts(a).contains("金币余额：15000（约1.50元）\n选择提现金额\n0.3元\n1元\n5元\n10元\n"));
        ((ViewGroup) a.findViewById(R.id.withdraw_list)).getChildAt(1).performClick();
        TestSupport.waitFor(() -> texts(a).contains("提现成功，剩余金币：5000"));
        assertEquals(5000, user().coin);
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() throws Exception {
        // Row 0 is 0.3 yuan, or 3000 coins, so 2999 is one coin short and the balance stays
        // unchanged.
        user().coin = 2999;
        WithDrawActivity a = TestSupport.open(WithDrawActivity.class, new Intent());
        TestSupport.waitFor(() -> texts(a).contains("0.3元"));
        ((ViewGroup) a.findViewById(R.id.withdraw_list)).getChildAt(0).performClick();
        toast("金币不足，无法提现");
        assertEquals(2999, user().coin);
    }

    @Test
    public void redPacketGivesCoinsThenCoolsDown() throws Exception {
        RedPacketActivity a = TestSupport.open(RedPacketActivity.class, new Intent());
        tap(a, R.id.red_packet_get, "领取成功，获得50金币");
        a.findViewById(R.id.red_packet_get).performClick();
        // A second claim during the cooldown pays nothing, so the coins stay at the first 50.
        toast("红包冷却中，30分钟后再领");
        assertEquals(50, user().coin);
    }

    /**
     * Taps a list row and waits for an alert whose message equals message, then returns that
     * alert.
     */
    private static AlertDialog detail(RedDrawActivity a, int row, String message) throws Exception {
        ((ViewGroup) a.findViewById(R.id.red_draw_list)).getChildAt(row).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void redDrawDetailJoinsAndMyDrawsListsIt() throws Exception {
        RedDrawActivity a = TestSupport.open(RedDrawActivity.class, new Intent());
        TestSupport.waitFor(() -> texts(a).contains("第1期 100金币红包\n第2期 500金币红包\n第3期 1000金币红包\n我的抽奖"));
        // Row 1 is period 2, and its positive button joins the draw.
        detail(a, 1, "参加人数：0\n未参加").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> texts(a).contains("第2期 500金币红包  已参加\n"));
        assertEquals("参加成功", ShadowToast.getTextOfLatestToast());
        // After joining, the detail shows one participant and the user's draw code 2001.
        detail(a, 1, "参加人数：1\n我的抽奖码：2001");

        a.findViewById(R.id.red_draw_mine).performClick();
        MyDrawActivity my = TestSupport.open(MyDrawActivity.class, shadowOf(a).getNextStartedActivity());
        TestSupport.waitFor(() -> texts(my).contains("我的抽奖\n第2期 500金币红包  抽奖码：2001  共1人参加\n"));
        // My draws lists only the periods the user joined.
        assertTrue(!texts(my).contains("第1期"));
    }
}
