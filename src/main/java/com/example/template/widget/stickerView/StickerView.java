/*
 * Adapts the photo editor's sticker view to template layers. The constructor bridges the editor's
 * sticker events to a listener typed for this package's Sticker. The layer methods work on the
 * editor's layer list, read as a live list from getStickers, with index 0 drawn first. Layers come
 * in either by ratios of the view's current size (addSticker) or in the exact place of another
 * layer through fitInto (replace, replaceStickerCenter). Selection is the editor's current
 * sticker, set and cleared through super.setHandlingSticker, and hit testing runs from the top
 * layer down past locked layers.
 */
package com.example.template.widget.stickerView;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/**
 * The template's canvas: the photo editor's sticker view (touch, handles, drawing) holding the
 * template's layers, placed by their ratios of the view, in order from bottom to top. Locked
 * layers cannot be picked.
 */
public class StickerView extends com.example.editphoto.widget.stickerView.StickerView {

    /**
     * Mirrors the editor's listener with this package's Sticker type; set it through
     * setOnStickerOperationListener below, because the editor's own listener slot holds the bridge
     * made in the constructor.
     */
    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    private OnStickerOperationListener onStickerOperationListener;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Every sticker here is a template layer: the editor's events pass on as such.
        super.setOnStickerOperationListener(new com.example.editphoto.widget.stickerView.StickerView.OnStickerOperationListener() {
            // Each forwarder casts to this package's Sticker, so a sticker of another type in the
            // editor's list would throw ClassCastException here; while no listener is set, events
            // are dropped.
            @Override public void onStickerAdded(@NonNull com.example.editphoto.widget.stickerView.Sticker s) { if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded((Sticker) s); }
            @Override public void onStickerClicked(@NonNull com.example.editphoto.widget.stickerView.Sticker s) { if (onStickerOperationListener != null) onStickerOperationListener.onStickerClicked((Sticker) s); }
            @Override public void onStickerDeleted(@NonNull com.example.editphoto.widget.stickerView.Sticker s) { if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted((Sticker) s); }
            @Override public void onStickerDragFinished(@NonNull com.example.editphoto.widget.stickerView.Sticker s) { if (onStickerOperationListener != null) onStickerOperationListener.onStickerDragFinished((Sticker) s); }
            @Override public void onStickerZoomFinished(@NonNull com.example.editphoto.widget.stickerView.Sticker s) { if (onStickerOperationListener != null) onStickerOperationListener.onStickerZoomFinished((Sticker) s); }
            @Override public void onStickerFlipped(@NonNull com.example.editphoto.widget.stickerView.Sticker s) { if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped((Sticker) s); }
            @Override public void onStickerDoubleTapped(@NonNull com.example.editphoto.widget.stickerView.Sticker s) { if (onStickerOperationListener != null) onStickerOperationListener.onStickerDoubleTapped((Sticker) s); }
            @Override public void onStickerTouchedDown(@NonNull com.example.editphoto.widget.stickerView.Sticker s) { if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown((Sticker) s); }
        });
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    /** The layers, bottom first; the live list. */
    @SuppressWarnings("unchecked")
    public List<Sticker> getStickers() {
        // The double cast through a wildcard list shows the editor's list with this element type;
        // adding, removing or reordering through it changes the drawn layers.
        return (List<Sticker>) (List<?>) getLayers();
    }

    public int getStickerCount() {
        return getLayers().size();
    }

    @Nullable
    public Sticker getHandlingSticker() {
        return (Sticker) getCurrentSticker();
    }

    public void setHandlingSticker(@Nullable Sticker sticker) {
        super.setHandlingSticker(sticker);
    }

    @SuppressWarnings("MethodNameSameAsClassName")
    public void CleanFocusHandlingSticker() {
        super.setHandlingSticker(null);
    }

