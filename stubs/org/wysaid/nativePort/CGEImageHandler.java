// Stand-in for org.wysaid's CGEImageHandler (GPUImage-plus, CGE), a GL image filter engine with
// native code that cannot load here. It runs a filter config on a bitmap without GL: the plain
// colour rules "@adjust brightness|contrast|saturation|exposure <value>" are applied with
// android.graphics.ColorMatrix, in the order written; every other rule (LUTs, blends, blur,
// sharpen, shadow/highlight, white balance, styles, vignette) leaves the image unchanged.
package org.wysaid.nativePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class CGEImageHandler {

    private Bitmap input;
    private String config = "";
    private Bitmap result;

    public boolean initWithBitmap(Bitmap bitmap) {
        input = bitmap;
        result = null;
        return bitmap != null;
    }

    public void setFilterWithConfig(String config) {
        this.config = config;
    }

    public void processFilters() {
        result = input == null ? null : render(input, config, 1f);
    }

    public Bitmap getResultBitmap() {
        return result;
    }

    /** Lets go of the images, as the engine frees its native handler. */
    public void release() {
        input = null;
        result = null;
    }

    /**
     * A new bitmap: the source run through the colour rules of config, each moved from no change
     * (0) to full strength (1) by intensity, which is how the renderer scales a filter's strength.
     */
    public static Bitmap render(Bitmap source, String config, float intensity) {
        ColorMatrix matrix = colorMatrix(config);
        if (intensity != 1f) {
            float[] m = matrix.getArray();
            float[] identity = new ColorMatrix().getArray();
            for (int i = 0; i < m.length; i++) {
                m[i] = identity[i] + (m[i] - identity[i]) * intensity;
            }
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(source, 0f, 0f, paint);
        return out;
    }

    /** The colour rules of a config joined into one matrix; "@adjust brightness 0.2 @blur ..." */
    static ColorMatrix colorMatrix(String config) {
        ColorMatrix matrix = new ColorMatrix();
        if (config == null) {
            return matrix;
        }
        for (String rule : config.replace("#unpack", "").split("@")) {
            String[] words = rule.trim().split("\\s+");
            if (words.length < 3 || !words[0].equals("adjust")) {
                continue;
            }
            float value;
            try {
                value = Float.parseFloat(words[2]);
            } catch (NumberFormatException e) {
                continue;
            }
            ColorMatrix step = new ColorMatrix();
            switch (words[1]) {
                case "brightness":
                    // -1..1 of the full channel range added to each colour channel
                    step.set(scale(1f, value * 255f));
                    break;
                case "contrast":
                    // distance from mid-grey times the value
                    step.set(scale(value, 128f * (1f - value)));
                    break;
                case "saturation":
                    // 0 grey, 1 unchanged, 2 twice as saturated
                    step.setSaturation(value);
                    break;
                case "exposure":
                    // stops of light: each one doubles the channels
                    step.set(scale((float) Math.pow(2, value), 0f));
                    break;
                default:
                    continue;
            }
            matrix.postConcat(step);
        }
        return matrix;
    }

    private static float[] scale(float factor, float offset) {
        return new float[]{
                factor, 0, 0, 0, offset,
                0, factor, 0, 0, offset,
                0, 0, factor, 0, offset,
                0, 0, 0, 1, 0};
    }
}
