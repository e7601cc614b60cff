// Stand-in for ImageSelector's ImageLoader: how the picker shows a thumbnail of an image file.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
