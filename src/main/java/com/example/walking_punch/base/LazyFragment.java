/*
 * lazyLoad is reached both from onResume and from setUserVisibleHint while resumed, so whichever
 * of the two comes second triggers it. It acts only when the subclass has set mIsViewPrepared, has
 * not set mIsDataLoadCompleted, and the page is visible.
 */
package com.example.walking_punch.base;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Lazy page base for ViewPager pages: onFirstVisibleToUser runs once, the first time the view is
 * prepared and the page is visible to the user.
 */
public abstract class LazyFragment extends Fragment {

    /**
     * Set by the subclass once its view is inflated and bound.
     */
    protected boolean mIsViewPrepared;

    /**
     * Set by the subclass once the first load has run.
     */
    protected boolean mIsDataLoadCompleted;

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only while resumed, because otherwise the coming onResume makes the call itself.
        if (isResumed()) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (mIsViewPrepared && !mIsDataLoadCompleted && getUserVisibleHint()) {
            initImmersionBar();
            onFirstVisibleToUser();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a recreated view waits until the subclass marks it prepared again.
        // mIsDataLoadCompleted is left as it is, so a page that has already loaded does not load
        // again.
        mIsViewPrepared = false;
    }

    protected void onFirstVisibleToUser() {

    }

    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
