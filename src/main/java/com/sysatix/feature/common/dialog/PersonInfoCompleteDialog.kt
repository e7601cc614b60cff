/*
 * A center popup that asks the signed-in user to complete their profile with a nickname and an
 * avatar, then saves them through the member update API. On creation it binds the layout and
 * prefills the nickname from the cached user. If the user already has an avatar, that avatar is
 * shown. If not, it fetches OSS credentials and the server's default avatar list, then picks one
 * default at random. A ButtonObservable predicate gates the confirm button and is refreshed after
 * every change to the input or avatar state. Confirm passes a freshly picked, not yet uploaded
 * image to an upload callback object; otherwise it calls updateMember directly.
 */
package com.sysatix.feature.common.dialog

import android.app.Activity
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.api.ApiService
import com.sysatix.api.HttpUtils
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.DialogCompletePersonInfoBinding
import com.sysatix.entity.OssAuthClientIndex
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.login.ButtonObservable
import com.sysatix.feature.login.addTextChangedListener
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.Tools
import com.sysatix.utils.ToastManager
import com.sysatix.widget.GlideEngine
import com.sysatix.widget.pictrueselector.CircleCropEngine
import okhttp3.RequestBody

class PersonInfoCompleteDialog(private val activity: Activity) : CenterPopupView(activity), LoadingControl {

    private val api: ApiService = GolfApplication.apiService

    /**
     * Built lazily and closable neither by touching outside nor automatically, so only onStopLoad
     * dismisses it.
     */
    private val loadingDialog by lazy {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .autoDismiss(false)
            .asLoading()
    }

    internal lateinit var binding: DialogCompletePersonInfoBinding
    private lateinit var confirmObservable: ButtonObservable
    /**
     * Filled by getDefaultAvatar; the list must be non-empty, because random() throws on an empty
     * list.
     */
    private var systemAvatars: ArrayList<String> = ArrayList()
    private var oss: OssAuthClientIndex? = null
    /**
     * False means uploadPic still needs uploading; every new pick resets it.
     */
    internal var picUploadSuccess: Boolean = false
    internal var uploadPic: LocalMedia? = null
    /**
     * Holds the avatar path to send. updateMember compares it with user.avatar to decide whether
     * the avatar field is included.
     */
    internal var avatar = ""
    /**
     * Read once at construction; the !! throws if mUser has no value when the dialog is created.
     */
    private val user = GolfApplication.userViewModel.mUser.value!!

    override fun getImplLayoutId() = R.layout.dialog_complete_person_info


    override fun onCreate() {
        super.onCreate()
        // Must run before anything touches binding, since binding is lateinit.
        binding = DataBindingUtil.bind(popupImplView)!!
        binding.run {
            // Enabled only with text plus either a picked image or an avatar path. For example,
            // "Tom" with no pick and an empty avatar stays disabled until a default avatar
            // arrives.
            confirmObservable = ButtonObservable { !TextUtils.isEmpty(etInput.text) && (uploadPic != null || !avatar.isNullOrEmpty()) }
            confirmObservable.addObserver { _, o -> if (o is Boolean) tvConfirm.isEnabled = o }

            //关闭
            ivClose.setOnClickListener {
                dismiss()
            }
            //编辑
            etInput.addTextChangedListener(confirmObservable)
            // Prefers nick_name and falls back to nickName when nick_name is empty.
            etInput.setText(if (!TextUtils.isEmpty(user.nick_name)) user.nick_name else user.nickName)
            //选择图片
            ivAvatar.setOnClickListener {
                selectPicture()
            }

            //更新信息
            tvConfirm.setOnClickListener {
                // A picked image that has not been uploaded goes through uploadPic first; anything
                // else goes straight to the update.
                if (uploadPic != null && !picUploadSuccess) {
                    uploadPic()
                } else updateMember()
            }
            if (TextUtils.isEmpty(user.avatar)) {
                // The two requests are independent. The avatar preview in getDefaultAvatar loads
                // only if the OSS credentials arrived first.
                getOss()
                getDefaultAvatar()
            } else {//已经设置过头像的用户
                avatar = user.avatar
                ivAvatar.loadImage(user.avatar, R.mipmap.ic_default_avatar)
            }
        }
        // Sets the initial button state from the prefilled name and avatar.
        confirmObservable.refresh()
    }


