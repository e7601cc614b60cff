/*
 * Rounds chosen corners of a loaded bitmap for Glide. transform fills a pooled bitmap the size of
 * the source by drawing a rounded-rectangle path painted with a shader of the source, so only the
 * inside of the path gets pixels and everything outside stays clear. CornerType becomes the eight
 * radii that Path.addRoundRect takes. radius, margin and cornerType together make up equals,
 * hashCode and the disk cache key.
 */
package com.sysatix.core.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners named by cornerType with radius (px), inside a
 * margin (px) left transparent around the image.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.sysatix.core.imageloader.RoundedCornersTransformation.1";

    /**
     * The corners that are rounded; the others stay square.
     */
    public enum CornerType {
        ALL(true, true, true, true),
        TOP_LEFT(true, false, false, false),
        TOP_RIGHT(false, true, false, false),
        BOTTOM_LEFT(false, false, false, true),
        BOTTOM_RIGHT(false, false, true, false),
        TOP(true, true, false, false),
        BOTTOM(false, false, true, true),
        LEFT(true, false, false, true),
        RIGHT(false, true, true, false);

        /**
         * Clockwise from the top left, as Path.addRoundRect takes them.
         */
        final boolean[] corners;

        CornerType(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
            // The constructor takes bottomRight before bottomLeft, which is why BOTTOM_LEFT sets
            // the fourth flag and BOTTOM_RIGHT the third.
            corners = new boolean[]{topLeft, topRight, bottomRight, bottomLeft};
        }
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is needed because the rounded corners and the margin are left transparent.
        bitmap.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps the source 1:1 from the bitmap's origin, so the path cuts the image in
        // place rather than scaling it into the margin.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            // Each corner has an x and a y radius, and both get radius or 0; TOP with radius 20
            // gives {20,20,20,20,0,0,0,0}.
            radii[2 * i] = radii[2 * i + 1] = cornerType.corners[i] ? radius : 0;
        }
        Path path = new Path();
        // Example: a 200 x 100 source with margin 10 gives a shape spanning 10..190 across and
        // 10..90 down.
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        // CornerType is an enum, so == compares the values.
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Weights the values by place: radius 20, margin 5 and TOP (ordinal 5) give ID.hashCode()
        // + 200000 + 500 + 5.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The values are appended without separators; radius 20, margin 5 and TOP add 205TOP to
        // the ID.
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
