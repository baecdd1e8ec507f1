/*
 * Drives the home tab under Robolectric against the in-process server, checking the tab's step,
 * mileage, time, calorie and target views and the server's stored steps. Each test starts the
 * server, binds the step service and sends a first sensor reading of 500 before MainActivity
 * launches, then sends higher readings through walk(). The expected values grow with the steps:
 * 3000 steps show 2.1 and 30 minutes, and 9000 steps show 6.3 and 1 hour 30.
 */
package com.example.walking_punch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.walking_punch.base.MyApplication;
import com.example.walking_punch.server.State;
import com.example.walking_punch.ui.MainActivity;
import com.example.walking_punch.ui.home.WalkChallengeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The MainActivity launched in setUp; text() reads its views.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
        // This first reading is the baseline that walk() counts from, so it has to be sent before
        // launchMain.
        TestSupport.sendSteps(500);
        main = TestSupport.launchMain().get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Takes the first user the server holds, so the tests rely on launchMain having registered
     * exactly one.
     */
    private State.User user() {
        return State.all().iterator().next();
    }

    /** The sensor counts steps past its first reading; the tab polls, uploads, then shows the stats. */
    private void walk(int steps, String mileage) throws Exception {
        TestSupport.sendSteps(500 + steps);
        // Runs four seconds of main-looper time so the tab's polling picks up the reading and
        // uploads it.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        TestSupport.waitFor(() -> text(R.id.home_mileage).equals(mileage));
        // Lets the requests that follow the mileage update finish before the caller asserts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void sensorStepsAreUploadedAndTheirStatsShown() throws Exception {
        // The target is set on the server, and the tab shows it as 8000 once it next loads the
        // stats.
        user().targetSteps = 8000;
        walk(3000, "2.1");
        assertEquals("3000", text(R.id.stepTextView));
        assertEquals(3000, user().todaySteps());
        assertEquals("0 30 120.0 8000", text(R.id.home_hour) + " " + text(R.id.home_minute) + " "
                + text(R.id.home_kilocalorie) + " " + text(R.id.target_number));
        assertEquals("800012345", MyApplication.mQQNumber);
    }

    @Test
    public void walkingTimeOverAnHourSplitsIntoHoursAndMinutes() throws Exception {
        walk(9000, "6.3");
        assertEquals("1 30", text(R.id.home_hour) + " " + text(R.id.home_minute));
    }

    @Test
    public void failedStatsRequestKeepsWhatTheTabShowed() throws Exception {
        walk(3000, "2.1");
        TestSupport.sendSteps(500 + 9000);
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Waits until the server has stored the 9000-step upload before removing the user, so that
        // only the stats request fails.
        while (user().todaySteps() != 9000) {
            Thread.sleep(10);
        }
        // The upload was stored; the stats request that follows it finds no such user.
        State.reset();
        TestSupport.settle();
        TestSupport.settle();
        // The step count follows the sensor to 9000, while mileage and minutes keep the values
        // from the 3000-step walk.
        assertEquals("9000 2.1 30", text(R.id.stepTextView) + " " + text(R.id.home_mileage) + " " + text(R.id.home_minute));
    }

    @Test
    public void walkChallengeShowsStepsAgainstTargetAndSignsUp() throws Exception {
        walk(3000, "2.1");
        // Moves the clock an hour past the last tap so this click is not dropped as a repeat.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        main.findViewById(R.id.home_step_challenge_iv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        WalkChallengeActivity challenge = TestSupport.open(WalkChallengeActivity.class, next);
        TextView info = challenge.findViewById(R.id.walk_info);
        // The challenge target of 10000 belongs to the challenge and is not the user's target.
        assertEquals("今日步数：3000\n挑战目标：10000\n未报名", info.getText().toString());
        challenge.findViewById(R.id.walk_apply).performClick();
        TestSupport.waitFor(() -> info.getText().toString().endsWith("\n已报名"));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // A second sign-up gets an already-registered toast instead of a new registration.
        challenge.findViewById(R.id.walk_apply).performClick();
        TestSupport.waitFor(() -> "已报名".equals(ShadowToast.getTextOfLatestToast()));
    }
}
