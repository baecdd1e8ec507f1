// Stand-in for the GDT (优量汇) ad SDK's global settings, which can't be had here: it keeps the
// values, nothing else.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {

    private static int channel;
    private static boolean enableMediationTool;

    public static void setChannel(int channel) {
        GlobalSetting.channel = channel;
    }

    public static void setEnableMediationTool(boolean enableMediationTool) {
        GlobalSetting.enableMediationTool = enableMediationTool;
    }
}
