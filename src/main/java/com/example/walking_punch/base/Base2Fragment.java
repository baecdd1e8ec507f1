/*
 * The view binding and the EventBus registration are both made in onCreateView and both undone in
 * onDestroyView, so they last exactly as long as the fragment's view.
 */
package com.example.walking_punch.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Tab page base: inflates getLayoutId(), binds views, then runs initData and initView. The page is
 * registered on EventBus while its view exists, so each subclass needs a @Subscribe method.
 */
public abstract class Base2Fragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views of this view
        // instance.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before initView, so initView can use what initData prepared. Both run
        // after the views are bound.
        initData();
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds and unregisters together, matching the two steps in onCreateView, so a recreated
        // view registers again without a duplicate.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    protected abstract int getLayoutId();

    protected void initData() {

    }

    protected void initView() {

    }
}
