/*
 * Serves as a test bench for video processing and biometric key storage around a single selected
 * video. The video path starts empty, and the compress, cut and crop buttons all take it as their
 * input. Compress and cut build an FFmpeg argument array and hand it to runCommand. runCommand
 * runs the command off the UI thread, drives the shared progress dialog, and calls a completion
 * closure on the UI thread. The results always land in two fixed cache files, which the play
 * buttons open in the preview activity, and other buttons log storage directories and bind a
 * keystore key to a biometric prompt.
 */
package com.sysatix

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.storage.StorageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.text.format.Formatter
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.orhanobut.logger.Logger
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.core.extension.toast
import com.sysatix.databinding.ActivityTestBinding
import com.sysatix.feature.trend.TrendVideoPreviewActivity
import com.sysatix.feature.video.VideoCropActivity
import com.sysatix.utils.BiometricUtils
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.VideoUtils
import com.sysatix.widget.GlideEngine
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import java.io.File
import javax.crypto.Cipher

class TestActivity : BaseBindActivity<ActivityTestBinding>() {

    private val path = "https://video-test.example/mall/goods/130/gallery/61358bdfb1aa8.mp4"
    private val path2 = "https://video.example/tourismpack/gallery/2018071709546467.mp4"
    private val thumbPath = "https://video.example/tourismpack/gallery/2018071709546467.mp4?x-oss-process=video/snapshot,t_1000,f_jpg,w_600,h_400,m_fast"

    /**
     * Lazy because cacheDir needs an attached context, so it cannot be read during construction;
     * the fixed name means each compression overwrites the last one, which the -y flag permits.
     */
    internal val compressFile by lazy {
        File(cacheDir, "tmp_compress_video.mp4")
    }

    /**
     * Fixed output for the cut command, replaced on every run in the same way as compressFile.
     */
    internal val cutFile by lazy {
        File(cacheDir, "tmp_cut_video.mp4")
    }

    /**
     * Built on first use and shared by every command run; a max of 100 means the listener's
     * progress value is shown as a share of 100.
     */
    private val progressDialog by lazy {
        ProgressDialog(this).apply {
            progressStyle = ProgressDialog.STYLE_HORIZONTAL
            max = 100
            setCanceledOnTouchOutside(false)
            setMessage("正在操作")
        }
    }

    /**
     * Empty until a video is set; only the compress button refuses to start while it is still
     * empty.
     */
    internal var videoPath = ""

    override fun initUI() {
        super.initUI()

        // Single-selection video picker; the result goes to a closure object that receives this
        // activity.
        mBinding.btPickVideo.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(TestActivityInitUIPickVideoClosure(this))
        }

        mBinding.tvPlayOriginVideo.setOnClickListener {
            playFile(File(videoPath))
        }

        mBinding.btCompress.setOnClickListener {
            if (TextUtils.isEmpty(videoPath)) {
                "请选择视频".toast()
                return@setOnClickListener
            }

            // Taken before the command starts and passed with the activity to the completion
            // closure, which runs only after onFinish.
            val start = System.nanoTime()
            // Uses the bitrate-based builder; the other compress builders are alternative
            // strategies with the same argument shape.
            runCommand(buildCompressCommand2(videoPath, compressFile.absolutePath), TestActivityInitUICompressDoneClosure(start, this))
        }

        mBinding.tvPlayCompressVideo.setOnClickListener {
            playFile(compressFile)
        }

        mBinding.tvPlayCutVideo.setOnClickListener {
            playFile(cutFile)
        }

        mBinding.btCropVideo.setOnClickListener {
            VideoCropActivity.startActivity(this, videoPath)
        }

        mBinding.btCut.setOnClickListener {
            val start = System.nanoTime()
            // Start time 0 and duration 30 are seconds, so the output holds at most the first 30
            // seconds of the input.
            runCommand(buildCutCommand(videoPath, "0", "30", cutFile.absolutePath), TestActivityInitUICutDoneClosure(start, this))
        }

        mBinding.btFileList.setOnClickListener {
            Logger.d(cacheDir.absolutePath)

            // dataDir exists only from API 24, hence the guard.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Logger.d(dataDir.absolutePath)
            }

            Logger.d(filesDir.absolutePath)
            // Both external-storage calls can return null when that storage is unavailable, so ?.
            // logs null instead of throwing.
            Logger.d(getExternalCacheDir()?.absolutePath)

            Logger.d(Environment.getDataDirectory().absolutePath)
            Logger.d(getExternalFilesDir("splash")?.absolutePath)

