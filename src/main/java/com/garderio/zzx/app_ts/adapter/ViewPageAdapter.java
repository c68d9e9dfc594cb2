/*
 * Serves pages to a ViewPager from a caller-supplied fragment list, with the page count equal to
 * the list size, and can label each page from a parallel title array.
 */
package com.garderio.zzx.app_ts.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> mListFg;
    private String[] title;

    public ViewPageAdapter(FragmentManager fm, List<Fragment> listFg) {
        super(fm);
        this.mListFg = listFg;

    }

    public ViewPageAdapter(FragmentManager fm, List<Fragment> listFg, String[] title) {
        super(fm);
        this.mListFg = listFg;
        this.title = title;
    }

    @Override
    public Fragment getItem(int position) {
        return mListFg.get(position);
    }

    @Override
    public int getCount() {
        return mListFg.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty title array needs an entry for every position; a null or empty one falls
        // back to the superclass title.
        if (title != null && title.length > 0) {
            return title[position];
        }
        return super.getPageTitle(position);
    }
}
