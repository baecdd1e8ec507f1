// Stand-in for the refresh layout library's density helper (com.lcodecore.tkrefreshlayout), which
// no registry serves here.
package com.lcodecore.tkrefreshlayout.utils;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
