/*
 * Stand-in for com.velvonex.autobackgroundremover.BackgroundRemover (the background remover
 * library module, not served; no segmentation model is served either). The cut-out is computed
 * from the input itself: the background is taken to be the colour of the image's border, and every
 * pixel reached from the border through pixels close to that colour becomes transparent. The
 * work runs on a thread of its own and the listener hears on the main thread, as the callers touch
 * their views from it.
 */
package com.velvonex.autobackgroundremover;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundRemover {

    /** Largest difference in any of R, G, B for a pixel to count as background colour. */
    private static final int TOLERANCE = 40;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "BackgroundRemover");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundRemover() {
    }

    public static void bitmapForProcessing(Bitmap bitmap, boolean trimEmptyPart,
                                           OnBackgroundChangeListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            try {
                Bitmap result = removeBackground(bitmap, trimEmptyPart);
                main.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> listener.onFailed(e));
            }
        });
    }

    static Bitmap removeBackground(Bitmap bitmap, boolean trimEmptyPart) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        int background = borderColour(pixels, width, height);
        // Breadth-first fill from every border pixel of background colour.
        boolean[] seen = new boolean[pixels.length];
        int[] queue = new int[pixels.length];
        int head = 0;
        int tail = 0;
        for (int x = 0; x < width; x++) {
            tail = offer(pixels, seen, queue, tail, x, background);
            tail = offer(pixels, seen, queue, tail, (height - 1) * width + x, background);
        }
        for (int y = 0; y < height; y++) {
            tail = offer(pixels, seen, queue, tail, y * width, background);
            tail = offer(pixels, seen, queue, tail, y * width + width - 1, background);
        }
        while (head < tail) {
            int i = queue[head++];
            int x = i % width;
            pixels[i] = Color.TRANSPARENT;
            if (x > 0) tail = offer(pixels, seen, queue, tail, i - 1, background);
            if (x < width - 1) tail = offer(pixels, seen, queue, tail, i + 1, background);
            if (i >= width) tail = offer(pixels, seen, queue, tail, i - width, background);
            if (i + width < pixels.length) tail = offer(pixels, seen, queue, tail, i + width, background);
        }

        int left = 0, top = 0, right = width - 1, bottom = height - 1;
        if (trimEmptyPart) {
            left = width;
            top = height;
            right = -1;
            bottom = -1;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (Color.alpha(pixels[y * width + x]) != 0) {
                        left = Math.min(left, x);
                        right = Math.max(right, x);
                        top = Math.min(top, y);
                        bottom = Math.max(bottom, y);
                    }
                }
            }
            if (right < 0) {
                throw new IllegalStateException("Nothing is left after removing the background");
            }
        }
        int outWidth = right - left + 1;
        int outHeight = bottom - top + 1;
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, top * width + left, width, 0, 0, outWidth, outHeight);
        return result;
    }

    private static int offer(int[] pixels, boolean[] seen, int[] queue, int tail, int i, int background) {
        if (seen[i]) return tail;
        seen[i] = true;
        int c = pixels[i];
        boolean close = Color.alpha(c) == 0
                || (Math.abs(Color.red(c) - Color.red(background)) <= TOLERANCE
                && Math.abs(Color.green(c) - Color.green(background)) <= TOLERANCE
                && Math.abs(Color.blue(c) - Color.blue(background)) <= TOLERANCE);
        if (!close) return tail;
        queue[tail] = i;
        return tail + 1;
    }

    /** Median of each channel over the border, so a subject touching the edge does not count. */
    private static int borderColour(int[] pixels, int width, int height) {
        int[] r = new int[2 * (width + height)];
        int[] g = new int[r.length];
        int[] b = new int[r.length];
        int n = 0;
        for (int i = 0; i < pixels.length; i++) {
            int x = i % width;
            int y = i / width;
            if (x == 0 || y == 0 || x == width - 1 || y == height - 1) {
                r[n] = Color.red(pixels[i]);
                g[n] = Color.green(pixels[i]);
                b[n] = Color.blue(pixels[i]);
                n++;
            }
        }
        Arrays.sort(r, 0, n);
        Arrays.sort(g, 0, n);
        Arrays.sort(b, 0, n);
        return Color.rgb(r[n / 2], g[n / 2], b[n / 2]);
    }
}
