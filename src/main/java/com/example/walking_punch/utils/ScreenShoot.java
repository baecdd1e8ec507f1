/*
 * Draws a 720 px white square with the QR bitmap scaled into its centre. It writes the result as a
 * PNG under external storage, replacing any earlier share.png.
 */
package com.example.walking_punch.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes the invite share picture: the QR code on a white card, saved as OneChat/share/share.png
 * on external storage, where the QQ and WeChat shares pick it up.
 */
public class ScreenShoot {

    private static final int SIZE = 720;
    private static final int QR_SIZE = 480;

    public void createShareBitmap(Activity activity, Bitmap codeBitmap) {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Without a code bitmap, the card is saved plain white.
        if (codeBitmap != null) {
            // (720 - 480) / 2 = 120, so the code fills 120..600 on both axes, leaving an even
            // white border.
            int left = (SIZE - QR_SIZE) / 2;
            canvas.drawBitmap(codeBitmap, null, new Rect(left, left, left + QR_SIZE, left + QR_SIZE), null);
        }
        File dir = new File(Environment.getExternalStorageDirectory(), "OneChat/share");
        dir.mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(new File(dir, "share.png"));
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
