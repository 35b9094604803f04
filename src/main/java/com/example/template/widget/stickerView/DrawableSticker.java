/*
 * Renders an image layer from a chain of optional bitmaps plus cached effects. The original bitmap
 * is fixed at construction; a crop replaces it as the base and sets the layer's size, and the
 * filter and adjust results are painted over that base. composed() builds the finished pixels
 * (tint, blur, rounded corners) and caches them under a key made from its inputs. draw() paints
 * that cache through the layer matrix with shadow, reflection and opacity. copy() shares the
 * bitmap objects rather than duplicating their pixels.
 */
package com.example.template.widget.stickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.example.template.R;

/**
 * An image layer (picture, sticker, object, background or shape). Its pixels come from the
 * latest step that exists: the Adjust result over the filter (blended by its strength) over the
 * crop over the original; then it is tinted (shapes), blurred and rounded, and drawn with its
 * opacity, shadow and reflection.
 */
public class DrawableSticker extends Sticker {

    private final Context context;
    private Drawable drawable;
    private final Bitmap bitmapOriginal;
    /**
     * When set, it replaces the original as the base, so it decides getWidth, getHeight and the
     * size of every composed bitmap.
     */
    private Bitmap bitmapCrop;
    /**
     * Drawn over the base at filterDegrees percent and stretched into the base's bounds.
     */
    private Bitmap bitmapFilter;
    /**
     * Drawn over the filter at full opacity; resetAdjustment clears it.
     */
    private Bitmap bitmapAdjust;
    /**
     * 0 means no blur; any other value is a strength whose pixel radius scales with the shorter
     * side, as composed() works out.
     */
    private int blurRadius;
    /**
     * 0..255 for the layer itself; the shadow and the reflection are drawn as fractions of it.
     */
    private int alpha = 255;
    /**
     * A percentage, 0..100, of half the shorter side, used as the corner radius.
     */
    private int corners;
    private String filterName;
    private int filterDegrees = 100;
    /**
     * A string for Color.parseColor, applied only to SQUARE layers; null leaves the shape's own
     * pixels.
     */
    private String color;
    private AdjustModel adjustModel = new AdjustModel();

    // The finished pixels and the state they were made from, so a frame only redraws them.
    private Bitmap composed;
    private String composedKey;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public DrawableSticker(Context context, Drawable drawable) {
        this(context, toBitmap(drawable));
        // Keeps the given drawable, which need not be a BitmapDrawable, for getDrawable in place
        // of the wrapper built from its pixels.
        if (drawable != null) this.drawable = drawable;
    }

