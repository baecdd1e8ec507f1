/*
 * Builds one friend-list page per tab from two parallel arrays. titles gives the tab count and
 * labels, and types gives the value passed to FriendFragment.newInstance for the page at the same
 * index.
 */
package com.example.walking_punch.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.walking_punch.fragment.FriendFragment;

/**
 * Pages of the friends screen: one friend list per tab, each for its type. behavior is handed to
 * FragmentPagerAdapter.
 */
public class FriendFragmentAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private int[] types;

    public FriendFragmentAdapter(FragmentManager fm, String[] titles, int[] types, int behavior) {
        super(fm, behavior);
        this.titles = titles;
        this.types = types;
    }

    @Override
    public Fragment getItem(int position) {
        // Indexes types with the same position as titles, so types must be at least as long as
        // titles or a page past its end throws.
        return FriendFragment.newInstance(types[position]);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
