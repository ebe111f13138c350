/*
 * Pages a list of BaseFragment subclasses and takes each tab title from the fragment's getTitle(),
 * so list order fixes both page order and tab order.
 */
package com.velbedor.golf.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velbedor.golf.activity.common.BaseFragment;

import java.util.List;

/**
 * 动态的分页：每页一个 fragment，标签取 fragment 的标题
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    /**
     * The wildcard type accepts a list of any BaseFragment subtype; this class only reads from it
     * and never adds to it.
     */
    private List<? extends BaseFragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<? extends BaseFragment> fragments) {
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

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
