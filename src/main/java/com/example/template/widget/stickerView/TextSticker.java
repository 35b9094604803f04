/*
 * Draws a text sticker: a blank ALPHA_8 bitmap sized from the ConfigValueText gives the sticker
 * its width and height, and StaticLayout lays the text out inside textRect on top of it.
 * resizeText picks the largest font size that fits textRect's height, starting at
 * maxTextSizePixels and stepping down 2 px at a time. At the minimum size it cuts the last line
 * with an ellipsis, then builds the two layouts that draw needs. So resizeText must run after any
 * change to text, size, alignment or box, and before draw can show text. Every style setter writes
 * both textPaint and reflectionPaint, and draw paints the reflection as a flipped copy faded by a
 * gradient.
 */
package com.example.template.widget.stickerView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.example.template.R;
import com.example.template.database.FirebaseManager;

/**
 * A {@link Sticker} implementation that draws text, with an optional reflection,
 * on top of a backing {@link Drawable}.
 */
public class TextSticker extends Sticker {

    private final Context context;

    /**
     * Appended by resizeText when the text is still too tall at the minimum size; its width is
     * measured with the current paint.
     */
    private static final String mEllipsis = "\u2026";
    /**
     * Its intrinsic size is the sticker's size through getWidth and getHeight, so replacing it
     * changes the box the text fits into.
     */
    private Drawable drawable;
    private String fontName;
    private Rect realBounds;
    /**
     * Box the text is fitted and laid out in; resizeText reads its width and height, and draw
     * centres the layout vertically inside it.
     */
    private Rect textRect;
    private TextPaint textPaint;
    /**
     * Kept in step with textPaint by each style setter so the reflection layout matches the main
     * one; draw also gives it a gradient shader.
     */
    private TextPaint reflectionPaint;

    public ConfigValueText getConfigValue() {
        return configValue;
    }

    public void setConfigValue(ConfigValueText configValue) {
        this.configValue = configValue;
    }

    /**
     * widthOriginal and heightOriginal are the base size; widthText and heightText hold the
     * current size after scaling.
     */
    private ConfigValueText configValue;

    private Layout.Alignment alignment;
    /**
     * Both are in pixels, converted from sp through scaledDensity; the defaults are 6 sp and 50
     * sp.
     */
    private float minTextSizePixels;
    private float maxTextSizePixels;

    private float lineSpacingMultiplier = 1.0f;
    private float lineSpacingExtra = 0.0f;

    /**
     * Built only by resizeText, so they are null until its first successful run.
     */
    private StaticLayout staticLayout;
    private StaticLayout staticLayoutReflection;

    private String text;

    public TextSticker(Context context, ConfigValueText configValue) {
        this(context, null, configValue);
    }

    public TextSticker(Context context, Drawable drawable, ConfigValueText config) {
        this.context = context;
        this.drawable = drawable;

        textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        reflectionPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        if (drawable == null) {
            // With no drawable, the stored size is used when heightOriginal is positive; otherwise
            // the default dimens are used and written back into config so later scaling starts
            // from them.
            int widthDefault = context.getResources().getDimensionPixelSize(R.dimen._200sdp);
            int heightDefault = context.getResources().getDimensionPixelSize(R.dimen._50sdp);
            if (config.heightOriginal <= 0){
                config.heightOriginal = heightDefault;
                config.widthOriginal = widthDefault;
            }else {
                widthDefault = config.widthOriginal;
                heightDefault = config.heightOriginal;
            }
            Bitmap bitmap = Bitmap.createBitmap(widthDefault, heightDefault, Bitmap.Config.ALPHA_8);
            this.drawable = new BitmapDrawable(context.getResources(), bitmap);
        }
        // The current size starts equal to the original size.
        config.widthText = config.widthOriginal;
        config.heightText = config.heightOriginal;
        this.configValue = config;
        // The rects come after the drawable is set because getWidth and getHeight read it.
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
        this.textRect = new Rect(0, 0, getWidth(), getHeight());

        // For example, a scaledDensity of 3 gives 18 px and 150 px.
        minTextSizePixels = convertSpToPx(6);
        maxTextSizePixels = convertSpToPx(50);

        alignment = getAlignment();

        if (!TextUtils.isEmpty(fontName)){
            textPaint.setTypeface(FirebaseManager.INSTANCE.setTypefaceResource(context, fontName));
            reflectionPaint.setTypeface(FirebaseManager.INSTANCE.setTypefaceResource(context, fontName));
        }else {
            textPaint.setTypeface(Typeface.DEFAULT);
            reflectionPaint.setTypeface(Typeface.DEFAULT);
        }

        // Paints start at the maximum size; resizeText lowers it as needed.
        textPaint.setTextSize(maxTextSizePixels);
        reflectionPaint.setTextSize(maxTextSizePixels);
    }

