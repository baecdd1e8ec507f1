// Stand-in for the GDT (优量汇) ad SDK's manager, which can't be had here: it keeps the app id it
// was set up with, nothing else.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {

    private static final GDTADManager INSTANCE = new GDTADManager();

    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public void initWith(Context context, String appId) {
        this.appId = appId;
    }
}
