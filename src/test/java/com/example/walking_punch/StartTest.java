/*
 * Drives the app's start under Robolectric against StubServer. A launch activates the device,
 * keeps the user in MyApplication.userBean and its id in SharedPreferences, and shows four tabs
 * with HomeFragment2 in the container. A connectivity broadcast reaches the shown tab as a toast,
 * and an empty ANDROID_ID makes activation fail with an error text and a retry button. Each test
 * starts from setUp's reset server and bound step service, and the first two launch through
 * TestSupport.launchMain, which returns only once the tabs are visible.
 */
package com.example.walking_punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.ui.MainActivity;
import com.example.walking_punch.ui.fragment.HomeFragment2;
import com.example.walking_punch.utils.SharedPreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs before every launch, because activation needs the reset server and a device id, and the
     * home tab's bindService needs the service binder already registered.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
    }

    @Test
    public void launchActivatesAndShowsTheFourTabs() throws Exception {
        MainActivity main = TestSupport.launchMain().get();
        assertNotNull(MyApplication.userBean);
        int userId = MyApplication.userBean.getUserId();
        // The id is stored as text, so the int is turned into a string before comparing.
        assertEquals(userId + "", SharedPreferenceHelper.getUserID(main));
        assertEquals(1, MyApplication.userBean.getStepSwitch());
        assertTrue(MyApplication.userBean.getInviteCode().length() > 0);
        // texts lists the visible, non-empty labels in layout order, each one followed by a
        // newline.
        String texts = TestSupport.texts(main.findViewById(R.id.main_tabs));
        assertEquals("首页\n打卡\n任务\n分析\n", texts);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment2);

        main.findViewById(R.id.main_tab_task).performClick();
        TestSupport.settle();
        assertTrue(main.findViewById(R.id.main_tab_task).isSelected());

        // With the user cleared, the next launch has to activate again, and the same device id
        // must bring back the same user id.
        MyApplication.userBean = null;
        TestSupport.launchMain();
        assertEquals(userId, MyApplication.userBean.getUserId());
    }

    @Test
    public void connectivityChangeReachesTheShownTab() throws Exception {
        MainActivity main = TestSupport.launchMain().get();
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next connectivity broadcast reads as a lost connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.settle();
        assertEquals("网络无法连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedActivationShowsWhyAndOffersRetry() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        // This is built without launchMain, because launchMain would wait for tabs that never
        // appear when activation fails.
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        final View retry = controller.get().findViewById(R.id.main_retry);
        TestSupport.waitFor(() -> retry.getVisibility() == View.VISIBLE);
        TextView error = controller.get().findViewById(R.id.main_error);
        assertTrue(error.getText().toString().contains("设备号为空"));
        assertTrue(MyApplication.userBean == null);
        assertEquals(View.GONE, controller.get().findViewById(R.id.main_tabs).getVisibility());

        // A non-empty id lets the retry's activation succeed, which shows as userBean being set.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-2");
        retry.performClick();
        TestSupport.waitFor(() -> MyApplication.userBean != null);
    }
}
