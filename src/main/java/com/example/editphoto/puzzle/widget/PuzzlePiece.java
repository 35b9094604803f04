package com.example.editphoto.puzzle.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * One photo of the collage, shown in its area of the layout. At rest the photo is centred and just
 * covers the area; the user turns it (rotation, degrees), mirrors it (flipX, flipY, on screen
 * axes), enlarges it (zoom over that covering size) and moves it (offsetX, offsetY from the
 * area's centre).
 */
public class PuzzlePiece {

    private Bitmap bitmap;
    private Drawable drawable;

    /** The piece's place in the view: its layout area less the padding. */
    final RectF area = new RectF();

    float rotation;
    boolean flipX;
    boolean flipY;
    float zoom = 1f;
    float offsetX;
    float offsetY;

    PuzzlePiece(Resources resources, Bitmap bitmap) {
        setBitmap(resources, bitmap);
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /** A new photo starts upright, unmirrored and fitted. */
    void setBitmap(Resources resources, Bitmap bitmap) {
        this.bitmap = bitmap;
        drawable = new BitmapDrawable(resources, bitmap);
        rotation = 0f;
        flipX = false;
        flipY = false;
        fit();
    }

    /** Back to just covering the area, keeping the turns and mirrors. */
    void fit() {
        zoom = 1f;
        offsetX = 0f;
        offsetY = 0f;
    }

    /** The photo's size as turned: a quarter turn swaps width and height. */
    private float[] turnedSize() {
        boolean quarter = Math.round(rotation / 90f) % 2 != 0;
        return quarter
                ? new float[]{bitmap.getHeight(), bitmap.getWidth()}
                : new float[]{bitmap.getWidth(), bitmap.getHeight()};
    }

    private float scale() {
        float[] size = turnedSize();
        return Math.max(area.width() / size[0], area.height() / size[1]) * zoom;
    }

    /** Photo to view: about the photo's centre, turned, mirrored, scaled, then moved to the area. */
    Matrix matrix() {
        Matrix matrix = new Matrix();
        matrix.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
        matrix.postRotate(rotation);
        matrix.postScale(flipX ? -1f : 1f, flipY ? -1f : 1f);
        float scale = scale();
        matrix.postScale(scale, scale);
        matrix.postTranslate(area.centerX() + offsetX, area.centerY() + offsetY);
        return matrix;
    }

    /** Values that leave no part of the area uncovered: zoom at least 1, the move held in range. */
    float[] constrained() {
        float keepZoom = Math.max(1f, zoom);
        float[] size = turnedSize();
        float scale = Math.max(area.width() / size[0], area.height() / size[1]) * keepZoom;
        float spareX = Math.max(0f, (size[0] * scale - area.width()) / 2f);
        float spareY = Math.max(0f, (size[1] * scale - area.height()) / 2f);
        return new float[]{
                keepZoom,
                Math.max(-spareX, Math.min(spareX, offsetX)),
                Math.max(-spareY, Math.min(spareY, offsetY))};
    }

    /** Fills the area, its corners rounded by radian, with the photo. */
    void draw(Canvas canvas, float radian, Paint paint) {
        if (area.isEmpty()) return;
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix());
        paint.setShader(shader);
        canvas.drawRoundRect(area, radian, radian, paint);
        paint.setShader(null);
    }
}