    @Nullable
    @Override
    protected com.example.editphoto.widget.stickerView.Sticker findSticker(float x, float y) {
        List<Sticker> stickers = getStickers();
        // Walks from the top layer down, so where layers overlap the one drawn last wins; a locked
        // layer is passed over, and a layer below it can be picked.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (!sticker.isLocked() && sticker.contains(x, y)) return sticker;
        }
        return null;
    }

    public void removeAllStickers() {
        // Clears the list directly, so no onStickerDeleted fires for the removed layers.
        getLayers().clear();
        super.setHandlingSticker(null);
    }

    /**
     * Places a layer with its centre at (ratioDx, ratioDy) of the view, its width ratioWithParent
     * of the view's, turned by degrees.
     */
    public void addSticker(Sticker sticker, float ratioDx, float ratioDy, float ratioWithParent, int degrees) {
        // Example: a view 1080 wide, ratioWithParent 0.5 and a sticker 270 wide give scale 2, so
        // the layer shows 540 wide; Math.max keeps a zero-width sticker from dividing by zero.
        float scale = getWidth() * ratioWithParent / Math.max(1, sticker.getWidth());
        // Reset drops any earlier placement, so the steps apply in order: scale, move, rotate.
        sticker.getMatrix().reset();
        sticker.getMatrix().postScale(scale, scale);
        // Subtracting half the scaled size puts the layer's centre, not its corner, at the ratio
        // point; with ratioDx 0.5 and the 540-wide layer above, the left edge lands at 270.
        sticker.getMatrix().postTranslate(getWidth() * ratioDx - sticker.getWidth() * scale / 2f,
                getHeight() * ratioDy - sticker.getHeight() * scale / 2f);
        // Rotating last, about that same point, turns the layer in place without moving its
        // centre.
        sticker.getMatrix().postRotate(degrees, getWidth() * ratioDx, getHeight() * ratioDy);
        getLayers().add(sticker);
        invalidate();
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
    }

    /** Adds a layer at the centre, half the view's size, on top and selected. */
    public void addStickerCenter(Sticker sticker) {
        addSticker(sticker);
    }

    /** Puts a changed layer in the place of the one with its id, keeping that one's placement. */
    public void replace(Sticker sticker) {
        List<Sticker> stickers = getStickers();
        for (int i = 0; i < stickers.size(); i++) {
            Sticker old = stickers.get(i);
            // Matches the same object or an equal id; only the first match is replaced, and with
            // no match the list stays as it was.
            if (old == sticker || old.getId() == sticker.getId()) {
                // The same object keeps its own matrix; a different one is fitted to the old
                // layer's centre, width and rotation.
                if (old != sticker) fitInto(sticker, old);
                stickers.set(i, sticker);
                // Moves the selection to the new layer so the handles do not stay on one no longer
                // in the list.
                if (getCurrentSticker() == old) super.setHandlingSticker(sticker);
                break;
            }
        }
        invalidate();
    }

    /** Puts a new layer in the selected one's place and size, and selects it. */
    public void replaceStickerCenter(Sticker sticker) {
        Sticker old = getHandlingSticker();
        if (old == null) {
            addStickerCenter(sticker);
            return;
        }
        fitInto(sticker, old);
        List<Sticker> stickers = getStickers();
        stickers.set(stickers.indexOf(old), sticker);
        super.setHandlingSticker(sticker);
    }

    // The new layer takes the old one's centre, rotation and width on the view.
    private void fitInto(Sticker sticker, Sticker old) {
        // The first two mapped bound points give one edge of the old layer on the view: its length
        // is the width and its angle the rotation; for example, (0,0) and (100,100) give about
        // 141.4 and 45 degrees.
        float[] p = old.getMappedBoundPoints();
        float width = (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
        float degrees = (float) Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0]));
        PointF centre = old.getMappedCenterPoint();
        // Only the width is matched, so a layer of another aspect ratio keeps its shape and may
        // differ in height from the old one.
        float scale = width / Math.max(1, sticker.getWidth());
        sticker.getMatrix().reset();
        sticker.getMatrix().postScale(scale, scale);
        sticker.getMatrix().postTranslate(centre.x - sticker.getWidth() * scale / 2f,
                centre.y - sticker.getHeight() * scale / 2f);
        sticker.getMatrix().postRotate(degrees, centre.x, centre.y);
    }

    public void remove(Sticker sticker) {
        getLayers().remove(sticker);
        // Clears the selection only when the removed layer was selected; onStickerDeleted fires
        // even if the layer was not in the list.
        if (getCurrentSticker() == sticker) super.setHandlingSticker(null);
        invalidate();
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(sticker);
    }

    public void swapLayers(int from, int to) {
        List<Sticker> stickers = getStickers();
        // Indexes out of range leave the list unchanged; a swap changes which layer draws above
        // the other.
        if (from < 0 || to < 0 || from >= stickers.size() || to >= stickers.size()) return;
        Collections.swap(stickers, from, to);
        invalidate();
    }

    /** 1 flips the selected layer left to right, 2 top to bottom, about its centre. */
    public void flipCurrentSticker(int direction) {
        Sticker sticker = getHandlingSticker();
        if (sticker == null) return;
        // The centre is in the sticker's own coordinates because preScale applies the flip before
        // the existing matrix, so the layer flips about its centre wherever it stands; any
        // direction other than 1 flips top to bottom.
        float cx = sticker.getWidth() / 2f;
        float cy = sticker.getHeight() / 2f;
        if (direction == 1) sticker.getMatrix().preScale(-1f, 1f, cx, cy);
        else sticker.getMatrix().preScale(1f, -1f, cx, cy);
        invalidate();
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(sticker);
    }

    /** A copy of the selected image layer, a little below right of it, on top and selected. */
    public void duplicateSticker() {
        Sticker sticker = getHandlingSticker();
        // Null and any layer that is not a DrawableSticker are ignored.
        if (!(sticker instanceof DrawableSticker)) return;
        DrawableSticker copy = ((DrawableSticker) sticker).copy();
        copy.setId((int) System.currentTimeMillis());
        // 20 density-independent pixels: on a screen of density 2, the copy moves 40 pixels right
        // and down.
        float offset = 20 * getResources().getDisplayMetrics().density;
        copy.getMatrix().postTranslate(offset, offset);
        // Added on top; no onStickerAdded is sent for the copy.
        getLayers().add(copy);
        super.setHandlingSticker(copy);
    }
}
