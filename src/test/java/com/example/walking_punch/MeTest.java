/*
 * Exercises the me tab's screens under Robolectric against the in-process server and
 * SharedPreferenceHelper. It covers the BMI screen and its picker dialogs, the target-steps wheel,
 * invite copying and sharing, the contact screen, invite-code binding and timed tasks. Tests that
 * need a server user call TestSupport.launchMain first, which makes the app's user the one held
 * for "device-1". The checks read views, toasts, the clipboard, Robolectric's log and the server's
 * State, through the static helpers text, toast, logged and submitCode.
 */
package com.example.walking_punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.server.State;
import com.example.walking_punch.ui.me.AddCodeActivity;
import com.example.walking_punch.ui.me.BmiActivity;
import com.example.walking_punch.ui.me.InviteFriendsActivity;
import com.example.walking_punch.ui.me.MoreTaskActivity;
import com.example.walking_punch.ui.me.RelationActivity;
import com.example.walking_punch.ui.task.MoreTaskDetailActivity;
import com.example.walking_punch.ui.task.TargetStepsNumberActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * The application context, which SharedPreferenceHelper writes to here and the screens read
     * from.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * True only when a log line under tag has exactly msg. Some refusals are checked this way
     * because they show no toast.
     */
    static boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> msg.equals(item.msg));
    }

    /** The app's user types the code on the invite-code screen and submits it. */
    static AddCodeActivity submitCode(String code) throws Exception {
        // Opens a fresh screen on every call, so input from an earlier call does not carry over.
        AddCodeActivity a = TestSupport.open(AddCodeActivity.class, new Intent());
        ((TextView) a.findViewById(R.id.add_code)).setText(code);
        a.findViewById(R.id.add_submit).performClick();
        TestSupport.settle();
        return a;
    }

    @Test
    public void bmiShowsAndSavesValues() throws Exception {
        SharedPreferenceHelper.saveSex(app, "女");
        SharedPreferenceHelper.saveAge(app, 30);
        // Height and weight are not saved, so the screen shows 170 cm and 65 kg. That gives 65 /
        // 1.70² = 22.49, which is in the normal band.
        BmiActivity a = TestSupport.open(BmiActivity.class, new Intent().putExtra("getSteps", 6000));
        assertTrue(TestSupport.texts(a.getWindow().getDecorView()).contains(
                "性别\n女\n年龄\n30\n身高\n170cm\n体重\n65公斤\nBMI\n22.49\n正常\n目标步数\n6000\n"));
        // The age wheel shows 20 (row 8), which confirming without scrolling saves.
        a.findViewById(R.id.age_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView wheel = picker.findViewById(R.id.options1);
        // The centered row of the wheel is drawn in black, which marks row 8 as the value that OK
        // saves.
        assertEquals(Color.BLACK, ((TextView) wheel.getAdapter().getView(8, null, wheel)).getCurrentTextColor());
        picker.findViewById(R.id.tv_ok).performClick();
        assertEquals("20", text(a, R.id.age_number_tv));
        assertEquals(20, SharedPreferenceHelper.getAge(app));
        ShadowLooper.idleMainLooper();
        // A height scrolled to and cancelled is not used.
        a.findViewById(R.id.height_layout).performClick();
        picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(R.id.options1)).performItemClick(null, 30, 30);
        picker.findViewById(R.id.tv_finish).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.weight_layout).performClick();
        picker = ShadowDialog.getLatestDialog();
        ((ListView) picker.findViewById(R.id.options1)).performItemClick(null, 40, 40);
        picker.findViewById(R.id.tv_ok).performClick();
        TestSupport.settle();
        assertEquals(80, SharedPreferenceHelper.getWeight(app));
        assertEquals("80公斤 27.68 过重", text(a, R.id.weight_number_tv) + " " + text(a, R.id.bmi_number_tv)
                + " " + text(a, R.id.bmi_state_tv));
        // Tapping the target steps value starts the target-steps screen.
        a.findViewById(R.id.step_number_number_tv).performClick();
        assertEquals(TargetStepsNumberActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bmiBandsChangeAt18_5And24And28() throws Exception {
        // Each case is height, weight, expected BMI and expected band. A BMI equal to a bound
        // falls in the higher band: 54 / 1.50² = 24.00 is overweight and 63 / 1.50² = 28.00 is
        // obese. By contrast, 63 / 1.85² = 18.41 is below 18.5 and underweight.
        for (String c : new String[]{"185 63 18.41 偏瘦", "166 51 18.51 正常", "153 56 23.92 正常",
                "150 54 24.00 过重", "165 76 27.92 过重", "150 63 28.00 肥胖"}) {
            String[] v = c.split(" ");
            SharedPreferenceHelper.saveHeight(app, Integer.parseInt(v[0]));
            SharedPreferenceHelper.saveWeight(app, Integer.parseInt(v[1]));
            BmiActivity a = TestSupport.open(BmiActivity.class, new Intent());
            assertEquals(c, v[0] + " " + v[1] + " " + text(a, R.id.bmi_number_tv) + " " + text(a, R.id.bmi_state_tv));
        }
    }

    @Test
    public void targetStepsSetsAPickedOne() throws Exception {
        TestSupport.launchMain();
        TargetStepsNumberActivity a = TestSupport.open(TargetStepsNumberActivity.class, new Intent());
        // The user loaded by launchMain starts with a target of 6000.
        assertEquals("当前目标：6000步", text(a, R.id.target_steps_tv));
        ((ListView) a.findViewById(R.id.target_steps_wheel)).performItemClick(null, 5, 5);
        a.findViewById(R.id.target_steps_ok).performClick();
        TestSupport.waitFor(() -> text(a, R.id.target_steps_tv).equals("当前目标：8000步"));
    }

    @Test
    public void inviteFriendsCopiesAndShares() throws Exception {
        TestSupport.launchMain();
        InviteFriendsActivity a = TestSupport.open(InviteFriendsActivity.class, new Intent());
        String code = MyApplication.userBean.getInviteCode();
        // Opening the screen writes the share image under external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "OneChat/share/share.png").length() > 0);
        a.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
        TestSupport.settle();
        a.findViewById(R.id.wx_share_layout).performClick();
        TestSupport.settle();
        // SystemClock.sleep advances Robolectric's clock, which spaces the next share tap past the
        // app's tap guard.
        SystemClock.sleep(2000);
        a.findViewById(R.id.share_qq_layout).performClick();
        // The QQ share starts no activity and only logs -6 under LogUtil.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(logged("LogUtil", "-6"));
        TestSupport.settle();
        clipboard.clearPrimaryClip();
        ((TextView) a.findViewById(R.id.code_tv)).setText("");
        a.findViewById(R.id.copy).performClick();
        assertEquals("暂无复制数据", toast());
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void contactOpensAQqChat() throws Exception {
        RelationActivity a = TestSupport.open(RelationActivity.class,
                new Intent().putExtra("qq", "10001").putExtra("business", "walk@example.com"));
        assertEquals("联系客服： QQ 10001|商务合作 ：walk@example.com", text(a, R.id.one_tv) + "|" + text(a, R.id.business_tv));
        a.findViewById(R.id.clear_cache_tv).performClick();
        // The chat is opened by a view intent on an mqqwpa URI that carries the qq extra as uin.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10001", shadowOf(a).getNextStartedActivity().getDataString());
        TestSupport.settle();
        // From here on Robolectric makes startActivity throw when no activity handles the intent.
        // The screen reports this with a toast asking the user to check that QQ is installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.clear_cache_tv).performClick();
        assertEquals("请检查是否安装QQ", toast());
    }

    @Test
    public void anotherUsersCodeBindsThisUserOnce() throws Exception {
        // A second server user on another device, whose invite code the app's user then binds to.
        State.User master = State.byDevice("x");
        TestSupport.launchMain();
        AddCodeActivity a = submitCode(master.inviteCode);
        TestSupport.waitFor(() -> "绑定成功".equals(toast()));
        // Binding stores the other user's id as the masterId of device-1, which is the app's user.
        assertEquals(master.userId, State.byDevice("device-1").masterId);
        // A successful bind adds exactly one view to express_container.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.express_container)).getChildCount());
        submitCode(master.inviteCode);
        // A second bind is refused by the server and only logged.
        assertTrue(logged("==--", "已绑定过邀请码"));
    }

    @Test
    public void badCodesBindNothing() throws Exception {
        // The screen opens before a user is loaded too.
        submitCode("");
        assertEquals("邀请码为空", toast());
        TestSupport.launchMain();
        submitCode("");
        assertEquals("邀请码为空", toast());
        // The user's own code and an unknown code are refused and only logged, so the last toast
        // stays the empty-code one and masterId stays 0.
        submitCode(MyApplication.userBean.getInviteCode());
        submitCode("WP9999");
        assertTrue(logged("==--", "不能填写自己的邀请码") && logged("==--", "邀请码不存在"));
        assertEquals(0, State.byDevice("device-1").masterId);
        assertEquals("邀请码为空", toast());
    }

    @Test
    public void startedTaskRunsAndPays() throws Exception {
        TestSupport.launchMain();
        // Built directly so the controller is kept. The test uses pause and resume to make the
        // list show the server's current task state.
        ActivityController<MoreTaskActivity> c = Robolectric.buildActivity(MoreTaskActivity.class).setup();
        MoreTaskActivity list = c.get();
        ViewGroup tasks = list.findViewById(R.id.more_recycler);
        TestSupport.waitFor(() -> tasks.getChildCount() == 3);
        assertEquals("注册新闻应用\n+200金币\n注册视频应用\n+300金币\n注册购物应用\n+500金币\n", TestSupport.texts(tasks));
        tasks.getChildAt(0).performClick();
        // Tapping a row starts the detail screen, which is opened here from the list's started
        // intent.
        MoreTaskDetailActivity detail = TestSupport.open(MoreTaskDetailActivity.class, shadowOf(list).getNextStartedActivity());
        assertTrue(TestSupport.texts(detail.getWindow().getDecorView()).contains("注册新闻应用\n+200金币\n任务时间：00:01:00\n"));
        detail.findViewById(R.id.more_detail_start).performClick();
        // Starting the task finishes the detail screen.
        TestSupport.waitFor(detail::isFinishing);
        c.pause().resume();
        View underway = list.findViewById(R.id.underway_layout);
        TestSupport.waitFor(() -> underway.getVisibility() == View.VISIBLE);
        // The server counts real seconds since the start; a slow machine may have spent one.
        assertTrue(TestSupport.texts(underway).matches("进行中的任务\n注册新闻应用\n00:0(1:00|0:5\\d)\n200\n金币\n"));
        tasks.getChildAt(1).performClick();
        // A second task cannot start while one is running.
        assertEquals("有任务正在进行中", toast());
        State.User me = State.byDevice("device-1");
        int coin = me.coin;
        // The task's minute passes on the server.
        Object t = me.get(Class.forName("com.example.walking_punch.server.MeApi$Tasks"));
        Field at = t.getClass().getDeclaredField("startedAt");
        at.setAccessible(true);
        at.setLong(t, at.getLong(t) - 60000);
        c.pause().resume();
        TestSupport.waitFor(() -> underway.getVisibility() == View.GONE);
        // Completing the task pays its 200 coins and shows a banner naming the user.
        assertEquals("恭喜用户1完成 [注册新闻应用]获得200金币", text(list, R.id.tv_banner));
        assertEquals(coin + 200, me.coin);
        // The earlier responses' countdowns ended with them.
        String left = text(list, R.id.more_time);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The time text must not change over three seconds of looper time, which shows no
        // countdown is still running.
        assertEquals(left, text(list, R.id.more_time));
    }
}
