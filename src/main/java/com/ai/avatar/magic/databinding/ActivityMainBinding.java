/*
 * Wraps the activity_main layout, exposing its ConstraintLayout root and a single ViewPager found
 * by id. inflate delegates to bind, which either returns the binding or throws when the pager is
 * missing.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.avatar.magic.R;

public final class ActivityMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewPager viewPager;

    private ActivityMainBinding(ConstraintLayout rootView2, ViewPager viewPager2) {
        this.rootView = rootView2;
        this.viewPager = viewPager2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one view to find there is no running id variable, so the throw below names
     * R.id.view_pager directly. findChildViewById returns null when no descendant carries that id.
     */
    public static ActivityMainBinding bind(View rootView2) {
        ViewPager viewPager2 = (ViewPager) ViewBindings.findChildViewById(rootView2, R.id.view_pager);
        if (viewPager2 != null) {
            // The cast fails with ClassCastException unless the root is a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView2, viewPager2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(R.id.view_pager)));
    }
}