    /**
     * Scales the original size rather than the current one, so repeated calls do not compound:
     * 200x50 scaled by 1.5 and 2 gives 300x100. The int cast truncates, and createBitmap throws if
     * either side comes out as 0.
     */
    public void resizeTextDrawable(float scaleDx, float scaleDy) {
        configValue.widthText = (int) (configValue.widthOriginal * scaleDx);
        configValue.heightText = (int) (configValue.heightOriginal * scaleDy);
        Bitmap bitmap = Bitmap.createBitmap(configValue.widthText, configValue.heightText, Bitmap.Config.ALPHA_8);
        this.drawable = new BitmapDrawable(context.getResources(), bitmap);
        this.realBounds = new Rect(0, 0, getWidth(), getHeight());
        this.textRect = new Rect(0, 0, getWidth(), getHeight());
        resizeText();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Layouts not built yet (no text or no box) throw below; the saves made so far are undone.
        int saveCount = canvas.getSaveCount();
        try {
            // The drawable is drawn in its own save and restore so the translation applied for the
            // text does not move it.
            Matrix matrix = getMatrix();
            canvas.save();
            canvas.concat(matrix);
            if (drawable != null) {
                drawable.setBounds(realBounds);
                drawable.draw(canvas);
            }
            canvas.restore();

            canvas.save();
            canvas.concat(matrix);
            // A full-width textRect centres the layout in the whole sticker; otherwise it is
            // placed at textRect's left and centred in its height. With a height of 150 and a
            // layout height of 60, the shift is 45 (integer division).
            if (textRect.width() == getWidth()) {
                canvas.translate(0, getHeight() / 2 - staticLayout.getHeight() / 2);
            } else {
                canvas.translate(textRect.left, textRect.top + textRect.height() / 2 - staticLayout.getHeight() / 2);
            }
            if (isHasReflection()) {
                canvas.save();
                float[] bounds = new float[8];
                getBoundPoints(bounds);
                Rect rect = new Rect();
                reflectionPaint.getTextBounds(text, 0, text.length(), rect);
                // The gradient runs from the layout's bottom, in the paint colour with its alpha
                // scaled by the reflect percentage, to transparent at the top.
                LinearGradient reflectShader = new LinearGradient(0, staticLayoutReflection.getHeight(), 0, 0,
                        adjustAlpha(reflectionPaint.getColor(), getReflectAlpha() / 100f), Color.TRANSPARENT, Shader.TileMode.CLAMP);
                reflectionPaint.setShader(reflectShader);
                // Flips vertically about a line set by entries 0 and 7 of the sticker's bound
                // points, raised by a fixed dimen and lowered by the reflection gap.
                canvas.scale(1, -1, bounds[0],
                        bounds[7] - context.getResources().getDimensionPixelSize(R.dimen._15sdp) + getReflectGap());
                staticLayoutReflection.draw(canvas);
                canvas.restore();
            }

            staticLayout.draw(canvas);
            canvas.restore();

        } catch (Exception ignored) {
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Scales only the alpha channel and keeps RGB. With alpha 255 and a factor of 0.4 (a reflect
     * alpha of 40), the result is round(102.0) = 102.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    @NonNull
    @Override
    public TextSticker setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        reflectionPaint.setAlpha(alpha);
        return this;
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @NonNull
    @Override
    public TextSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;

        realBounds.set(0, 0, getWidth(), getHeight());
        textRect.set(0, 0, getWidth(), getHeight());
        return this;
    }

    /**
     * A non-null region gives textRect in the sticker's own pixel coordinates; null means the
     * whole box.
     */
    public TextSticker setDrawable(@NonNull Drawable drawable, Rect region) {
        this.drawable = drawable;

        realBounds.set(0, 0, getWidth(), getHeight());
        if (region == null) {
            textRect.set(0, 0, getWidth(), getHeight());
        } else {
            textRect.set(region.left, region.top, region.right, region.bottom);
        }
        return this;
    }

    @NonNull
    public TextSticker setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        reflectionPaint.setTypeface(typeface);
        return this;
    }

