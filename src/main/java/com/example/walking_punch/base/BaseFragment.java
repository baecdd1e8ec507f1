/*
 * Fragment base that inflates the subclass layout, binds views with ButterKnife and registers on
 * EventBus in onCreateView, runs initView in onActivityCreated, and undoes binding and
 * registration in onDestroyView. It marks the view prepared for LazyFragment, and its
 * first-visible callback forwards to onFirstVisible and then marks data loaded.
 */
package com.example.walking_punch.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends LazyFragment {
    protected View rootView;
    Unbinder unbinder;

    public Activity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext=getActivity();
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = LayoutInflater.from(getContext()).inflate(initLayout(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        mIsViewPrepared = true;
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        initView(rootView, savedInstanceState);
        super.onActivityCreated(savedInstanceState);
    }
    /**
     * rootView is null before onCreateView, so calling this earlier throws.
     */
    protected  <T extends View>T findViewById(int id){
        return rootView.findViewById(id);
    }

    @Override
    protected void onFirstVisibleToUser() {
        onFirstVisible();
        mIsDataLoadCompleted = true;
    }


    protected abstract void initView(View rootView, Bundle savedInstanceState);

    protected abstract int initLayout();

    //只会初始化一次 对应fragment的用户可见第一次
    protected void onFirstVisible() {

    }

    protected void setClickIntent(View view, final Class<? extends Activity> activity) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), activity));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here pairs with the bind in onCreateView; the fragment can outlive its view,
        // so stale view references would otherwise remain.
        unbinder.unbind();
        //注销本事件
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initImmersionBar() {
        //重写该方法保证不会调用父类方法来设置沉浸式
    }

    public void onUpdate(Object object) {

    }


}
