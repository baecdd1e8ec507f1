/*
 * Application class that keeps a static reference to itself and, at process start, initializes
 * multidex, a background network job, JPush and the ad SDKs. It also tracks whether any activity
 * is visible. Static fields and the getters and setters hold app-wide values that other code reads
 * and writes through getInstance or the class directly.
 */
package com.example.walking_punch.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.example.walking_punch.bean.ActivateBean;
import com.example.walking_punch.constant.TTAdManagerHolder;
import com.example.walking_punch.service.NetworkService;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

public class MyApplication extends Application {



    public static ActivateBean  userBean = null;
    public   static String APP_BIND_SECRET=null;
    public   static String WX_BIND_ID=null;
    public   static boolean IsSkip=false;


    /**
     * Holds -1 until setmIsMainPageShareQun is called.
     */
    private int mIsMainPageShareQun = -1;
    private static MyApplication mInstance;
    public static String mQQNumber;
    /**
     * Also starts at -1 until setWeChatAccount is called.
     */
    private int WeChatAccount = -1;

    /**
     * Returns null until onCreate has assigned mInstance.
     */
    public static MyApplication getInstance() {
        return mInstance;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance is already usable by the ad SDK setup further down.
        mInstance = this;

        //初始化multidex
        MultiDex.install(this);
        NetworkService.enqueueWork(this);

        //JPush
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);


        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Start and stop calls come in pairs, so appCount equals the number of started
                // activities; for example, A starts (1), B starts (2), A stops (1), and the app
                // still counts as foreground.
                appCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });

        TTAdManagerHolder.init(this);
        GDTADManager.getInstance().initWith(MyApplication.getInstance(), "YOUR_GDT_APP_ID");


        GlobalSetting.setChannel(1);
        //开启聚合功能
        GlobalSetting.setEnableMediationTool(true);
    }


    public int getmIsMainPageShareQun() {

        return mIsMainPageShareQun;
    }

    public void setmIsMainPageShareQun(int mIsMainPageShareQun) {

        this.mIsMainPageShareQun = mIsMainPageShareQun;
    }

    private int appCount = 0;

    /**
     * True while at least one activity sits between onStart and onStop.
     */
    public boolean isForeground() {
        return appCount > 0;
    }


    public int getWeChatAccount() {
        return WeChatAccount;
    }

    public void setWeChatAccount(int weChatAccount) {
        WeChatAccount = weChatAccount;
    }


}
