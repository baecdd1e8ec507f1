/*
 * Base activity that registers each instance with AppManager in onCreate and removes it in
 * onDestroy. It sets the subclass layout, binds views, styles the system bars, then calls
 * initData, initView and setListener in that order, so subclasses override only the hooks they
 * need.
 */
package com.example.walking_punch.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.walking_punch.R;
import com.example.walking_punch.app.AppManager;
import com.gyf.immersionbar.ImmersionBar;

public abstract class Base2Activity extends AppCompatActivity {



    /**
     * Simple class name of the runtime subclass, set in the constructor.
     */
    protected String mTag;


    protected Activity mActivity;

    public Base2Activity() {
        mTag=this.getClass().getSimpleName();

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppManager.getInstance().addActivity(this);
        mActivity=this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        initImmersionBar();



        initData();
        initView();
        setListener();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();
    }

    protected abstract int getLayoutId();
    protected   void initData(){

    }
    protected  void initView(){

    }

    protected void setListener(){

    }


}