    private fun selectPicture() {
        PictureSelector
            .create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(1)
            .setCropEngine(CircleCropEngine())
            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<String>?,
                    call: OnRequestPermissionListener?
                ) {
                    // When every permission is already held, the selector is told they were
                    // granted without prompting.
                    if (hasPermissions(fragment, permissionArray)) {
                        call!!.onCall(permissionArray, true)
                    } else {
                        // Decides which stored denial flag is checked before prompting and written
                        // after a denial.
                        var hasCamera = false
                        permissionArray?.forEach {
                            if (it == android.Manifest.permission.CAMERA) {
                                hasCamera = true
                            }
                        }
                        // The tip dialog is shown only while the matching denial flag is unset.
                        // The system permission request runs either way.
                        ReqOpenPermissionTipDialog(fragment!!.requireContext(), 3) {
                            val dialog = DialogUtil.createRequestPermTipDialog(fragment.context, 3)
                            if (hasCamera && !CacheUtils.decodeBoolean("KEY_HAS_DENIED_CAMERA_PERMISSION")) {
                                dialog.show()
                            } else if (!CacheUtils.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION")) {
                                dialog.show()
                            }

                            PermissionChecker.getInstance()
                                .requestPermissions(
                                    fragment,
                                    permissionArray,
                                    object : PermissionResultCallback {
                                        override fun onGranted() {
                                            if (dialog.isShowing) dialog.dismiss()
                                            call!!.onCall(permissionArray, true)
                                        }

                                        // Reports the denial to the selector and records it, so
                                        // the tip is skipped on later requests for that kind of
                                        // permission.
                                        override fun onDenied() {
                                            if (dialog.isShowing) dialog.dismiss()
                                            call!!.onCall(permissionArray, false)
                                            if (hasCamera) {
                                                CacheUtils.encode(
                                                    "KEY_HAS_DENIED_CAMERA_PERMISSION",
                                                    true
                                                )
                                            } else {
                                                CacheUtils.encode(
                                                    "KEY_HAS_DENIED_STORAGE_PERMISSION",
                                                    true
                                                )
                                            }
                                        }
                                    })
                        }.show()
                    }
                }

                override fun hasPermissions(
                    fragment: Fragment?,
                    permissionArray: Array<String>?
                ): Boolean {
                    return PermissionChecker.isCheckSelfPermission(
                        fragment!!.requireContext(),
                        permissionArray
                    )
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Max selection is 1, so only the first item is taken. The preview uses cutPath,
                // the circle-cropped output.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    picUploadSuccess = false
                    uploadPic = result!![0]
                    binding.ivAvatar.loadImage(uploadPic!!.cutPath)
                    confirmObservable.refresh()
                }

                override fun onCancel() {}
            })
    }

    private fun uploadPic() {
        val observable = api.ossStsForApp()
        HttpUtils.request(observable, PersonInfoCompleteDialogUploadPicClosure(this))

    }

    /**
     * The nickname is trimmed before sending.
     */
    internal fun updateMember() {
        val name = binding.etInput.text.toString().trim()

        val all = hashMapOf(
            Pair("nickname", Tools.toRequestBody(name)),
            Pair("avatar", Tools.toRequestBody(avatar))
        )

        // Example: if user.avatar and avatar are both "a.png", only nickname is sent. After a new
        // default or upload changes avatar, both fields are sent.
        val requestBody: HashMap<String, RequestBody> =
            if (user.avatar == this.avatar) {//头像没有修改
                hashMapOf(Pair("nickname", Tools.toRequestBody(name)))
            } else {
                all
            }

        val observable = api.member_update(requestBody)
        // Passing this lets the callback drive the loading popup through LoadingControl.
        HttpUtils.request(observable, object : AbstractRequestCallback<EmptyResBody>(this) {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                super.onSuccess(res, msg)
                // On success the user is marked sociable with "T", the server message is toasted
                // and the popup closes.
                GolfApplication.userViewModel.updateUserSociable("T")
                res?.let { ToastManager.getInstance().toast(it.msg) }
                dismiss()
            }
        })
    }

    private fun getOss() {
        val observable = api.ossStsForApp()
        HttpUtils.request(observable, object : AbstractRequestCallback<OssAuthClientIndex>() {
            override fun onSuccess(res: OssAuthClientIndex?, msg: String?) {
                super.onSuccess(res, msg)
                // Kept for its sts endpoint, which prefixes default avatar paths in the preview.
                oss = res
            }
        })
    }

    /* 获取默认头像列表 */
    private fun getDefaultAvatar() {
        val observable = api.siteSystemAvatar()
        HttpUtils.request(observable, object : AbstractRequestCallback<ArrayList<String>>() {
            override fun onSuccess(res: ArrayList<String>?, msg: String?) {
                super.onSuccess(res, msg)
                // The !! throws if the request succeeds with a null body.
                systemAvatars = res!!
                avatar = systemAvatars.random()
                confirmObservable.refresh()

                oss?.let {
                    // The preview URL is the endpoint with the avatar path appended directly, with
                    // no separator added.
                    binding.ivAvatar.loadImage("${it.sts!!.endpoint}${avatar}")
                }
            }
        })
    }

    /**
     * The text argument is ignored; only the shared loading popup is shown.
     */
    override fun onLoad(text: String?) {
        loadingDialog.show()
    }

    override fun onStopLoad() {
        loadingDialog.dismiss()
    }
}
