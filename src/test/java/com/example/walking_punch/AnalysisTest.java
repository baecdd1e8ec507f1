/*
 * Robolectric tests of the analysis tab against the test server. Each test starts with 500 steps
 * already reported, may walk on to 3500, then opens one page of the tab and checks the text it
 * renders. TestSupport.waitFor waits until a condition holds, so assertions run after
 * asynchronously loaded data arrives.
 */
package com.example.walking_punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.example.walking_punch.server.State;
import com.example.walking_punch.ui.MainActivity;
import com.example.walking_punch.utils.SharedPreferenceHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AnalysisTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
        // A 500-step reading before launch is the baseline, so the later 3500 reading yields 3000
        // for today.
        TestSupport.sendSteps(500);
        main = TestSupport.launchMain().get();
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The home tab uploads 3000 steps today; an old day is on the server too. */
    private void walk() throws Exception {
        TestSupport.sendSteps(3500);
        // Idles the main looper four seconds so the home tab has time to upload.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        State.User user = State.all().iterator().next();
        TestSupport.waitFor(() -> user.todaySteps() == 3000);
        // Written straight into server state after the upload, so only pages loaded afterwards
        // show it.
        user.steps.put("2000-01-01", 5000);
    }

    /**
     * Page 0 is the summary, 1 the step history and 2 the weight page, as the tests below use
     * them.
     */
    private void open(int page) throws Exception {
        main.findViewById(R.id.main_tab_analysis).performClick();
        TestSupport.settle();
        ((TabLayout) main.findViewById(R.id.card_table)).getTabAt(page).select();
        TestSupport.settle();
    }

    private void record(String kg, String shown) throws Exception {
        ((EditText) main.findViewById(R.id.weight_input)).setText(kg);
        main.findViewById(R.id.weight_save).performClick();
        TestSupport.waitFor(() -> text(R.id.weight_list).contains(shown));
    }

    @Test
    public void analysisPageShowsTodayWeekMonthAndTheDayDetail() throws Exception {
        walk();
        open(0);
        TestSupport.waitFor(() -> text(R.id.analysis_detail).length() > 0 && text(R.id.analysis_number).length() > 0);
        // 2000-01-01 falls outside this week and month, so all three totals are today's 3000.
        assertEquals("今日步数：3000\n本周步数：3000\n本月步数：3000", text(R.id.analysis_number));
        // The detail matches 0.7 m, 0.04 kcal and 0.01 minute per step: 3000 steps give 2.1 km,
        // 120.0 kcal and 30 minutes.
        assertEquals("步数 3000 步\n里程 2.1 公里\n消耗 120.0 千卡\n时长 30 分钟", text(R.id.analysis_detail));
    }

    @Test
    public void stepsPageListsEachDayNewestFirst() throws Exception {
        walk();
        open(1);
        TestSupport.waitFor(() -> text(R.id.step_history).length() > 0);
        // Today's line comes before the older day, and each line ends in a newline.
        assertEquals(State.today() + "    3000 步\n2000-01-01    5000 步\n", text(R.id.step_history));
    }

    @Test
    public void recordedWeightsGrowTheListAndTheChange() throws Exception {
        // A height of 160 cm makes BMI = kg / 1.6² = kg / 2.56.
        SharedPreferenceHelper.saveHeight(main, 160);
        open(2);
        TestSupport.waitFor(() -> text(R.id.weight_info).startsWith("当前体重：0.0 公斤"));
        record("60", "60.0 公斤");
        // 60 / 2.56 = 23.4375, shown as 23.44. The change is 0.0 because this is the first record.
        assertEquals("当前体重：60.0 公斤\nBMI：23.44\n体重变化：0.0 公斤", text(R.id.weight_info));
        record("58.5", "58.5 公斤");
        // 58.5 / 2.56 = 22.8515625, shown as 22.85, and 58.5 - 60 = -1.5.
        assertEquals("当前体重：58.5 公斤\nBMI：22.85\n体重变化：-1.5 公斤", text(R.id.weight_info));
        // Both records are made on the same day, so both lines read as day one.
        assertEquals("第1天    60.0 公斤\n第1天    58.5 公斤\n", text(R.id.weight_list));
    }

    @Test
    public void refusedWeightKeepsWhatThePageShows() throws Exception {
        open(2);
        record("60", "60.0 公斤");
        // The list already contains 60.0, so this wait passes at once; the toast wait below is
        // what checks the refusal.
        record("", "60.0 公斤");
        TestSupport.waitFor(() -> "请输入体重".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("第1天    60.0 公斤\n", text(R.id.weight_list));
        assertTrue(text(R.id.weight_info).startsWith("当前体重：60.0 公斤"));
    }
}
