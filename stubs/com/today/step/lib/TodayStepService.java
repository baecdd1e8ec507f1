// Stand-in for the step counter library's service (com.today.step.lib), which no registry serves
// here: it counts Android's step-counter sensor from the moment the service started.
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

public class TodayStepService extends Service {

    private SensorManager sensorManager;
    /** The first sensor value seen, or -1 before any event. */
    private int firstValue = -1;
    private int steps;

    private final SensorEventListener stepListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // The step counter reports the total since the device booted.
            int value = (int) event.values[0];
            if (firstValue < 0) {
                firstValue = value;
            }
            // The count starts at 0 each time the service is created and never resets at midnight,
            // unlike the library's service, which reports today's steps.
            steps = value - firstValue;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return steps;
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        sensorManager.registerListener(stepListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        sensorManager.unregisterListener(stepListener);
        super.onDestroy();
    }
}
