/*
 * Robolectric tests of the disciple home, friend list and share screens. bindToA makes this
 * device's user bind user A's invite code, then switches the saved user id to A so the screens
 * show A's side. The device-1 user then appears as A's one disciple, listed as 用户2.
 */
package com.example.walking_punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.server.State;
import com.example.walking_punch.ui.ShareActivity;
import com.example.walking_punch.ui.task.MyFriendActivity;
import com.example.walking_punch.ui.task.PrenticeHomeActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FriendTest {

    private PrenticeHomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Reuses MeTest's setup, so these tests start from the same state as MeTest.
        new MeTest().setUp();
    }

    /** This device's user B binds A's code on the invite-code screen; then the app is A's. */
    private void bindToA() throws Exception {
        // A is looked up by device id "x", and its invite code is the one that gets bound.
        State.User a = State.byDevice("x");
        TestSupport.launchMain();
        MeTest.submitCode(a.inviteCode);
        // Stored as a string, because SharedPreferenceHelper keeps user ids as strings.
        SharedPreferenceHelper.saveUserID(RuntimeEnvironment.getApplication(), a.userId + "");
    }

    private <T extends Activity> T tap(Activity from, int id, Class<T> type) throws Exception {
        // Settles first so the screen has finished loading before the click.
        TestSupport.settle();
        from.findViewById(id).performClick();
        // Starts the activity the click queued, returned as the expected type.
        return TestSupport.open(type, shadowOf(from).getNextStartedActivity());
    }

    private static String page(MyFriendActivity friends) {
        // Text of the friend list's view pager, covering whichever page is shown.
        return TestSupport.texts(friends.findViewById(R.id.main_home_vp));
    }

    @Test
    public void disciplesHomeShowsTheDisciple() throws Exception {
        bindToA();
        // 1200 steps today for the disciple; the friend list reads them later.
        State.byDevice("device-1").steps.put(State.today(), 1200);
        home = TestSupport.open(PrenticeHomeActivity.class, new Intent());
        // One disciple, a 20% share, 2 for today, and one of one friends working.
        assertEquals("1 享受 20% 分成 2 好友1人在工作，0人在休息，去唤醒~", MeTest.text(home, R.id.discipleNum) + " "
                + MeTest.text(home, R.id.discipleShare) + " " + MeTest.text(home, R.id.discipleTodayCoin) + " "
                + MeTest.text(home, R.id.rouse));
        // One filled slot followed by seven 待邀请 placeholders, eight in all.
        assertEquals("用户2\n" + String.join("", java.util.Collections.nCopies(7, "待邀请\n")),
                TestSupport.texts(home.findViewById(R.id.prentice_recycler)));
        home.findViewById(R.id.explain).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_qq).performClick();
        // The explain dialog's contact button fires the same mqqwpa URL that CodeUtil builds, here
        // from MyApplication.mQQNumber.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=" + MyApplication.mQQNumber,
                shadowOf(home).getNextStartedActivity().getDataString());
        MyFriendActivity friends = tap(home, R.id.disciple_more, MyFriendActivity.class);
        assertEquals("徒弟徒孙", MeTest.text(friends, R.id.title_tv_title));
        // The list loads asynchronously and shows the disciple's 1200 steps.
        TestSupport.waitFor(() -> page(friends).equals("用户2  今日1200步\n"));
    }

    @Test
    public void restingFriendsAreWoken() throws Exception {
        bindToA();
        home = TestSupport.open(PrenticeHomeActivity.class, new Intent());
        MyFriendActivity friends = tap(home, R.id.rouse, MyFriendActivity.class);
        View rouse = friends.findViewById(R.id.rouse);
        // The rouse button stays hidden on the first tab.
        assertEquals(View.GONE, rouse.getVisibility());
        ((TabLayout) friends.findViewById(R.id.card_table)).getTabAt(1).select();
        // Tab 1 lists user 2 with 0 steps today.
        TestSupport.waitFor(() -> page(friends).equals("用户2  今日0步\n"));
        // On this tab, rouse opens a dialog whose send button sends the wake-up.
        rouse.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.send).performClick();
        TestSupport.waitFor(() -> "发送成功".equals(MeTest.toast()));
    }

    @Test
    public void shareShowsTextsAndQr() throws Exception {
        TestSupport.launchMain();
        home = TestSupport.open(PrenticeHomeActivity.class, new Intent());
        ShareActivity share = tap(home, R.id.share_tv, ShareActivity.class);
        // The title and text are joined with |, and the text carries the user's invite code.
        assertEquals("一起走路赚金币|填写我的邀请码 " + MyApplication.userBean.getInviteCode() + "，走路就能赚金币",
                MeTest.text(share, R.id.share_title) + "|" + MeTest.text(share, R.id.share_doc));
        Bitmap b = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.share_qr)).getDrawable()).getBitmap();
        // The QR bitmap is treated as square, so its width is used for both sides.
        int w = b.getWidth();
        int[] px = new int[w * w];
        b.getPixels(px, 0, w, 0, 0, w, w);
        // Decoding the pixels with ZXing's reader checks that the code round-trips to the share
        // URL.
        assertEquals(MyApplication.userBean.getShareUrl(), new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, w, px)))).getText());
        share.findViewById(R.id.share_wx).performClick();
        // No activity start is recorded after the share click.
        assertNull(shadowOf(share).getNextStartedActivity());
    }
}
