// Stand-in for the step counter library's manager (com.today.step.lib), which no registry serves
// here.
package com.today.step.lib;

import android.app.Application;
import android.content.Intent;

public class TodayStepManager {

    public static void startTodayStepService(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
