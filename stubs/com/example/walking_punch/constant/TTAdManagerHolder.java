// Stand-in for the project's holder of the Pangolin (穿山甲) ad SDK setup, which can't be had here.
package com.example.walking_punch.constant;

import android.content.Context;

public class TTAdManagerHolder {

    /**
     * The stand-in ads need no SDK, so there is nothing to set up.
     */
    public static void init(Context context) {
    }
}
