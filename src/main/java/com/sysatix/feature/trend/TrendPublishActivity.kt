/*
 * Lets the user write a post with text, up to nine media items (at most one of them a video) and
 * an optional course, then publishes it. The adapter holds the chosen items, and each later step
 * reads them from it. Pressing publish runs compressVideo, which may re-encode the first item with
 * ffmpeg into a cache file. It then runs uploadMedia, which checks the size, fetches storage
 * credentials and starts uploading item 0 to object storage. publishTrend builds the post request
 * from the adapter's first item and a list of uploaded paths.
 */
package com.sysatix.feature.trend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.google.android.exoplayer2.util.MimeTypes
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.toast
import com.sysatix.databinding.ActivityDynamicReleaseBinding
import com.sysatix.entity.CourseOptionBean
import com.sysatix.entity.OssAuthClientIndex
import com.sysatix.feature.common.dialog.PersonInfoCompleteDialog
import com.sysatix.feature.trend.adapter.TrendUploadAdapter
import com.sysatix.feature.video.VideoCropActivity
import com.sysatix.utils.FileUtils
import com.sysatix.utils.OSSHelper
import com.sysatix.utils.VideoUtils
import com.sysatix.widget.GlideEngine
import com.sysatix.widget.pictrueselector.TrendPublicCompressEngine
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * 高尔夫动态发布
 */
class TrendPublishActivity : BaseBindActivity<ActivityDynamicReleaseBinding>() {


    /**
     * Null until the course screen returns a result; while null, publishTrend sends no course id
     * or type.
     */
    private var mCourseOption: CourseOptionBean? = null

    companion object {
        private const val MAX_RECORD_VIDEO_SECOND = 30 // 限制录制时间
        const val MAX_VIDEO_DURATION = 30 // 秒
        /**
         * 30 * 1024 * 1024 = 31,457,280 bytes; uploadMedia compares a file's length to this only
         * when exactly one item is chosen.
         */
        const val MAX_VIDEO_SIZE = 30 * 1024 * 1024 // 30M

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TrendPublishActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_dynamic_release

    /**
     * Set in initUI. Its list feeds the picker's preselection, compression and upload, and its
     * count drives whether the publish button is enabled.
     */
    lateinit var mUploadAdapter: TrendUploadAdapter

    override fun initUI() {
        val courseSelectLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled or failed result leaves the previous course choice and label
                // untouched.
                if (Activity.RESULT_OK == it.resultCode) {
                    mCourseOption = it.data!!.getSerializableExtra("extra_course_option") as CourseOptionBean
                    mBinding.itemLocation.setName(mCourseOption!!.name)
                }
            }
        mBinding.itemLocation.setOnClickListener {
            courseSelectLauncher.launch(TrendSelectLocationActivity.getIntent(this, mCourseOption))
        }

        mBinding.tvReleaseDynamic.setOnClickListener {
            // Users who fail the sociable check get the profile-completion dialog, and nothing is
            // compressed or uploaded.
            if (!GolfApplication.userViewModel.isSociable()) {
                XPopup.Builder(this)
                    .asCustom(PersonInfoCompleteDialog(this))
                    .show()
                return@setOnClickListener
            }
            compressVideo()
        }

        // The publish button is enabled only while the adapter holds at least one real item, which
        // is what lets compressVideo and publishTrend read data[0] without a check.
        mUploadAdapter = TrendUploadAdapter(dataChangeListener = {
            mBinding.tvReleaseDynamic.isEnabled = mUploadAdapter.realDataCount() > 0
        }, uploadPicListener = {
            selectPicture()
        })
        mBinding.rvUploadPhoto.adapter = mUploadAdapter
    }

