/*
 * Binds the activity_language layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * to typed fields for a native ad view, a toolbar container, a done icon and a recycler view. bind
 * checks the four ids in order and constructs the binding only when all are present. Otherwise it
 * throws with the resource name of the first missing id.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.avatar.magic.R;
import com.google.android.gms.ads.ez.nativead.AdmobNativeAdView;

public final class ActivityLanguageBinding implements ViewBinding {
    public final AdmobNativeAdView adsNative;
    public final ConstraintLayout ctrToolbar;
    public final AppCompatImageView ivDone;
    public final RecyclerView rcvData;
    /**
     * Typed LinearLayout, so getRoot returns that type and bind casts the root to it.
     */
    private final LinearLayout rootView;

    private ActivityLanguageBinding(LinearLayout rootView2, AdmobNativeAdView adsNative2, ConstraintLayout ctrToolbar2, AppCompatImageView ivDone2, RecyclerView rcvData2) {
        this.rootView = rootView2;
        this.adsNative = adsNative2;
        this.ctrToolbar = ctrToolbar2;
        this.ivDone = ivDone2;
        this.rcvData = rcvData2;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false so that bind receives the inflated root, not parent; the
     * manual addView then needs a non-null parent.
     */
    public static ActivityLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLanguageBinding bind(View rootView2) {
        // id follows the lookup in progress. If ads_native, ctr_toolbar and iv_done are found but
        // rcv_data is not, the exception names rcv_data.
        int id = R.id.ads_native;
        AdmobNativeAdView adsNative2 = (AdmobNativeAdView) ViewBindings.findChildViewById(rootView2, R.id.ads_native);
        if (adsNative2 != null) {
            id = R.id.ctr_toolbar;
            ConstraintLayout ctrToolbar2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.ctr_toolbar);
            if (ctrToolbar2 != null) {
                id = R.id.iv_done;
                AppCompatImageView ivDone2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_done);
                if (ivDone2 != null) {
                    id = R.id.rcv_data;
                    RecyclerView rcvData2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rcv_data);
                    if (rcvData2 != null) {
                        // Casting the root throws ClassCastException if the layout's top view is
                        // not a LinearLayout.
                        return new ActivityLanguageBinding((LinearLayout) rootView2, adsNative2, ctrToolbar2, ivDone2, rcvData2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
