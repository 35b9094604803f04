package com.example.baseproject.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baseproject.adapter.model.PageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 counterpart of BasePageAdapter: pages are shown in the order added, and the count is
 * the list size.
 */
public class BaseViewpager2Adapter extends FragmentStateAdapter {

    private final List<PageModel> pageModels = new ArrayList<>();

    public BaseViewpager2Adapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Adding does not notify. Add pages before the pager uses this adapter.
     */
    public void addFragment(Fragment fragment, String title) {
        pageModels.add(new PageModel(fragment, title));
    }

    public String getTitle(int index) {
        return pageModels.get(index).getTitle();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment instance, never a new one.
        return pageModels.get(position).getFragment();
    }

    @Override
    public int getItemCount() {
        return pageModels.size();
    }
}
