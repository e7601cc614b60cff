/*
 * Blurs a loaded bitmap for Glide. transform draws the source into a smaller pooled bitmap, reads
 * its pixels into an int array and runs boxBlur over rows, then columns, then both again, before
 * writing the pixels back. equals, hashCode and updateDiskCacheKey rest only on the fixed ID, so
 * every instance counts as the same transformation in Glide's memory and disk caches.
 */
package com.sysatix.core.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image: it is drawn at 1/SAMPLING of its size, box-blurred
 * twice with RADIUS (close to a gaussian blur) and scaled back up by the view.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.sysatix.core.imageloader.BlurTransformation.1";
    private static final int RADIUS = 15;
    private static final int SAMPLING = 4;

    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 1080 x 720 source gives a 270 x 180 bitmap; Math.max keeps a side of at least
        // 1 for sources under 4 px.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The scaled canvas shrinks the draw, and FILTER_BITMAP_FLAG smooths it so the downscale
        // already averages neighbouring pixels.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The two passes swap arrays: the row blur goes from pixels to buffer and the column blur
        // from buffer back to pixels, so each loop leaves its result in pixels.
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 2; pass++) {
            // For rows, length is the width, lines is the height, neighbours are 1 apart and rows
            // are width apart; for columns these are swapped.
            boxBlur(pixels, buffer, width, height, 1, width);   // rows
            boxBlur(buffer, pixels, height, width, width, 1);   // columns
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel with RADIUS neighbours on either side along one direction (step), for
     * each of the lines (lineStep apart); edges repeat the end pixel.
     */
    private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        // 31 pixels for RADIUS 15; each running sum is divided by this.
        int window = RADIUS * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            // Seeds the running sums with the window around index 0; indices below 0 clamp to the
            // first pixel, which is therefore counted 16 times.
            for (int i = -RADIUS; i <= RADIUS; i++) {
                int p = in[base + clamp(i, length) * step];
                // >>> keeps alpha unsigned, and the other channels are masked to 0..255; a sum
                // stays at most 31 x 255.
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Integer division floors each mean, e.g. a red sum of 4000 over 31 gives 129.
                out[base + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | b / window;
                // Slides the window one step: the pixel RADIUS+1 ahead enters and the one RADIUS
                // behind leaves, so each output costs constant work whatever the radius.
                int add = in[base + clamp(i + RADIUS + 1, length) * step];
                int drop = in[base + clamp(i - RADIUS, length) * step];
                a += (add >>> 24) - (drop >>> 24);
                r += ((add >> 16) & 0xff) - ((drop >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((drop >> 8) & 0xff);
                b += (add & 0xff) - (drop & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        // Example for length 270: -3 maps to 0 and 300 maps to 269.
        return i < 0 ? 0 : Math.min(i, length - 1);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal because the radius and sampling are fixed constants.
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Every instance writes the same ID bytes, matching equals; changing RADIUS or SAMPLING
        // needs a new ID, or disk-cached results of the old blur are reused.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
