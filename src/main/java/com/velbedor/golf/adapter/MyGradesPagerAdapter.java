/*
 * Shows a fixed list of fragments as swipeable pages: the page count is the list size and page n
 * is the n-th fragment, so list order is page order.
 */
package com.velbedor.golf.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 我的差点：成绩和技术两页
 */
public class MyGradesPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public MyGradesPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
