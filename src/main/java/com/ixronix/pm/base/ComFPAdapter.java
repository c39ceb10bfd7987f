/*
 * Pager adapter whose pages are exactly the given fragment list, read on every call. A null list
 * reports zero pages. getItem indexes the list directly, so positions must lie within its size.
 */
package com.ixronix.pm.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 通用FragmentPagerAdapter：页面即传入的Fragment列表（直接引用，列表变化后调用notifyDataSetChanged）。
 */
public class ComFPAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public ComFPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