    @NonNull
    public TextSticker setFont(String fontName) {
        this.fontName = fontName;
        setTypeface(FirebaseManager.INSTANCE.setTypefaceResource(context, fontName));
        return this;
    }

    @NonNull
    public TextSticker setShadowLayer(float shadowDx, float shadowDy, String colorShadow) {
        setHasShadow(true);
        textPaint.setShadowLayer(5f, shadowDx, shadowDy, Color.parseColor(colorShadow));
        reflectionPaint.setShadowLayer(5f, shadowDx, shadowDy, Color.parseColor(colorShadow));
        setShadowDx(shadowDx);
        setShadowDy(shadowDy);
        return this;
    }

    public TextSticker cleanShadowLayer(String colorShadow) {
        // Clears the flag while setting a layer on both paints with blur 5, offset (0, 8) and the
        // given colour.
        setHasShadow(false);
        textPaint.setShadowLayer(5f, 0f, 8.0f, Color.parseColor(colorShadow));
        reflectionPaint.setShadowLayer(5f, 0f, 8.0f, Color.parseColor(colorShadow));
        return this;
    }

    @NonNull
    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        reflectionPaint.setColor(color);
        return this;
    }

    @NonNull
    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public TextSticker setMaxTextSize(float size) {


        // Only textPaint takes the new size now; reflectionPaint gets it during the next
        // resizeText.
        textPaint.setTextSize(convertSpToPx(size));
        maxTextSizePixels = textPaint.getTextSize();

        return this;
    }

    public TextSticker setMinTextSize(float minTextSize) {
        minTextSizePixels = convertSpToPx(minTextSize);
        return this;
    }

    /**
     * Applies when resizeText next builds the layouts.
     */
    public TextSticker setLineSpacing(float add, float multiplier) {
        lineSpacingMultiplier = multiplier;
        lineSpacingExtra = add;
        return this;
    }

    public TextSticker setText(String text) {
        // draw reads this field for the reflection bounds, while the layouts are built from
        // configValue.text (cut with an ellipsis when it does not fit).
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker resizeText() {
        final int targetHeight = textRect.height();
        final int targetWidth = textRect.width();
        CharSequence text = configValue.text;
        // An early return leaves the previous layouts in place, and they are still null if none
        // were built before.
        if (text == null || text.length() <= 0 || targetHeight <= 0 || targetWidth <= 0
                || maxTextSizePixels <= 0) {
            return this;
        }
        // Example: with a max of 150 px, a min of 18 px and a target of 100 px, sizes 150, 148,
        // 146 and so on are tried until the height fits; the last step is clamped to 18.
        float textSizePixels = maxTextSizePixels;
        int textHeightPixels = getTextHeightPixels(text, targetWidth, textSizePixels);
        // Shrink the text size until it fits the available height or reaches the minimum size.
        while (textHeightPixels > targetHeight && textSizePixels > minTextSizePixels) {
            textSizePixels = Math.max(textSizePixels - 2, minTextSizePixels);
            textHeightPixels = getTextHeightPixels(text, targetWidth, textSizePixels);
        }
        // The exact comparison holds because Math.max returns minTextSizePixels itself once the
        // clamp is reached.
        if (textSizePixels == minTextSizePixels && textHeightPixels > targetHeight) {
            // Still too tall at the minimum size: cut the last visible line and append an ellipsis.
            final TextPaint paint = new TextPaint(textPaint);
            paint.setTextSize(textSizePixels);
            final StaticLayout layout = new StaticLayout(text, paint, targetWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, false);
            if (layout.getLineCount() > 0) {
                // getLineForVertical returns the line under the box's bottom edge, and subtracting
                // one picks the line above it; everything after that line is dropped.
                int lastLine = layout.getLineForVertical(targetHeight) - 1;
                if (lastLine >= 0) {
                    int start = layout.getLineStart(lastLine);
                    int end = layout.getLineEnd(lastLine);
                    float lineWidth = layout.getLineWidth(lastLine);
                    float ellipseWidth = paint.measureText(mEllipsis);
                    // Removes characters from the line's end until the line plus the ellipsis fits
                    // targetWidth.
                    while (targetWidth < lineWidth + ellipseWidth) {
                        end--;
                        lineWidth = paint.measureText(text.subSequence(start, end + 1).toString());
                    }
                    text = text.subSequence(0, end) + mEllipsis;
                    // Only the text field receives the cut string; configValue.text keeps the full
                    // text, so the next resize starts again from it.
                    setText(text.toString());
                }
            }
        }
        textPaint.setTextSize(textSizePixels);
        reflectionPaint.setTextSize(textSizePixels);

        // The reflection has its own layout and paint, so the shader draw sets on reflectionPaint
        // never reaches the main text.
        staticLayout = new StaticLayout(text, textPaint, textRect.width(), alignment, lineSpacingMultiplier, lineSpacingExtra, true);
        staticLayoutReflection = new StaticLayout(text, reflectionPaint, textRect.width(), alignment, lineSpacingMultiplier, lineSpacingExtra, true);
        return this;
    }

    public float getMinTextSizePixels() {
        return minTextSizePixels;
    }

    protected int getTextHeightPixels(@NonNull CharSequence source, int maxWidth, float textSizePixels) {
        // Changes both paints' size as a side effect, which is why resizeText sets the final size
        // again afterwards.
        textPaint.setTextSize(textSizePixels);
        reflectionPaint.setTextSize(textSizePixels);
        // Uses ALIGN_NORMAL because alignment does not change the layout's height.
        final StaticLayout layout = new StaticLayout(source, textPaint, maxWidth, Layout.Alignment.ALIGN_NORMAL, lineSpacingMultiplier, lineSpacingExtra, true);
        return layout.getHeight();
    }

    private float convertSpToPx(float sp) {
        // scaledDensity includes the user's font scale, so these sizes follow the system text size
        // setting.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public int getCurrentColor() {
        return textPaint.getColor();
    }

    /** A copy with the same text, look and placement; undo snapshots hold such copies. */
    @NonNull
    @Override
    public TextSticker copy() {
        // The new config starts from the original size. The constructor resets widthText and
        // heightText to that size, so the current values are copied back afterwards. The copy uses
        // the same drawable instance.
        ConfigValueText config = new ConfigValueText(configValue.text, configValue.widthOriginal, configValue.heightOriginal);
        TextSticker copy = new TextSticker(context, drawable, config);
        copyStateTo(copy);
        config.widthText = configValue.widthText;
        config.heightText = configValue.heightText;
        copy.textRect.set(textRect);
        copy.fontName = fontName;
        copy.textPaint.set(textPaint);
        copy.reflectionPaint.set(reflectionPaint);
        copy.alignment = alignment;
        copy.minTextSizePixels = minTextSizePixels;
        copy.maxTextSizePixels = maxTextSizePixels;
        copy.lineSpacingExtra = lineSpacingExtra;
        copy.lineSpacingMultiplier = lineSpacingMultiplier;
        copy.text = text;
        // Rebuilds the copy's layouts from the copied paints, rect and spacing so it can be drawn
        // at once.
        return copy.resizeText();
    }

    // Getters for the font, textColor and textAlign properties that the panels write.
    public String getFont() {
        return fontName;
    }

    public int getTextColor() {
        // Reads the colour from the main paint.
        return getCurrentColor();
    }

    public Layout.Alignment getTextAlign() {
        return alignment;
    }
}
