/*
 * Wraps Glide behind a lazily created singleton so screens can load images from URLs, Uris and
 * files with one call. Most overloads fill in default placeholder or error resources and pass the
 * work to a few methods. Those methods build a Glide request, add a transformation such as circle
 * crop, rounded corners or blur, and load into an ImageView or a custom target. getContext uses
 * the view's Context, or the application Context when no view is given, and also serves cache
 * clearing. getCacheSize reports the size of Glide's disk cache folder.
 */
package com.sysatix.core.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.sysatix.GolfApplication;
import com.sysatix.R;
import com.sysatix.utils.FileUtils;

import java.io.File;
import java.util.concurrent.Executors;

/**
 * 网络图片加载工具类，封装Glide
 */
public class ImageLoader {

    /**
     * Created on the first getInstance call; that method is synchronized so two threads cannot
     * create separate instances.
     */
    private static ImageLoader mImageLoader;
    public static final int DEFAULT_PLACEHOLDER_RES_ID = R.mipmap.ic_logo_placeholder;
    public static final int DEFAULT_BG_PLACEHOLDER_RES_ID = R.drawable.ic_bg_placeholder;

    private ImageLoader() {
    }

    public static synchronized ImageLoader getInstance() {
        if (mImageLoader == null) {
            mImageLoader = new ImageLoader();
        }

        return mImageLoader;
    }

    public void displayImage(String imgUrl, ImageView imageView) {
        displayImage(imgUrl, imageView, DEFAULT_PLACEHOLDER_RES_ID, DEFAULT_PLACEHOLDER_RES_ID);
    }

    public void displayImage(String imgUrl, ImageView imageView, @DrawableRes int loadPlaceholderResId) {
        displayImage(imgUrl, imageView, loadPlaceholderResId, loadPlaceholderResId);
    }

    /**
     * Glide.with(imageView) ties the request to the lifecycle of the view's screen, so the request
     * is cancelled when that screen goes away. The placeholder shows while the image loads, and
     * errResId shows on failure, including a null URL.
     */
    public void displayImage(String imgUrl, ImageView imageView, @DrawableRes int placeholderResId, @DrawableRes int errResId) {
        Glide.with(imageView)
                .load(imgUrl)
                .error(errResId)
                .placeholder(placeholderResId)
                .into(imageView);
    }

    /**
     * 以Bitmap加载图片，交给自定义Target处理
     * @param context
     * @param url
     * @param bitmapTarget
     */
    public void displayImage(Context context, String url, BitmapTarget bitmapTarget) {
        // The bitmap is delivered to bitmapTarget instead of a view, and the request follows the
        // lifecycle of context.
        Glide.with(context).asBitmap().load(url).into(bitmapTarget);
    }

