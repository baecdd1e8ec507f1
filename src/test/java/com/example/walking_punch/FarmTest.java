/*
 * Robolectric tests of the farm screen, reached from the task tab. setUp opens it and waits for
 * the starting state of no seeds, no coins and three empty lands. waitShown compares the header
 * text joined with every land's text after each step.
 */
package com.example.walking_punch;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.example.walking_punch.ui.MainActivity;
import com.example.walking_punch.ui.farm.FarmActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FarmTest {

    private FarmActivity farm;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
        MainActivity main = TestSupport.launchMain().get();
        main.findViewById(R.id.main_tab_task).performClick();
        TestSupport.settle();
        // Opens the farm through the task tab's farm icon.
        TaskTest.tap(main.findViewById(R.id.task_red_fram_iv));
        farm = TestSupport.open(FarmActivity.class, shadowOf(main).getNextStartedActivity());
        waitShown("种子0颗   金币0   待收0金币\n空地，点击种植\n空地，点击种植\n空地，点击种植\n");
    }

    private void waitShown(String texts) throws Exception {
        // Waits for the whole joined string, so the header and the lands must both update before a
        // step counts as done.
        TestSupport.waitFor(() -> TestSupport.texts(farm.findViewById(R.id.farm_info)).concat(TaskTest.text(farm, R.id.farm_lands)).equals(texts));
    }

    private View land() {
        // Only the first land is used; the other two stay empty throughout.
        return ((ViewGroup) farm.findViewById(R.id.farm_lands)).getChildAt(0);
    }

    @Test
    public void seedSowPropHarvestAndCollect() throws Exception {
        farm.findViewById(R.id.farm_seed).performClick();
        // A seed is granted and nothing else changes.
        waitShown("种子1颗   金币0   待收0金币\n空地，点击种植\n空地，点击种植\n空地，点击种植\n");
        land().performClick();
        // Sowing uses up the seed and starts a 60-minute growth.
        waitShown("种子0颗   金币0   待收0金币\n生长中，还需60分钟\n空地，点击种植\n空地，点击种植\n");
        farm.findViewById(R.id.farm_prop).performClick();
        // The prop ends the growth at once.
        waitShown("种子0颗   金币0   待收0金币\n已成熟，点击收获\n空地，点击种植\n空地，点击种植\n");
        land().performClick();
        // Harvesting frees the land and adds 100 to the coins waiting to be collected.
        waitShown("种子0颗   金币0   待收100金币\n空地，点击种植\n空地，点击种植\n空地，点击种植\n");
        farm.findViewById(R.id.farm_gather).performClick();
        // Collecting moves the waiting 100 into coins and shows a toast.
        waitShown("种子0颗   金币100   待收0金币\n空地，点击种植\n空地，点击种植\n空地，点击种植\n");
        assertEquals("收取100金币", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sowingWithoutSeedShowsWhy() throws Exception {
        land().performClick();
        // Sowing with no seed only shows a toast, and the land stays empty.
        TestSupport.waitFor(() -> "没有种子，先看视频领种子".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("空地，点击种植\n", TestSupport.texts(land()));
    }
}
