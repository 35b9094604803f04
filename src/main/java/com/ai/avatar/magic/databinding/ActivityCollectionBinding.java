/*
 * Holds typed references to the five child views of the activity_collection layout plus its
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind looks up each id
 * in a fixed order and constructs the binding only if all are found; otherwise it throws with the
 * name of the first missing id.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.avatar.magic.R;
import com.google.android.gms.ads.ez.banner.BannerAd;

public final class ActivityCollectionBinding implements ViewBinding {
    public final AppCompatImageView imBack;
    public final BannerAd layoutBanner;
    public final RecyclerView rcvImage;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvTitle;

    private ActivityCollectionBinding(ConstraintLayout rootView2, AppCompatImageView imBack2, BannerAd layoutBanner2, RecyclerView rcvImage2, AppCompatTextView tvSubTitle2, AppCompatTextView tvTitle2) {
        this.rootView = rootView2;
        this.imBack = imBack2;
        this.layoutBanner = layoutBanner2;
        this.rcvImage = rcvImage2;
        this.tvSubTitle = tvSubTitle2;
        this.tvTitle = tvTitle2;
    }

    /**
     * Returns the same root view that bind received.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityCollectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the returned view is the layout root, then adds it to parent
     * only when attachToParent is set. parent must be non-null in that case or addView throws
     * NullPointerException.
     */
    public static ActivityCollectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCollectionBinding bind(View rootView2) {
        // id is updated before each lookup so the exception at the end reports the view that was
        // missing. With im_back and layout_banner present but rcv_image absent, the message names
        // rcv_image.
        int id = R.id.im_back;
        AppCompatImageView imBack2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.im_back);
        if (imBack2 != null) {
            id = R.id.layout_banner;
            BannerAd layoutBanner2 = (BannerAd) ViewBindings.findChildViewById(rootView2, R.id.layout_banner);
            if (layoutBanner2 != null) {
                id = R.id.rcv_image;
                RecyclerView rcvImage2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rcv_image);
                if (rcvImage2 != null) {
                    id = R.id.tv_sub_title;
                    AppCompatTextView tvSubTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_sub_title);
                    if (tvSubTitle2 != null) {
                        id = R.id.tv_title;
                        AppCompatTextView tvTitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.tv_title);
                        if (tvTitle2 != null) {
                            // The root is cast to ConstraintLayout, matching the return type of
                            // getRoot; a different root type makes this throw ClassCastException.
                            return new ActivityCollectionBinding((ConstraintLayout) rootView2, imBack2, layoutBanner2, rcvImage2, tvSubTitle2, tvTitle2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