    public void displayBlurImage(Context context, String imgUrl, ImageView imageView, @DrawableRes int loadPlaceholderResId) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new BlurTransformation(context));
        // The blur is set as the request's own transformation, so Glide skips its default scaling
        // based on the view's scale type.
        Glide.with(context).asBitmap().placeholder(loadPlaceholderResId).load(imgUrl).apply(requestOptions).into(imageView);
    }

    /**
     * 加载圆形图片
     *
     * @param imgUrl
     * @param imageView
     * @param placeholderResId
     * @param radius           （当isCircle为false时，该属性生效）
     * @param isCircle         true：圆形，false：圆角
     */
    public void displayCircleImage(String imgUrl, final ImageView imageView, final int placeholderResId, final int radius, boolean isCircle) {
        // When isCircle is true, radius is ignored. In both branches placeholderResId is used only
        // as the error image, and no loading placeholder is set.
        if (isCircle) {
            RequestOptions options = new RequestOptions().circleCrop();
            Glide.with(imageView).load(imgUrl).apply(options).error(placeholderResId).into(imageView);
        } else {
            RoundedCorners roundedCorners = new RoundedCorners(radius);
            RequestOptions options = new RequestOptions().transform(roundedCorners);
            Glide.with(imageView).load(imgUrl).apply(options).error(placeholderResId).into(imageView);
        }
    }

    /**
     * 加载圆角图片
     *
     * @param imgUrl    图片url
     * @param imageView
     * @param radius    圆角半径
     * @param cornerType 圆角类型
     */
    public void displayRoundImage(String imgUrl, final ImageView imageView, final int radius, RoundedCornersTransformation.CornerType cornerType) {
        // The Context comes from the view, falling back to the application Context when imageView
        // is null; failures show the default logo placeholder.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(getContext(imageView), radius, 0, cornerType);
        RequestOptions options = new RequestOptions().transform(transformation);
        Glide.with(getContext(imageView)).load(imgUrl).apply(options).error(DEFAULT_PLACEHOLDER_RES_ID).into(imageView);
    }

    /**
     * Routes to the rounded-corner branch of displayCircleImage, with the default placeholder as
     * the error image.
     */
    public void displayRoundImage(String imgUrl, final ImageView imageView, final int radius) {
        displayCircleImage(imgUrl, imageView, DEFAULT_PLACEHOLDER_RES_ID, radius, false);
    }

    public void displayRoundImage(String imgUrl, final ImageView imageView, final int placeholderResId, final int radius) {
        displayCircleImage(imgUrl, imageView, placeholderResId, radius, false);
    }

    /**
     * Loads the image, then resizes the view's height to keep the image's aspect ratio at the
     * view's current width; errorImageId serves as both the placeholder and the error image.
     */
    public void displayImageOriginSize(String imgUrl, final ImageView imageView, final int errorImageId) {
        Glide.with(getContext(imageView))
                .load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable bitmap, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 判空
                        if (imageView == null) {
                            return false;
                        }

                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            // FIT_XY stretches the drawable over the whole content area, which
                            // matches the image exactly once the height is set from the same
                            // ratio.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }

                        // 按图片原始宽高比调整控件高度
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Worked example: a view 1080 px wide with 20 px of left and right padding
                        // gives vww 1040. A 520x300 image then gives a scale of 2.0 and a height
                        // of 600 plus the top and bottom padding.
                        int vww = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vww / (float) bitmap.getIntrinsicWidth();

                        params.height = Math.round(bitmap.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide still set the drawable into imageView after
                        // the resize.
                        return false;
                    }
                })
                .placeholder(errorImageId)
                .error(errorImageId)
                .into(imageView);
    }

    public void displayImageOriginSize(String imgUrl, final ImageView imageView) {
        displayImageOriginSize(imgUrl, imageView, DEFAULT_PLACEHOLDER_RES_ID);
    }

    public void clearCache() {
        // Glide's clearDiskCache must not run on the main thread, so it runs on a new
        // single-thread executor; getContext(null) supplies the application Context.
        Executors.newSingleThreadExecutor().execute(() -> Glide.get(getContext(null)).clearDiskCache());
    }

    public void displayImageCircle(String imgUrl, ImageView imageView) {
        displayImageCircle(imgUrl, imageView, DEFAULT_PLACEHOLDER_RES_ID);
    }

    public void displayImageCircle(String imgUrl, ImageView imageView, @DrawableRes int placeholderResId) {
        // Radius 0 only fills the argument; the circle branch never reads it.
        displayCircleImage(imgUrl, imageView, placeholderResId, 0, true);
    }

    public void displayImage(Uri uri, ImageView imageView, @DrawableRes int loadPlaceholderResId) {
        Glide.with(getContext(imageView)).load(uri)
                .error(loadPlaceholderResId)
                .placeholder(loadPlaceholderResId)
                .into(imageView);
    }
    /**
     * Decodes filePath into a Bitmap and hands it to bitmapCustomTarget; nothing is written to
     * storage here.
     */
    public void downLoad(Context context,String filePath, CustomTarget<Bitmap> bitmapCustomTarget) {
        Glide.with(context).asBitmap().load(filePath).into(bitmapCustomTarget);
    }

    /**
     * 加载图片、动图
     *
     * @param imageFile 图片、动图 file
     * @param imageView imageView
     * @param isGif     是否是动图
     */
    public void loadFile(File imageFile, ImageView imageView, boolean isGif) {
        RequestManager requestManager = Glide.with(imageView);
        // asGif fails for files that are not GIFs, and asBitmap decodes only the first frame of an
        // animated file, so isGif must match the file.
        if (isGif) {
            requestManager
                    .asGif()
                    .load(imageFile)
                    .into(imageView);
        } else {
            requestManager
                    .asBitmap()
                    .load(imageFile)
                    .into(imageView);
        }
    }

    /**
     * 获取Context，view为空时使用Application的Context
     *
     * @param view
     * @return
     */
    private Context getContext(View view) {
        if (view == null)
            return GolfApplication.Companion.getApplicationContext();
        else
            return view.getContext();
    }

    /**
     * 获取缓存大小
     *
     * @param context
     * @return
     */
    public String getCacheSize(Context context) {
        // image_manager_disk_cache is Glide's default internal disk cache folder name, so this
        // measures that cache.
        String path = context.getCacheDir() + "/image_manager_disk_cache";
        File file = new File(path);
        return FileUtils.INSTANCE.getFormatFileSize(context, file);
    }
}
