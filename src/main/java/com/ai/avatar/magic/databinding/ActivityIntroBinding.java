/*
 * Gives typed access to the activity_intro layout: a native ad view, a next button, a circle
 * indicator and a view pager under a ConstraintLayout root. Both inflate methods end in bind,
 * which resolves the four views in order. bind either returns a complete binding or throws naming
 * the first id it could not find.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ai.avatar.magic.R;
import com.google.android.gms.ads.ez.nativead.AdmobNativeNew;

import me.relex.circleindicator.CircleIndicator;

public final class ActivityIntroBinding implements ViewBinding {
    public final AdmobNativeNew adsNative;
    public final AppCompatButton btnNext;
    public final CircleIndicator indicator;
    private final ConstraintLayout rootView;
    public final ViewPager viewpager;

    private ActivityIntroBinding(ConstraintLayout rootView2, AdmobNativeNew adsNative2, AppCompatButton btnNext2, CircleIndicator indicator2, ViewPager viewpager2) {
        this.rootView = rootView2;
        this.adsNative = adsNative2;
        this.btnNext = btnNext2;
        this.indicator = indicator2;
        this.viewpager = viewpager2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so root is the layout's own top view. Attaching is done
     * afterwards with addView, which needs a non-null parent.
     */
    public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIntroBinding bind(View rootView2) {
        // The lookups are nested, so each runs only after the previous one succeeded, and id
        // tracks the current one. If ads_native is found but btn_next is not, the thrown message
        // names btn_next.
        int id = R.id.ads_native;
        AdmobNativeNew adsNative2 = (AdmobNativeNew) ViewBindings.findChildViewById(rootView2, R.id.ads_native);
        if (adsNative2 != null) {
            id = R.id.btn_next;
            AppCompatButton btnNext2 = (AppCompatButton) ViewBindings.findChildViewById(rootView2, R.id.btn_next);
            if (btnNext2 != null) {
                id = R.id.indicator;
                CircleIndicator indicator2 = (CircleIndicator) ViewBindings.findChildViewById(rootView2, R.id.indicator);
                if (indicator2 != null) {
                    id = R.id.viewpager;
                    ViewPager viewpager2 = (ViewPager) ViewBindings.findChildViewById(rootView2, R.id.viewpager);
                    if (viewpager2 != null) {
                        return new ActivityIntroBinding((ConstraintLayout) rootView2, adsNative2, btnNext2, indicator2, viewpager2);
                    }
                }
            }
        }
        // Any missing view lands here; getResourceName turns the int id into a readable resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
