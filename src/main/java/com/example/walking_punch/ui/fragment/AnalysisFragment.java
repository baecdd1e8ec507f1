/*
 * Hosts a three-page swiper with a tab strip: initData builds one child fragment per tab, an inner
 * FragmentPagerAdapter serves that list by position, and the TabLayout is tied to the ViewPager so
 * tapping a tab and swiping stay in step. The title array and the fragment list are read by the
 * same position, so they must keep the same length and order.
 */
package com.example.walking_punch.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.walking_punch.R;
import com.example.walking_punch.base.Base2Fragment;
import com.example.walking_punch.event.NetworkEvent;
import com.example.walking_punch.fragment.Analysis2Fragment;
import com.example.walking_punch.fragment.StepNumberFragment;
import com.example.walking_punch.fragment.WeightFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnalysisFragment extends Base2Fragment {

    private String mTabName[] ={"分析","步数","体重"};
    private ArrayList<Fragment> mFragments;
    @BindView(R.id.card_table)
    TabLayout tabLayout;
    @BindView(R.id.main_home_vp)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_analysis;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkEvent(NetworkEvent networkEvent) {
    }

    @Override
    protected void initData() {
        // setupWithViewPager below clears these tabs and recreates them from the adapter's
        // getPageTitle, so the visible titles come from mTabName either way.
        for (int i = 0; i < mTabName.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTabName[i]));
        }

        /**
         * 把Fragment添加到List集合里面
         */
        mFragments = new ArrayList<>();
        Analysis2Fragment fragment = new Analysis2Fragment();
        StepNumberFragment stepNumberFragment = new StepNumberFragment();
        WeightFragment weightFragment = new WeightFragment();
        // The add order fixes page order: position 0 is analysis, 1 steps, 2 weight, matching
        // mTabName.
        mFragments.add(fragment);
        mFragments.add(stepNumberFragment);
        mFragments.add(weightFragment);

        // The child fragment manager makes the pages owned by this fragment rather than by the
        // activity.
        viewPager.setAdapter(new MyAdapter(getChildFragmentManager()));
        //别忘了把TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewPager);
    }
    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instances; the pager calls this only when it holds no fragment
            // for that position yet.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName[position];
        }
    }
}
