/*
 * Pager adapter backed by an ordered list of page entries, each pairing a fragment with a title
 * and optionally an icon resource. Pages are added with addFragment in display order, and every
 * position-based getter indexes the same list, so position n maps to the nth page added.
 */
package com.example.baseproject.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.baseproject.adapter.model.PageModel;

import java.util.ArrayList;
import java.util.List;

public class BasePageAdapter extends FragmentPagerAdapter {

    /**
     * Insertion order is page order; any index outside 0..size-1 makes the getters throw
     * IndexOutOfBoundsException.
     */
    private List<PageModel> pageModels = new ArrayList<>();

    public BasePageAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void addFragment(Fragment fragment, String title,int resIconId) {
        PageModel pageModel = new PageModel(fragment, title,resIconId);
        pageModels.add(pageModel);
    }

    public void addFragment(Fragment fragment, String title) {
        PageModel pageModel = new PageModel(fragment, title);
        pageModels.add(pageModel);
    }

    public String getTitle(int index) {
        return pageModels.get(index).getTitle();
    }

    public int getResIconId(int index) {
        return pageModels.get(index).getResIconId();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pageModels.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pageModels.get(position).getTitle();
    }

    @Override
    public int getCount() {
        return pageModels.size();
    }
}
