/*
 * Runs the app as a session driven from the command line under Robolectric. launch keeps a list of
 * activity controllers as a back stack, with the shown screen on top. After each tap it settles
 * the looper, pops a finishing top screen and pushes any screen the tap started through open. When
 * no view id matches a tap entry, tapText and find locate the tap by its visible text. The results
 * go to standard output and to a PNG file.
 */
package com.example.walking_punch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.walking_punch.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not a test; surefire runs it only when named with -Dtest=Launch).
 * Starts the server stand-in, launches the app as a user does under Robolectric, then optionally
 * opens -Dscreen=<activity class> with -Dextras="name=text;name:int=5", sends -Dsteps=<n> to the
 * step sensor and taps what -Dclick=<entry,entry> names, two seconds apart: back, a view id, else a
 * text on screen (in the dialog when one shows). A screen a tap starts is opened; when the
 * shown screen finishes, the one under it is resumed. Prints the texts on screen and the latest
 * toast, and saves a PNG of the screen at target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
        TestSupport.sendSteps(0);
        // The screens started so far, the shown one last, as Android's back stack.
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        stack.add(TestSupport.launchMain());
        Activity shown = stack.get(0).get();
        // An empty value, which is the default, skips sending steps.
        String steps = System.getProperty("steps", "");
        if (!steps.isEmpty()) {
            TestSupport.sendSteps(Float.parseFloat(steps));
            // Four seconds of main-looper time let the step polling pick up the reading before any
            // screen is used.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
            TestSupport.settle();
        }
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            Intent intent = new Intent();
            // Each entry has the form name=value, with ":int" on the name for an integer extra.
            // For example, "getSteps:int=6000" puts the int 6000 under "getSteps". Every non-empty
            // entry needs an '=', because indexOf returns -1 otherwise and substring throws.
            for (String extra : System.getProperty("extras", "").split(";")) {
                if (extra.isEmpty()) {
                    continue;
                }
                String name = extra.substring(0, extra.indexOf('='));
                String value = extra.substring(extra.indexOf('=') + 1);
                if (name.endsWith(":int")) {
                    intent.putExtra(name.substring(0, name.length() - 4), Integer.parseInt(value));
                } else {
                    intent.putExtra(name, value);
                }
            }
            // Short names are taken relative to the app package, so "ui.me.BmiActivity" becomes
            // com.example.walking_punch.ui.me.BmiActivity.
            if (!screen.startsWith("com.")) {
                screen = "com.example.walking_punch." + screen;
            }
            shown = open(stack, Class.forName(screen).asSubclass(Activity.class), intent);
        }
        for (String click : System.getProperty("click", "").split(",")) {
            if (click.isEmpty()) {
                continue;
            }
            // A person's taps are seconds apart; the app's tap guards drop a second tap within one.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
            // getIdentifier returns 0 when the resources hold no id of that name, and such an
            // entry falls through to the text search.
            int id = shown.getResources().getIdentifier(click, "id", shown.getPackageName());
            View view = id == 0 ? null : shown.findViewById(id);
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogShown = dialog != null && dialog.isShowing();
            // An id that is not on the screen is looked up in a showing dialog, so dialog buttons
            // can be tapped by id.
            if (view == null && id != 0 && dialogShown) {
                view = dialog.findViewById(id);
            }
            // "back" is checked before any view, so it always means the back key.
            if (click.equals("back")) {
                shown.onBackPressed();
            } else if (view != null) {
                view.performClick();
            } else {
                // While a dialog is showing, the text is searched only in the dialog and not in
                // the screen under it.
                tapText(dialogShown ? dialog.getWindow().getDecorView() : shown.getWindow().getDecorView(), click);
            }
            TestSupport.settle();
            // What Android does when the shown screen finishes: the one under it comes back.
            if (shown.isFinishing() && stack.size() > 1) {
                // The finished top controller is destroyed and dropped. The first screen is never
                // popped, because the stack must hold more than one.
                stack.remove(stack.size() - 1).pause().stop().destroy();
                stack.get(stack.size() - 1).restart().resume();
                shown = stack.get(stack.size() - 1).get();
                TestSupport.settle();
            }
            // What Android does with a started screen: create and show it.
            Intent next = org.robolectric.Shadows.shadowOf(shown).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shown = open(stack, Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            }
        }
        System.out.println("=== screen: " + shown.getClass().getName());
        System.out.print(TestSupport.texts(shown.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== dialog");
            System.out.print(TestSupport.texts(dialog.getWindow().getDecorView()));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("=== toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = shown.getWindow().getDecorView();
        // The decor view must already have a nonzero laid-out size, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("=== saved " + png.getAbsolutePath());
    }

    /** Starts a screen over the shown one, which is paused and stopped as Android does. */
    private static Activity open(List<ActivityController<? extends Activity>> stack, Class<? extends Activity> type, Intent intent) throws Exception {
        // The current top is paused and stopped before the new screen is created, following
        // Android's lifecycle order.
        stack.get(stack.size() - 1).pause().stop();
        stack.add(TestSupport.start(type, intent));
        return stack.get(stack.size() - 1).get();
    }

    /**
     * Taps the shown text: the nearest clickable view that holds it, or, in a list (an AdapterView),
     * its row.
     */
    private static void tapText(View root, String text) {
        View view = find(root, text);
        // Climbs from the matching text view until it reaches a clickable ancestor or a view whose
        // parent is an AdapterView. If the text is not on screen, find returns null and this line
        // throws.
        while (!view.isClickable() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (view.isClickable()) {
            view.performClick();
        } else {
            // The row was reached without finding a clickable view, so the tap goes through the
            // list's item click with that row's position and id.
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        }
    }

    /**
     * Searches depth-first in child order for the first TextView whose whole text equals text. A
     * view that is not VISIBLE hides its whole subtree. Returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
