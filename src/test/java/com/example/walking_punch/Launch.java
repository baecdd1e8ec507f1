package com.example.walking_punch;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.example.walking_punch.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not a test; surefire runs it only when named with -Dtest=Launch).
 * Starts the server stand-in, launches the app as a user does under Robolectric, then optionally
 * opens -Dscreen=<activity class> with -Dextras="name=text;name:int=5", sends -Dsteps=<n> to the
 * step sensor and taps the views named in -Dclick=<id,id> (a screen a tap starts is opened). Prints the texts on screen and saves a
 * PNG of it at target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        TestSupport.startServer();
        TestSupport.bindStepService();
        TestSupport.sendSteps(0);
        Activity shown = TestSupport.launchMain().get();
        String steps = System.getProperty("steps", "");
        if (!steps.isEmpty()) {
            TestSupport.sendSteps(Float.parseFloat(steps));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
            TestSupport.settle();
        }
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            Intent intent = new Intent();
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
            if (!screen.startsWith("com.")) {
                screen = "com.example.walking_punch." + screen;
            }
            shown = TestSupport.open(Class.forName(screen).asSubclass(Activity.class), intent);
        }
        for (String click : System.getProperty("click", "").split(",")) {
            if (click.isEmpty()) {
                continue;
            }
            int id = shown.getResources().getIdentifier(click, "id", shown.getPackageName());
            View view = shown.findViewById(id);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (view == null && dialog != null && dialog.isShowing()) {
                view = dialog.findViewById(id);
            }
            view.performClick();
            TestSupport.settle();
            // What Android does with a started screen: create and show it.
            Intent next = org.robolectric.Shadows.shadowOf(shown).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shown = TestSupport.open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            }
        }
        System.out.println("=== screen: " + shown.getClass().getName());
        System.out.print(TestSupport.texts(shown.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("=== dialog");
            System.out.print(TestSupport.texts(dialog.getWindow().getDecorView()));
        }
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("=== saved " + png.getAbsolutePath());
    }
}
