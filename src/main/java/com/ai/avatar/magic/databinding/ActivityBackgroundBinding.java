/*
 * Binds the views of the activity_background layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind resolves all fifteen child views by id in a fixed order and checks each for null before
 * moving to the next. It builds the binding only when every view is present; otherwise it throws,
 * naming the first id it could not find. The result holds only the root and these references.
 */
package com.ai.avatar.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.avatar.magic.R;
import com.example.editphoto.widget.stickerView.StickerView;
import com.google.android.gms.ads.ez.banner.BannerAd;
import com.google.android.material.tabs.TabLayout;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Each public field is final and set once in the private constructor, so a binding instance keeps
 * referring to the views it was built with; only bind creates instances.
 */
public final class ActivityBackgroundBinding implements ViewBinding {
    public final ConstraintLayout bottomControl;
    public final ConstraintLayout ctrToolbar;
    public final AppCompatImageView imBack;
    public final AppCompatImageView imNext;
    public final AppCompatImageView imPreviewBack;
    public final AppCompatImageView imPreviewFront;
    public final AppCompatImageView imSave;
    public final AppCompatImageView imTransparent;
    public final BannerAd layoutBanner;
    public final RelativeLayout lnDrawing;
    public final CircularProgressBar loading;
    public final RecyclerView rcvBackground;
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout because
     * bind casts the root to that type.
     */
    private final ConstraintLayout rootView;
    public final StickerView stickerView;
    public final TabLayout tabBackground;
    /**
     * Typed as a plain View, so bind stores whatever view carries this id without a cast.
     */
    public final View viewMaskTab;

    /**
     * Arguments are assigned by position, so reordering parameters here without changing the call
     * in bind would silently swap fields of the same type, such as the six image views.
     */
    private ActivityBackgroundBinding(ConstraintLayout rootView2, ConstraintLayout bottomControl2, ConstraintLayout ctrToolbar2, AppCompatImageView imBack2, AppCompatImageView imNext2, AppCompatImageView imPreviewBack2, AppCompatImageView imPreviewFront2, AppCompatImageView imSave2, AppCompatImageView imTransparent2, BannerAd layoutBanner2, RelativeLayout lnDrawing2, CircularProgressBar loading2, RecyclerView rcvBackground2, StickerView stickerView2, TabLayout tabBackground2, View viewMaskTab2) {
        this.rootView = rootView2;
        this.bottomControl = bottomControl2;
        this.ctrToolbar = ctrToolbar2;
        this.imBack = imBack2;
        this.imNext = imNext2;
        this.imPreviewBack = imPreviewBack2;
        this.imPreviewFront = imPreviewFront2;
        this.imSave = imSave2;
        this.imTransparent = imTransparent2;
        this.layoutBanner = layoutBanner2;
        this.lnDrawing = lnDrawing2;
        this.loading = loading2;
        this.rcvBackground = rcvBackground2;
        this.stickerView = stickerView2;
        this.tabBackground = tabBackground2;
        this.viewMaskTab = viewMaskTab2;
    }

    /**
     * Returns the view that was passed to bind, not its parent, even when inflate attached it to a
     * parent.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's own layout_ attributes get no container to resolve
     * against.
     */
    public static ActivityBackgroundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater.inflate so it returns the inflated root itself rather than
     * the parent, while still using parent to build the root's layout params; the root is then
     * attached by hand only when asked. With attachToParent true and parent null, parent.addView
     * throws NullPointerException.
     */
    public static ActivityBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBackgroundBinding bind(View rootView2) {
        // id always holds the id of the lookup being tried, so when a lookup returns null the
        // throw at the end names that view. For example, if bottomControl and ctr_toolbar are
        // found but im_back is not, id is R.id.im_back when control falls through, and the message
        // is Missing required view with ID: followed by its resource name in package:type/entry
        // form.
        int id = R.id.bottomControl;
        // findChildViewById searches the root's descendants and returns null when the id is
        // absent; the cast throws ClassCastException if the layout uses a different widget type
        // for this id.
        ConstraintLayout bottomControl2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.bottomControl);
        if (bottomControl2 != null) {
            id = R.id.ctr_toolbar;
            ConstraintLayout ctrToolbar2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.ctr_toolbar);
            if (ctrToolbar2 != null) {
                id = R.id.im_back;
                AppCompatImageView imBack2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.im_back);
                if (imBack2 != null) {
                    id = R.id.im_next;
                    AppCompatImageView imNext2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.im_next);
                    if (imNext2 != null) {
                        id = R.id.im_preview_back;
                        AppCompatImageView imPreviewBack2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.im_preview_back);
                        if (imPreviewBack2 != null) {
                            id = R.id.im_preview_front;
                            AppCompatImageView imPreviewFront2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.im_preview_front);
                            if (imPreviewFront2 != null) {
                                id = R.id.im_save;
                                AppCompatImageView imSave2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.im_save);
                                if (imSave2 != null) {
                                    id = R.id.im_transparent;
                                    AppCompatImageView imTransparent2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView2, R.id.im_transparent);
                                    if (imTransparent2 != null) {
                                        id = R.id.layout_banner;
                                        BannerAd layoutBanner2 = (BannerAd) ViewBindings.findChildViewById(rootView2, R.id.layout_banner);
                                        if (layoutBanner2 != null) {
                                            id = R.id.ln_drawing;
                                            RelativeLayout lnDrawing2 = (RelativeLayout) ViewBindings.findChildViewById(rootView2, R.id.ln_drawing);
                                            if (lnDrawing2 != null) {
                                                id = R.id.loading;
                                                CircularProgressBar loading2 = (CircularProgressBar) ViewBindings.findChildViewById(rootView2, R.id.loading);
                                                if (loading2 != null) {
                                                    id = R.id.rcv_background;
                                                    RecyclerView rcvBackground2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rcv_background);
                                                    if (rcvBackground2 != null) {
                                                        id = R.id.stickerView;
                                                        StickerView stickerView2 = (StickerView) ViewBindings.findChildViewById(rootView2, R.id.stickerView);
                                                        if (stickerView2 != null) {
                                                            id = R.id.tab_background;
                                                            TabLayout tabBackground2 = (TabLayout) ViewBindings.findChildViewById(rootView2, R.id.tab_background);
                                                            if (tabBackground2 != null) {
                                                                id = R.id.view_mask_tab;
                                                                View viewMaskTab2 = ViewBindings.findChildViewById(rootView2, R.id.view_mask_tab);
                                                                if (viewMaskTab2 != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null; the root cast throws ClassCastException
                                                                    // unless the layout's top view is a
                                                                    // ConstraintLayout.
                                                                    return new ActivityBackgroundBinding((ConstraintLayout) rootView2, bottomControl2, ctrToolbar2, imBack2, imNext2, imPreviewBack2, imPreviewFront2, imSave2, imTransparent2, layoutBanner2, lnDrawing2, loading2, rcvBackground2, stickerView2, tabBackground2, viewMaskTab2);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here. The lookups stop at the first missing
        // view, so only that one is reported even when later views are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