    public DrawableSticker(Context context, Bitmap bitmap) {
        this.context = context;
        // A file that could not be read leaves an empty pixel, so the layer still has a size.
        this.bitmapOriginal = bitmap != null ? bitmap : Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        this.drawable = new BitmapDrawable(context.getResources(), bitmapOriginal);
        this.filterName = context.getString(R.string.original);
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) return null;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1, so it is rendered at least 1x1, because
        // createBitmap rejects a zero size.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap base() {
        return bitmapCrop != null ? bitmapCrop : bitmapOriginal;
    }

    @Override
    public int getWidth() {
        return base().getWidth();
    }

    @Override
    public int getHeight() {
        return base().getHeight();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Bitmap bitmap = composed();
        Matrix matrix = getDrawingMatrix();
        canvas.save();
        canvas.concat(matrix);
        if (isHasShadow()) {
            // The shadow is 102/255 (about 40%) of the layer's opacity; alpha 255 gives 102.
            // SRC_IN turns each visible pixel black while keeping its alpha.
            paint.setAlpha(alpha * 102 / 255);
            paint.setColorFilter(new PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, getShadowDx(), getShadowDy(), paint);
        }
        if (isHasReflection()) {
            // A mirror under the layer, getReflectGap() pixels below it, fainter by getReflectAlpha().
            paint.setColorFilter(null);
            // For example, alpha 255 with reflectAlpha 50 gives 127.
            paint.setAlpha(alpha * getReflectAlpha() / 100);
            canvas.save();
            // Flips about y = height + gap / 2, so the bottom edge lands gap pixels below the
            // layer: with height 200 and gap 20 the line is at 210, and row 200 maps to 220.
            canvas.scale(1f, -1f, 0f, getHeight() + getReflectGap() / 2f);
            canvas.drawBitmap(bitmap, 0f, 0f, paint);
            canvas.restore();
        }
        // Clears the shadow's black filter and restores the full layer opacity for the layer
        // itself.
        paint.setColorFilter(null);
        paint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, 0f, 0f, paint);
        canvas.restore();
    }

    private Bitmap composed() {
        // The bitmaps are keyed by identity, so setting a new bitmap object rebuilds the cache,
        // while changing an existing bitmap's pixels in place does not.
        String key = System.identityHashCode(base()) + "/" + System.identityHashCode(bitmapFilter) + "/"
                + System.identityHashCode(bitmapAdjust) + "/" + filterDegrees + "/" + color + "/"
                + blurRadius + "/" + corners;
        if (composed != null && key.equals(composedKey)) return composed;
        Bitmap base = base();
        int w = base.getWidth();
        int h = base.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
        RectF dst = new RectF(0, 0, w, h);
        // The base is drawn first at its own size; the later bitmaps are scaled into the same
        // rectangle, so a filter or adjust bitmap of another size is stretched to fit.
        canvas.drawBitmap(base, null, dst, p);
        if (bitmapFilter != null) {
            // For example, 60 gives 153 of 255.
            p.setAlpha(filterDegrees * 255 / 100);
            canvas.drawBitmap(bitmapFilter, null, dst, p);
            p.setAlpha(255);
        }
        if (bitmapAdjust != null) canvas.drawBitmap(bitmapAdjust, null, dst, p);
        if (color != null && getType() == TYPE.SQUARE) {
            try {
                // SRC_IN keeps each pixel's alpha and replaces its colour, so the shape's outline
                // takes the tint.
                canvas.drawColor(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
            } catch (IllegalArgumentException ignored) {
                // Not a colour: the shape keeps its own.
            }
        }
        // The pixel radius scales with the shorter side and is at least 1: 400x300 at strength 40
        // gives 300 * 40 / 400 = 30.
        if (blurRadius > 0) out = blur(out, Math.max(1, Math.min(w, h) * blurRadius / 400));
        if (corners > 0) {
            // The radius goes up to half of the shorter side at 100.
            float r = Math.min(w, h) / 2f * corners / 100f;
            Bitmap round = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Paint shader = new Paint(Paint.ANTI_ALIAS_FLAG);
            shader.setShader(new BitmapShader(out, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // Pixels outside the rounded rectangle stay transparent in the new bitmap.
            new Canvas(round).drawRoundRect(dst, r, r, shader);
            out = round;
        }
        // Only one bitmap is cached, and a change of key replaces it.
        composed = out;
        composedKey = key;
        return out;
    }

    /** A box blur, horizontal then vertical, of the given radius in pixels. */
    private static Bitmap blur(Bitmap src, int radius) {
        int w = src.getWidth();
        int h = src.getHeight();
        int[] in = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The first pass runs along rows (step 1, rows w apart). The second runs along columns
        // (step w, columns 1 apart) and writes back into in.
        boxPass(in, tmp, w, h, radius, 1, w);
        boxPass(tmp, in, h, w, radius, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(in, 0, w, 0, 0, w, h);
        return out;
    }

    // Averages each line of `length` pixels (step apart) over [i - radius, i + radius]; lines are
    // `lineStep` apart.
    private static void boxPass(int[] src, int[] dst, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is cut off at the edges, so edge pixels average fewer neighbours and
                // n counts them; radius 2 at i = 0 uses 3 pixels.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = src[start + k * step];
                    // >>> keeps alpha unsigned; each of the other channels masks one byte.
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                // Each channel is an integer average, rounded down.
                dst[start + i * step] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    @NonNull
    public Bitmap getBitmapOriginal() { return bitmapOriginal; }

    public Bitmap getBitmapCrop() { return bitmapCrop; }

    public void setBitmapCrop(Bitmap bitmapCrop) { this.bitmapCrop = bitmapCrop; }

    public Bitmap getBitmapFilter() { return bitmapFilter; }

    public void setBitmapFilter(Bitmap bitmapFilter) { this.bitmapFilter = bitmapFilter; }

    public Bitmap getBitmapAdjust() { return bitmapAdjust; }

    public void setBitmapAdjust(Bitmap bitmapAdjust) { this.bitmapAdjust = bitmapAdjust; }

    public int getBlurRadius() { return blurRadius; }

    public void setBlurRadius(int blurRadius) { this.blurRadius = blurRadius; }

    public int getAlpha() { return alpha; }

    @NonNull
    @Override
    public DrawableSticker setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    public int getCorners() { return corners; }

    public void setCorners(int corners) { this.corners = corners; }

    public String getFilterName() { return filterName; }

    public void setFilterName(String filterName) { this.filterName = filterName; }

    public int getFilterDegrees() { return filterDegrees; }

    public void setFilterDegrees(int filterDegrees) { this.filterDegrees = filterDegrees; }

    // The panels read the colour of every selected image layer (menu preview, colour wheel):
    // a layer without a tint of its own answers white.
    public String getColor() { return color != null ? color : "#FFFFFF"; }

    public void setColor(String color) { this.color = color; }

    @NonNull
    public AdjustModel getAdjustModel() { return adjustModel; }

    public void setBrightness(int value) { adjustModel.brightness = value; }

    public void setContrast(int value) { adjustModel.contrast = value; }

    public void setStaturation(int value) { adjustModel.staturation = value; }

    public void setVibrance(int value) { adjustModel.vibrance = value; }

    public boolean hasAdjustment() {
        return adjustModel.brightness != 0 || adjustModel.contrast != 0
                || adjustModel.staturation != 0 || adjustModel.vibrance != 0;
    }

    public void resetAdjustment() {
        // A new model rather than zeroed fields, so a model taken earlier from getAdjustModel
        // keeps its old values.
        adjustModel = new AdjustModel();
        bitmapAdjust = null;
    }

    @NonNull
    @Override
    public Drawable getDrawable() { return drawable; }

    @NonNull
    @Override
    public DrawableSticker setDrawable(@NonNull Drawable drawable) {
        // draw() paints from the bitmaps, so changing this drawable alone does not change what is
        // shown.
        this.drawable = drawable;
        return this;
    }

    /** A copy of the layer with the same pixels, effects and placement. */
    @NonNull
    @Override
    public DrawableSticker copy() {
        // The constructor sets the drawable and the filter name, and the assignments below
        // overwrite them with this layer's values; the composed cache is not carried over, so the
        // copy builds its own on first draw.
        DrawableSticker copy = new DrawableSticker(context, bitmapOriginal);
        copyStateTo(copy);
        copy.drawable = drawable;
        copy.bitmapCrop = bitmapCrop;
        copy.bitmapFilter = bitmapFilter;
        copy.bitmapAdjust = bitmapAdjust;
        copy.blurRadius = blurRadius;
        copy.alpha = alpha;
        copy.corners = corners;
        copy.filterName = filterName;
        copy.filterDegrees = filterDegrees;
        copy.color = color;
        // The values go into the copy's own AdjustModel, so later adjust edits on one layer leave
        // the other alone, while the bitmaps above are the same objects.
        copy.adjustModel.brightness = adjustModel.brightness;
        copy.adjustModel.contrast = adjustModel.contrast;
        copy.adjustModel.staturation = adjustModel.staturation;
        copy.adjustModel.vibrance = adjustModel.vibrance;
        return copy;
    }
}
