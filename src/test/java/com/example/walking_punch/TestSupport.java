/*
 * Gives every test the same fresh start and a way to wait. Before any activity is launched,
 * startServer resets StubServer's State, the static user and both tap guards, turns animations off
 * and sets a device id, and bindStepService registers the step service's binder. launchMain and
 * start build activities with Robolectric and return after settle. Replies come on OkHttp threads
 * while UI work waits on the paused main looper, so waitFor and settle alternate running the
 * looper with short sleeps, under a 15-second wall-clock limit.
 */
package com.example.walking_punch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.server.State;
import com.example.walking_punch.server.StubServer;
import com.example.walking_punch.ui.MainActivity;
import com.today.step.lib.TodayStepService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.concurrent.Callable;

/**
 * The host's part for tests and the start command: the server stand-in, the main looper while
 * replies arrive, the step service the home tab binds, and reading a screen's texts.
 */
public class TestSupport {

    /** Starts the server stand-in (once) at the app's base_url and forgets earlier users. */
    public static void startServer() throws Exception {
        StubServer.start(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        // Clears the server's data and the app's static user, so activation runs again in each
        // test.
        State.reset();
        MyApplication.userBean = null;
        // Robolectric's clock starts over in each test, the tap guards don't: the last tap, and
        // ButterKnife's guard, which reopens on a main-looper post that a test's end may drop.
        java.lang.reflect.Field guard = com.example.walking_punch.utils.Utils.class.getDeclaredField("lastClickTime");
        guard.setAccessible(true);
        // Both fields are static, hence the null receiver; the last-tap time is set below any time
        // the fresh clock gives, so the first tap passes.
        guard.setLong(null, -1000);
        guard = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
        // Animations off, as for any UI test: an endless shake left running while the clock jumps
        // can keep the main looper busy with frames.
        android.animation.ValueAnimator.setDurationScale(0f);
        // A device has an ANDROID_ID; Robolectric's has none until the host gives one.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
    }

    /** Runs the main looper until the condition holds (replies arrive on io() threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // Uses wall-clock time, because Robolectric's clock does not move while real threads
        // answer; after 15 seconds the wait fails the test.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Runs every task already due on the main looper, which delivers replies and view
            // updates posted from other threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Runs the main looper until no request is in flight and every reply was delivered. */
    public static void settle() throws Exception {
        // Reaches the OkHttp dispatcher behind the app's Retrofit; the cast takes its call factory
        // to be an OkHttpClient.
        okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) com.example.walking_punch.netdata.retrofit.RetrofitUtils
                .getRetrofit().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 15000;
        // Ends after ten checks in a row, about 100 ms, with no running call, or without error at
        // the deadline. A running call sets quiet back to 0, so a call that finishes at the ninth
        // check needs ten more quiet rounds. The quiet rounds also let replies posted after a call
        // ends run on the looper.
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = dispatcher.runningCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(10);
        }
    }

    /** What Android does when the home tab binds the step service: hands it the service's binder. */
    public static TodayStepService bindStepService() {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        // Adds a step-counter sensor, which Robolectric's sensor manager lacks until one is added;
        // sendSteps later uses the same sensor.
        shadowOf(manager).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // create() runs the service's onCreate, and its onBind binder is registered with the
        // shadow application so the app's bindService connects to this instance.
        ServiceController<TodayStepService> controller = Robolectric.buildService(TodayStepService.class).create();
        IBinder binder = controller.get().onBind(new Intent());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), TodayStepService.class), binder);
        return controller.get();
    }

    /** Delivers a step-counter sensor reading to the listeners, as the device would. */
    public static void sendSteps(float total) {
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(manager);
        // getDefaultSensor finds the sensor that bindStepService added, so that call must come
        // first; total is the counter's running total, not a step delta.
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensor).setValues(new float[]{total}).setTimestamp(System.nanoTime()).build());
    }

    /** Launches the app as a user does and waits until it is activated and shows its tabs. */
    public static ActivityController<MainActivity> launchMain() throws Exception {
        final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The tabs appear only once activation succeeds; settle then lets the first tab's own
        // requests finish.
        waitFor(() -> controller.get().findViewById(R.id.main_tabs).getVisibility() == View.VISIBLE);
        settle();
        return controller;
    }

    /** Starts an activity with an intent and returns it after its first replies arrived. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        return start(type, intent).get();
    }

    /** As open, but returns the activity's controller, to drive its lifecycle later. */
    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) throws Exception {
        // Changes the caller's intent in place, replacing any component it named.
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller;
    }

    /** Every shown text under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE hides its whole subtree, its children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add nothing: a visible "A", a gone "B" and a blank label give "A\n".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
