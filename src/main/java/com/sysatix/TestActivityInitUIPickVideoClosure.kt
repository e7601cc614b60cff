/*
 * Receives the picture selector's result for the test screen. The first picked video becomes the
 * activity's videoPath, its metadata is read with MediaMetadataRetriever for logging, and its path
 * and size go into tvVideoInfo. Nothing else is stored apart from videoPath and the label.
 */
package com.sysatix

import android.media.MediaMetadataRetriever
import android.text.format.Formatter

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils

class TestActivityInitUIPickVideoClosure constructor(private val activity: TestActivity) :
    OnResultCallbackListener<LocalMedia> {
    /**
     * Picker result callback. A null or empty list does nothing.
     */
    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
        if (null != result) {
            if (ListUtils.isNotEmpty(result)) {
                // Only the first selected item is read. Its real path becomes the activity's video
                // path.
                val media = result[0]
                // Stored before any metadata is read, so the activity holds the new path even if
                // reading the file fails.
                activity.videoPath = media.realPath
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(activity.videoPath)
                // Each value is a string, or null when the file lacks that key.
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                val frameCount = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)
                val bitRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                val fps = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)
                // Duration in ms divided by frame count gives ms per frame, not frames per second.
                // For example, 10000 ms / 300 frames = 33.
                val frames = StringConversionUtils.parseLong(frameCount)
                // The frames > 0 guard avoids dividing by zero when the count is missing or 0.
                // Integer division truncates, so 1000 ms over 3000 frames gives 0.
                val frameRate = if (frames > 0) StringConversionUtils.parseLong(duration) / frames else 0L
                Logger.d("bitRate:$bitRate")
                Logger.d("frameRate:$frameRate")
                // The retriever is released before the UI update. The size shown comes from the
                // picker entity, not the retriever.
                retriever.release();
                // media.size is a byte count, which formatFileSize renders with a unit such as MB.
                activity.mBinding.tvVideoInfo.text = "原始文件信息：\n${media.realPath}\n${
                    Formatter.formatFileSize(
                        activity,
                        media.size
                    )
                }"
            }
        }
    }

    /**
     * Cancelling leaves the previous video info untouched.
     */
    override fun onCancel() {

    }
}
