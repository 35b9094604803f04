package com.example.template.widget.stickerView;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A layer of a template: the editor's sticker (placement through its matrix, drawing and hit
 * testing come from the photo editor's {@link com.example.editphoto.widget.stickerView.Sticker})
 * with what the template panels edit on every layer type: its type and id, the lock, the shadow
 * and the reflection.
 */
public abstract class Sticker extends com.example.editphoto.widget.stickerView.Sticker {

    public enum TYPE { TEXT, IMAGE, STICKER, OBJECT, BACKGROUND, SQUARE }

    private TYPE type;
    private int id;
    /** A locked layer cannot be picked on the canvas; the layer list unlocks it. */
    public boolean locked;
    private boolean hasShadow;
    private float shadowDx;
    private float shadowDy = 8f;
    private boolean hasReflection;
    /** Pixels between the layer and its mirror, 0..100. */
    private int reflectGap;
    /** Opacity of the mirror in percent, 0..100. */
    private int reflectAlpha = 50;

    public TYPE getType() { return type; }

    public void setType(TYPE type) { this.type = type; }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public boolean isLocked() { return locked; }

    public void setLocked(boolean locked) { this.locked = locked; }

    public boolean isHasShadow() { return hasShadow; }

    public void setHasShadow(boolean hasShadow) { this.hasShadow = hasShadow; }

    public float getShadowDx() { return shadowDx; }

    public void setShadowDx(float shadowDx) { this.shadowDx = shadowDx; }

    public float getShadowDy() { return shadowDy; }

    public void setShadowDy(float shadowDy) { this.shadowDy = shadowDy; }

    public boolean isHasReflection() { return hasReflection; }

    public void setHasReflection(boolean hasReflection) { this.hasReflection = hasReflection; }

    public int getReflectGap() { return reflectGap; }

    public void setReflectGap(int reflectGap) { this.reflectGap = reflectGap; }

    public int getReflectAlpha() { return reflectAlpha; }

    public void setReflectAlpha(int reflectAlpha) { this.reflectAlpha = reflectAlpha; }

    public void cleanReflection() {
        hasReflection = false;
        reflectGap = 0;
        reflectAlpha = 50;
    }

    /** Copies what every layer type carries onto a copy (duplicate). */
    protected void copyStateTo(Sticker copy) {
        copy.type = type;
        copy.id = id;
        copy.locked = locked;
        copy.hasShadow = hasShadow;
        copy.shadowDx = shadowDx;
        copy.shadowDy = shadowDy;
        copy.hasReflection = hasReflection;
        copy.reflectGap = reflectGap;
        copy.reflectAlpha = reflectAlpha;
        copy.setFlippedHorizontally(isFlippedHorizontally());
        copy.getMatrix().set(getMatrix());
    }

    /** An independent copy of the layer as it is now. */
    @NonNull
    public abstract Sticker copy();

    @NonNull
    public abstract Drawable getDrawable();

    @NonNull
    public abstract Sticker setDrawable(@NonNull Drawable drawable);

    @NonNull
    public abstract Sticker setAlpha(int alpha);
}