            // getUuidForPath and getCacheQuotaBytes need API 26; the quota is formatted for
            // display, so for example 1048576 bytes prints as roughly one megabyte.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val sm = getSystemService(Context.STORAGE_SERVICE) as StorageManager
                val uuid = sm.getUuidForPath(cacheDir)
                val cacheQuotaBytes = sm.getCacheQuotaBytes(uuid)
                Logger.d("缓存目录剩余大小：${Formatter.formatFileSize(this, cacheQuotaBytes)}")
            }
        }

        mBinding.btnBiometric.setOnClickListener {
            beginBiometric()
        }
    }

    /**
     * Recreates the alias pay_password as an AES/CBC/PKCS7 key that needs user authentication and
     * becomes invalid when new biometrics are enrolled. It then starts the prompt with a cipher
     * bound to that key. The encrypted bytes are stored through CacheUtils only after
     * authentication succeeds.
     */
    private fun beginBiometric() {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("开启指纹支付")
                .setSubtitle("通用账户快速支付")
                .setNegativeButtonText("使用密码支付")
                .build()

        // 生成密钥
        BiometricUtils.generateSecretKey(
                KeyGenParameterSpec.Builder(
                        "pay_password",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setUserAuthenticationRequired(true)
                        .setInvalidatedByBiometricEnrollment(true)
                        .build()
        )

        // 采用对称加密进行加密操作
        val cipher = BiometricUtils.cipher
        // The cipher must be initialised before authenticate, because the prompt unlocks this
        // specific initialised cipher through the CryptoObject; the auth-bound key cannot finish
        // encryption without that unlock.
        cipher.init(
                Cipher.ENCRYPT_MODE,
                BiometricUtils.secretKey
        )

        // 开启生物识别
        val biometricPrompt = BiometricPrompt(
                this,
                ContextCompat.getMainExecutor(this),
                object : BiometricPrompt.AuthenticationCallback() {

                    // Called on the main executor, so toasting here is allowed; if the result
                    // carries no cipher, nothing is stored.
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)

                        result.cryptoObject?.cipher?.let {
                            val passwordBytes = BiometricUtils.encryptString("qwerty", it)
                            // If encryptString yields null, the !! throws inside the callback and
                            // nothing is saved.
                            CacheUtils.encode("pay_password", passwordBytes!!)
                            "开启成功".toast()
                        }
                    }
                })

        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    private fun biometricPay() {
        val passwordBytes = CacheUtils.decodeByteArray("pay_password")
        // Returns before any prompt when nothing has been stored under pay_password yet.
        if (passwordBytes.isEmpty()) return

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("开启指纹支付")
                .setSubtitle("通用账户快速支付")
                .setNegativeButtonText("使用密码支付")
                .build()

        // 生成密钥
        BiometricUtils.generateSecretKey(
                KeyGenParameterSpec.Builder(
                        "pay_password",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setUserAuthenticationRequired(true)
                        .setInvalidatedByBiometricEnrollment(true)
                        .build()
        )

        // 采用对称加密进行加密操作
        val cipher = BiometricUtils.cipher
        cipher.init(
                Cipher.ENCRYPT_MODE,
                BiometricUtils.secretKey
        )

        // 开启生物识别
        val biometricPrompt = BiometricPrompt(
                this,
                ContextCompat.getMainExecutor(this),
                object : BiometricPrompt.AuthenticationCallback() {

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)

                        result.cryptoObject?.cipher?.let {
                            val password = BiometricUtils.decodeString(passwordBytes, it)
                            "支付密码为：$password".toast()
                        }
                    }
                })

        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    private fun playFile(file: File) {
        TrendVideoPreviewActivity.startActivity(this, "file://${file.absolutePath}")
    }

    /**
     * Shows the dialog before starting because the listener may report progress right away. The
     * FFmpeg callbacks are not guaranteed to arrive on the UI thread, so each one posts through
     * runOnUiThread. Only onFinish calls onSuccess, and it does so before dismissing; cancel and
     * error just dismiss.
     */
    private fun runCommand(command: Array<String>, onSuccess: () -> Unit) {
        progressDialog.show()
        RxFFmpegInvoke.getInstance().runCommandAsync(command, object : RxFFmpegInvoke.IFFmpegListener {

            override fun onFinish() {
                runOnUiThread {
                    onSuccess()
                    progressDialog.dismiss()
                }
            }

            override fun onProgress(progress: Int, progressTime: Long) {
                runOnUiThread {
                    progressDialog.progress = progress
                }
            }

            override fun onCancel() {
                runOnUiThread {
                    progressDialog.dismiss()
                }
            }

            override fun onError(message: String?) {
                runOnUiThread {
                    // Error text is toasted only when present; the dialog is dismissed either way.
                    if (message != null) {
                        message.toast()
                    }
                    progressDialog.dismiss()
                }
            }
        })
    }

    /**
     * 按照文件大小进行压缩
     */
    private fun buildCompressCommand1(desPath: String, outPut: String): Array<String> {
        // The -fs cap is three quarters of the input size: a 40,000,000-byte file gives
        // 30,000,000, and FFmpeg stops writing at that size, so long inputs come out cut short; a
        // missing file has length 0 and gives a cap of 0.
        val size = (File(desPath).length() * 0.75).toLong()
        return RxFFmpegCommandList()
            .append("-y")
            .append("-i")
            .append(desPath)
            .append("-fs")
            .append(size.toString())
            .append("-vcodec")
            .append("libx264")
            .append("-preset")
            .append("superfast")
            .append(outPut)
            .build()
    }

    /**
     * 按照码率进行压缩
     */
    private fun buildCompressCommand2(desPath: String, outPut: String): Array<String> {
        // 根据视频宽高计算压缩码率
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(videoPath)
        // The pixel count drives the target bitrate, so 1920 by 1080 passes 2,073,600 to
        // VideoUtils.
        val width = StringConversionUtils.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))
        val height = StringConversionUtils.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))
        val bitRate = VideoUtils.getCompressBitRate(width * height)
        // Released as soon as the dimensions are read, since the retriever holds native resources.
        mediaMetadataRetriever.release()

        // The -bufsize of 640k sets the rate-control buffer that the encoder uses to hold output
        // near the -b:v target.
        return RxFFmpegCommandList()
                .append("-y")
                .append("-i")
                .append(desPath)
                .append("-b:v")
                .append(bitRate)
                .append("-bufsize")
                .append("640k")
                .append("-vcodec")
                .append("libx264")
                .append("-preset")
                .append("superfast")
                .append(outPut)
                .build()
    }

    /**
     * 根据按照比例进行压缩
     */
    private fun buildCompressCommand3(desPath: String, outPut: String): Array<String> {
        // Halves both dimensions, so 1280 by 720 becomes 640 by 360; with no codec given, FFmpeg
        // picks the default encoder for the output container.
        return RxFFmpegCommandList()
            .append("-y")
            .append("-i")
            .append(desPath)
            .append("-vf")
            .append("scale=iw/2:ih/2")
            .append(outPut)
            .build()
    }

    /**
     * 按照固定码率和帧率进行压缩
     */
    private fun buildCompressCommand(desPath: String, outPut: String): Array<String> {
        // Fixed 1500k bitrate and 30 frames per second, whatever the source resolution or frame
        // rate.
        return RxFFmpegCommandList()
            .append("-y")
            .append("-i")
            .append(desPath)
            .append("-b")
            .append("1500k")
            .append("-r")
            .append("30")
            .append("-vcodec")
            .append("libx264")
            .append("-preset")
            .append("superfast")
            .append(outPut)
            .build()
    }

    /**
     * 视频剪切
     */
    private fun buildCutCommand(videoPath: String, startTime: String, duration: String, outPut: String): Array<String> {
        // Placing -ss and -t before -i makes them apply to the input, so FFmpeg seeks to startTime
        // and reads only duration seconds; without a codec option, the segment is re-encoded
        // instead of stream-copied.
        return RxFFmpegCommandList()
            .append("-y")
            .append("-ss")
            .append(startTime)
            .append("-t")
            .append(duration)
            .append("-i")
            .append(videoPath)
            .append(outPut)
            .build()
    }

    private fun getThumb(videoPath: String): Array<String> {
        test("1")

        test("1", "2")

        // Writes one JPEG per second of video through the image2 muxer, numbering files by the %3d
        // pattern in the output name.
        return RxFFmpegCommandList()
            .append("-y")
            .append("-i")
            .append(videoPath)
            .append("-f")
            .append("image2")
            .append("-r")
            .append("1")
            .append("-q:v")
            .append("10")
            .append("-preset")
            .append("superfast")
            .append("/storage/emulated/0/1/%3d.jpg")
            .build()
    }

    private fun test(vararg name: String) {
        // The vararg arrives as an Array, which is passed to Logger.d as one object.
        Logger.d(name)
    }

    companion object {

        /**
         * No new-task flag is added, so callers should pass an Activity context.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TestActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_test
    }

    /**
     * Runtime retention keeps this annotation visible to reflection while the app runs.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Test
}