    private fun selectPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofAll())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxVideoSelectNum(1)
            .setSelectMaxDurationSecond(10 * 60) // 从相册选择时视频时长不能超过此设定值
            .setRecordVideoMaxSecond(MAX_RECORD_VIDEO_SECOND) // 直接录制时能录制的时长
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(9)
            .setSelectedData(mUploadAdapter.data)
            .setCompressEngine(TrendPublicCompressEngine())
            .setPermissionsInterceptListener(TrendPublishActivitySelectPictureClosure())
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Only the first returned item decides between video handling and picture
                    // handling.
                    val media = result!![0]
                    val isVideo = MimeTypes.isVideo(media.mimeType)
                    if (isVideo) {
                        Logger.d(media.duration)
                        // Duration is in milliseconds and divided with integer division. 45,000 ms
                        // gives 45 > 30 and goes to cropping, while 30,999 ms gives 30 and is kept
                        // as is.
                        if (media.duration / 1000 > MAX_VIDEO_DURATION) {
                            // 需要剪裁
                            videoCropLauncher.launch(VideoCropActivity.getIntent(this@TrendPublishActivity, result[0].realPath))

                        } else {
                            // A video is shown in a single-column list, while pictures below use a
                            // three-column grid.
                            mBinding.rvUploadPhoto.layoutManager = LinearLayoutManager(this@TrendPublishActivity)
                            mUploadAdapter.setNewData(result)
                        }
                    } else {
                        mBinding.rvUploadPhoto.layoutManager = GridLayoutManager(this@TrendPublishActivity, 3)
                        mUploadAdapter.setNewData(result)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    fun publishTrend(pic: List<String>) {
        var courseId: String? = null
        var courseType: String? = null
        if (mCourseOption != null) {
            // The "no display" option counts as no course, so id and type stay null.
            if (mCourseOption!!.id != CourseOptionBean.NO_DISPLAY_COURSE_OPTION.id) {
                courseId = mCourseOption!!.id
                courseType = mCourseOption!!.type
            }
        }

        val media = mUploadAdapter.data[0] as LocalMedia
        // Type 1 means pictures and type 2 means video, decided by the first item only.
        var miniType = 1 // 默认图片
        if (MimeTypes.isVideo(media.mimeType)) miniType = 2
        var width: String? = null
        var height: String? = null
        // Width and height are sent only for a single item and stay null for several. A video's
        // size is read from the file, a picture's from the picker's record.
        if (mUploadAdapter.realDataCount() == 1) {
            if (MimeTypes.isVideo(media.mimeType)) {
                width = VideoUtils.getVideoWidth(media.realPath).toString()
                height = VideoUtils.getVideoHeight(media.realPath).toString()
            } else {
                width = media.width.toString()
                height = media.height.toString()
            }
        }
        sendHttpRequest(
            GolfApplication.apiService.trendPublish(
                mBinding.etInput.text.toString(),
                courseId,
                courseType,
                pic.toTypedArray(),
                miniType,
                width,
                height
            ), TrendPublishActivityPublishTrendClosure(this)
        )
    }


    /**
     * Uses a fixed name in the cache directory, so each compression overwrites the last; the -y
     * flag lets ffmpeg replace the existing file.
     */
    private val compressFile: File by lazy { File(cacheDir, "tmp_compress_video.mp4") }


    private fun compressVideo() {
        val media = mUploadAdapter.data[0]
        if (!MimeTypes.isVideo(media.mimeType)) {
            uploadMedia()
            return
        }
        // The loading indicator shown here is stopped by the credential request's onAfter or by
        // the size check in uploadMedia.
        onLoad("")
        val videoSize = FileUtils.getFileSize(File(media.realPath))
        val duration = VideoUtils.getVideoDuration(media.realPath).toInt().coerceAtLeast(1)
        val videoHeight = VideoUtils.getVideoHeight(media.realPath)
        val videoWidth = VideoUtils.getVideoWidth(media.realPath)
        val compressBitRate = VideoUtils.getFitBitRate(videoHeight * videoWidth).toInt()
        Logger.d("\nvideoSize:$videoSize\nduration:$duration\nfitBitRate:$compressBitRate")
        // Bytes per second of the file is set against a bit rate from the frame's pixel count; if
        // it is already below that, ffmpeg is skipped and the file goes up as it is. A duration
        // under one whole second counts as one second here.
        if (videoSize / duration < compressBitRate) {
            // 不用压缩了
            uploadMedia()
            return
        }
        val cmd: Array<String> = buildCompressCommand(media.realPath)

        // Listener calls switch to the UI thread before touching the adapter. On finish, item 0 is
        // repointed at the compressed file, so the size check and upload both use it.
        RxFFmpegInvoke.getInstance().runCommandAsync(cmd, object : RxFFmpegInvoke.IFFmpegListener {
            override fun onFinish() {
                runOnUiThread {
                    mUploadAdapter.data.get(0)!!.realPath = compressFile.absolutePath
                    uploadMedia()
                }
            }

            override fun onProgress(progress: Int, progressTime: Long) {
            }

            override fun onCancel() {
            }

            // On failure the original, uncompressed file is uploaded instead.
            override fun onError(message: String?) {
                runOnUiThread{
                    Logger.d(message)
                    uploadMedia()
                }
            }
        })
    }

    private fun buildCompressCommand(srcFile: String): Array<String> {
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(srcFile)

        val h = VideoUtils.getVideoHeight(srcFile)
        val w = VideoUtils.getVideoWidth(srcFile)
        val originalPix: Int = h * w
        val originalBitrate: Int = VideoUtils.getFitBitRate(h * w)
        mmr.release()

        val commandList = RxFFmpegCommandList()
        commandList.append("-y")
        commandList.append("-i")
        commandList.append(srcFile)
        commandList.append("-crf")
        commandList.append("28")
        // Scaling applies only above 2,073,600 pixels and keeps the aspect ratio with the long
        // side at 1920. For example, 3840x2160 becomes 1920x(2160/2)=1080, and a 1080-wide,
        // 2400-high portrait video becomes 864x1920. Equal sides take the width branch.
        if (originalPix > 1920 * 1080) {
            // 分辨率过大了，需要压缩
            var targetWidth: Int
            var targetHeight: Int
            if (h > w) {
                // 以高为准，1920
                targetHeight = 1920
                targetWidth = ((w.toFloat() / (h.toFloat() / 1920f)).toInt())
            } else {
                targetWidth = 1920
                targetHeight = ((h.toFloat() / (w.toFloat() / 1920f)).toInt())
            }
            commandList.append("-vf").append("scale=$targetWidth:$targetHeight")
        }
        // Video is re-encoded with x264 at CRF 28 and the superfast preset, while the audio stream
        // is copied unchanged.
        commandList.append("-vcodec").append("libx264")
            .append("-acodec").append("copy")
            .append("-preset").append("superfast")
            .append(compressFile.absolutePath)
        return commandList.build()
    }

    private fun uploadMedia(){
        // The size limit is checked only for a lone video; several items skip it entirely.
        if (mUploadAdapter.realDataCount() == 1) {
            val media = mUploadAdapter.data[0] as LocalMedia
            // 是视频
            if (MimeTypes.isVideo(media.mimeType)) {
                val file = File(media.realPath)
                // For example, a 40 MB file (41,943,040 bytes) exceeds 31,457,280 bytes, shows the
                // size toast and stops loading without any request.
                if (file.length() > MAX_VIDEO_SIZE) {
                    "视频大小不能超过30M".toast()
                    onStopLoad()
                    return
                }
            }
        }

        // 先上传图片
        val stsObservable = GolfApplication.apiService.ossStsForApp()
        // Credentials are requested first because every upload needs the sts from this response.
        sendHttpRequest(stsObservable, object : AbstractRequestCallback<OssAuthClientIndex>() {
            override fun onBefore() {
                super.onBefore()
                onLoad("")
            }

            override fun onAfter() {
                super.onAfter()
                onStopLoad()
            }

            override fun onSuccess(res: OssAuthClientIndex?, msg: String?) {
                super.onSuccess(res, msg)
                // With a null response nothing is uploaded, and onAfter still stops the loading
                // indicator.
                if (null == res) return
                val uploadedPaths = ArrayList<String>()
                // 当前上传的文件下标
                val index = AtomicReference<Int?>(0)
                // The shared path list and the index are handed to the callback together with the
                // activity and credentials. The first upload is started just below for index 0.
                val callback = TrendPublishActivityUploadMediaOnSuccessPicUploadCallbackChainClosure(uploadedPaths, index, this@TrendPublishActivity, res)
                val media = mUploadAdapter.data[index.get()!!] as LocalMedia
                // Uses the picker's compressPath when it compressed the item, otherwise realPath,
                // which may already point at the ffmpeg output.
                upLoadPic(
                    if (media.isCompressed) media.compressPath else media.realPath,
                    res,
                    callback
                )
            }
        })
    }

    /**
     * 上传图片
     */
    fun upLoadPic(
        path: String,
        resBody: OssAuthClientIndex,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>
    ) {
        // Uploads the file at path using the credentials' sts, and the outcome is delivered to
        // callback.
        OSSHelper.asyncPutObject(path, resBody.sts, callback)
    }

    /**
     * Registered as a property so that registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val videoCropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (RESULT_OK == it.resultCode) {
            val path = it.data!!.getStringExtra("crop_video_path")
            val media = LocalMedia()
            media.realPath = path
            media.mimeType = "video/mp4"
            mBinding.rvUploadPhoto.layoutManager = LinearLayoutManager(this)
            // The cropped file replaces every current item as a single mp4 entry, shown in the
            // single-column layout.
            mUploadAdapter.setNewData(arrayListOf(media))
        }
    }
}
