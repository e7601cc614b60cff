/*
 * Shows and edits the signed-in member's profile: avatar, names, gender, birthday, handicap,
 * playing years and best score. Each row's click opens an input, list or date dialog. An accepted
 * entry is sent as a single multipart field through updateMember. On success the shared user is
 * refreshed and the matching userViewModel setter runs. setAccountInfo fills the row texts from a
 * User, and initWidget starts collecting userViewModel.mUser. Avatar changes go through a bottom
 * sheet, a permission request with a tip dialog, PictureSelector and finally uploadPic.
 */
package com.sysatix.feature.mine

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.hasPermission
import com.sysatix.core.extension.toast
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.database.table.User
import com.sysatix.entity.resbody.EmptyResBody
import com.sysatix.feature.common.dialog.CommonInputDialog
import com.sysatix.feature.common.dialog.GolfSelectTimeDialog
import com.sysatix.feature.common.dialog.ReqOpenPermissionTipDialog
import com.sysatix.utils.BigDecimalInputFilter
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.EncryptUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.ToastManager
import com.sysatix.utils.Tools
import com.sysatix.utils.UiTools
import com.sysatix.widget.GlideEngine
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.ViewChoiceItem
import com.sysatix.widget.pictrueselector.CircleCropEngine
import okhttp3.RequestBody
import java.util.Calendar

class AccountInfoActivity : BaseActivity() {

    /**
     * Both launchers are lateinit and are assigned in initWidget; selectPhoto and takePhoto call
     * launch on them, so neither may run before initWidget has completed.
     */
    private lateinit var mStoragePermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var mTakePhotoLauncher: ActivityResultLauncher<Array<String>>
    /**
     * The tip dialog is shown next to the system permission prompt, and both launcher callbacks
     * dismiss it. Each new request overwrites this field, so only the most recently created tip
     * can be dismissed.
     */
    private var mPermissionTip: AlertDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_account_info
    }

    override fun getBaseTitle(): Int {
        return R.string.text_my_account
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The collector is handed this activity and keeps running for as long as the lifecycle
        // scope is active, so later user updates reach the screen too.
        lifecycleScope.launchWhenCreated {
            userViewModel.mUser.collect(AccountInfoActivityInitWidgetUserClosure(this@AccountInfoActivity))
        }

        findViewById<RelativeLayout>(R.id.rl_user_photo).setOnClickListener(DotOnclickListener.getDotOnclickListener { showUploadPhotoDialog() })
        findViewById<ViewChoiceItem>(R.id.item_gender).setOnClickListener(DotOnclickListener.getDotOnclickListener { showGenderDialog() })
        findViewById<ViewChoiceItem>(R.id.item_birthday).setOnClickListener(DotOnclickListener.getDotOnclickListener { showDateDialog() })
        findViewById<ViewChoiceItem>(R.id.item_nick_name).setOnClickListener(DotOnclickListener.getDotOnclickListener { showNickNameDialog() })

        // The choice is made once, from the text the row shows at this moment. If it already holds
        // a valid name, the row gets an empty click handler and loses its arrow, so the real name
        // cannot be changed here.
        if (UiTools.isValidName(findViewById<ViewChoiceItem>(R.id.item_name).getItemSubName())) {
            findViewById<ViewChoiceItem>(R.id.item_name).setOnClickListener(DotOnclickListener.getDotOnclickListener(null))
            findViewById<ViewChoiceItem>(R.id.item_name).setRightArrowVisible(View.GONE)
        } else {
            findViewById<ViewChoiceItem>(R.id.item_name).setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The check is repeated on each click because setAccountInfo may have written a
                // valid name after this branch was chosen; in that case the click does nothing.
                if (!UiTools.isValidName(findViewById<ViewChoiceItem>(R.id.item_name).getItemSubName())) {
                    showNameDialog()
                }
            })
            findViewById<ViewChoiceItem>(R.id.item_name).setRightArrowVisible(View.VISIBLE)
        }

        findViewById<ViewChoiceItem>(R.id.item_handicap).setOnClickListener(DotOnclickListener.getDotOnclickListener { showHandicapDialog() })
        findViewById<ViewChoiceItem>(R.id.item_play_years).setOnClickListener(DotOnclickListener.getDotOnclickListener { showPlayYearsDialog() })
        findViewById<ViewChoiceItem>(R.id.item_best_scores).setOnClickListener(DotOnclickListener.getDotOnclickListener { showBestScoresDialog() })

        // Any tip dialog is dismissed first. If all permissions were granted, the gallery opens.
        // Otherwise a denial flag is stored, which stops selectPhoto from showing the tip dialog
        // on later attempts. Kotlin's all returns true on an empty map, so an empty result also
        // opens the gallery.
        mStoragePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (mPermissionTip?.isShowing == true) {
                mPermissionTip?.dismiss()
            }
            if (it.values.all { permission -> permission }) {
                selectPicture()
            } else {
                //记录用户拒绝了打开读写内存卡权限的事件
                CacheUtils.encode("KEY_HAS_DENIED_STORAGE_PERMISSION", true)
                UiTools.showToast("请先授予读写存储卡的权限 :)")
            }
        }

        // This mirrors the storage launcher, but it opens the camera and stores its own denial
        // flag, which takePhoto reads.
        mTakePhotoLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (mPermissionTip?.isShowing == true) {
                mPermissionTip?.dismiss()
            }
            if (it.values.all { permission -> permission }) {
                takePicture()
            } else {
                //记录用户拒绝了打开拍照权限的事件
                CacheUtils.encode("KEY_HAS_DENIED_CAMERA_PERMISSION", true)
                UiTools.showToast("请先授予拍照和读写存储卡的权限 :)")
            }

        }
    }

    private fun takePicture() {
        // The camera image is cropped with CircleCropEngine. hasPermissions always answers true,
        // and requestPermission reports success without asking, so PictureSelector never prompts
        // the user itself.
        PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).
        setCropEngine(CircleCropEngine()).setPermissionsInterceptListener(
            object : OnPermissionsInterceptListener {
                // 权限已由 mTakePhotoLauncher 申请
                override fun requestPermission(
                    fragment: Fragment?,
                    permissionArray: Array<String>?,
                    call: OnRequestPermissionListener?
                ) {
                    call?.onCall(permissionArray, true)
                }

                override fun hasPermissions(fragment: Fragment?, permissionArray: Array<String>?): Boolean {
                    return true
                }
            }
        ).forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                // Only the first item is read. A cropped image is uploaded from its crop output,
                // and otherwise from its real file path.
                val localMedia = result[0]
                val path = if (localMedia.isCut) {
                    localMedia.cutPath
                } else {
                    localMedia.realPath
                }
                uploadPic(path)
            }

            // On cancel nothing is uploaded, and the avatar stays as it was.
            override fun onCancel() {

            }
        })
    }

    private fun selectPicture() {
        // setMaxSelectNum(1) limits the gallery to a single pick, so result[0] below is the only
        // item.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
            .setCropEngine(CircleCropEngine()).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val localMedia = result[0]
                    val path = if (localMedia.isCut) {
                        localMedia.cutPath
                    } else {
                        localMedia.realPath
                    }
                    uploadPic(path)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * The input is capped at 20 characters. The dialog is dismissed before validation, so input
     * that fails isValidName closes it with a toast and sends nothing.
     */
    private fun showNickNameDialog() {
        CommonInputDialog(this, "昵称", findViewById<ViewChoiceItem>(R.id.item_nick_name).getItemSubName())
            .setInputFilter(arrayOf(InputFilter.LengthFilter(20)))
            .setRemarkListener { input, dialog ->
                dialog.dismiss()
                if (!UiTools.isValidName(input)) {
                    "请输入真实姓名".toast()
                } else {
                    updateMember(Pair("nickname", Tools.toRequestBody(input))) {
                        userViewModel.setUserNickName(input)
                    }
                }
            }.show()
    }

    /**
     * This is reached only while the row does not yet hold a valid name. Success stores truename,
     * and the next setAccountInfo then shows it.
     */
    private fun showNameDialog() {
        CommonInputDialog(this, "姓名", findViewById<ViewChoiceItem>(R.id.item_name).getItemSubName())
            .setInputFilter(arrayOf(InputFilter.LengthFilter(20)))
            .setRemarkListener { input, dialog ->
                dialog.dismiss()
                if (!UiTools.isValidName(input)) {
                    "请输入真实姓名".toast()
                } else {
                    updateMember(Pair("truename", Tools.toRequestBody(input))) {
                        userViewModel.updateUserTrueName(input)
                    }
                }
            }.show()
    }

    /**
     * The input is capped at 5 characters, filtered by BigDecimalInputFilter, and allows a sign
     * and a decimal point.
     */
    private fun showHandicapDialog() {
        CommonInputDialog(this, "差点", findViewById<ViewChoiceItem>(R.id.item_handicap).getItemSubName())
            .setInputFilter(arrayOf(InputFilter.LengthFilter(5), BigDecimalInputFilter()))
            .setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
            .setRemarkListener { input, dialog ->
                val handicap = StringConversionUtils.parseFloat(input, Int.MAX_VALUE.toFloat())
                // The accepted range is -36 to 36, bounds included. For example "-12.5" is sent as
                // "-12.5", and "36.1" only shows a toast.
                if (handicap > 36.0f || handicap < -36.0f) {
                    "请输入范围在-36~36之间的数值".toast()
                } else {
                    // Unlike the name dialogs, this one is dismissed only after the value passes
                    // the check, so the user can correct the entry in place.
                    dialog.dismiss()
                    // The float's toString is what gets sent, so an input like "5" is stored as
                    // "5.0".
                    updateMember(Pair("handicap", Tools.toRequestBody(handicap.toString()))) {
                        userViewModel.updateUserHandicap(handicap.toString())
                    }
                }
            }
            .show()
    }

    /**
     * The number keyboard and the 2-character limit keep the input to digits between 0 and 99.
     */
    private fun showPlayYearsDialog() {
        CommonInputDialog(this, "球龄", findViewById<ViewChoiceItem>(R.id.item_play_years).getItemSubName())
            .setInputType(InputType.TYPE_CLASS_NUMBER)
            .setInputFilter(arrayOf(InputFilter.LengthFilter(2)))
            .setRemarkListener { input, dialog ->
                val playYears = StringConversionUtils.parseInt(input)
                // Only a parsed result of 0 is rejected, and the dialog stays open. Any other
                // value is sent in its parsed form, so "07" is stored as "7".
                if (playYears == 0) {
                    "请输入范围在1~99之间的数值".toast()
                } else {
                    dialog.dismiss()
                    updateMember(Pair("play_years", Tools.toRequestBody(playYears.toString()))) {
                        userViewModel.updateUserPlayYears(playYears.toString())
                    }
                }
            }.show()
    }

    /**
     * No validation is done; any text up to 10 characters is sent unchanged.
     */
    private fun showBestScoresDialog() {
        CommonInputDialog(this, "最好成绩", findViewById<ViewChoiceItem>(R.id.item_best_scores).getItemSubName())
            .setInputFilter(arrayOf(InputFilter.LengthFilter(10)))
            .setRemarkListener { input, dialog ->
                dialog.dismiss()
                updateMember(Pair("best_scores", Tools.toRequestBody(input))) {
                    userViewModel.updateUserBestScores(input)
                }
            }.show()
    }

    /**
     * This public method fills every row from the given User. The real-name row it sets is the one
     * whose text initWidget tests when it decides whether that row can be edited.
     */
    fun setAccountInfo(user: User) {
        findViewById<ViewChoiceItem>(R.id.item_name).setItemSubName(user.trueName)  //真实姓名
        findViewById<ViewChoiceItem>(R.id.item_nick_name).setItemSubName(user.nick_name)  //昵称
        findViewById<ViewChoiceItem>(R.id.item_gender).setItemSubName(user.genderText)  //性别
        // The phone number is passed through EncryptUtils.encryptPhone before display, and this
        // row has no click handler.
        findViewById<ItemInfoView>(R.id.item_phone).setInfo(EncryptUtils.encryptPhone(user.tel))
        ImageLoader.getInstance().displayImage(user.avatar, findViewById<ShapeableImageView>(R.id.iv_user_photo), R.mipmap.ic_default_avatar)
        // A playYear of zero or below shows an empty row instead of the playYears text.
        findViewById<ViewChoiceItem>(R.id.item_play_years).setItemSubName(if (user.playYear > 0) user.playYears else "")
        findViewById<ViewChoiceItem>(R.id.item_handicap).setItemSubName(user.handicap)  //差点
        findViewById<ViewChoiceItem>(R.id.item_best_scores).setItemSubName(user.bestScores)
        findViewById<ViewChoiceItem>(R.id.item_birthday).setItemSubName(user.birthday)  // 生日
    }

    /**
     * The picker offers years from 1850 to the current year. Future days inside the current year
     * are rejected in the listener below.
     */
    private fun showDateDialog() {
        val bundle = Bundle()
        val cal = Calendar.getInstance()
        val currentYear = cal[Calendar.YEAR] //当前年
        val currentMonth = cal[Calendar.MONTH] //本月
        val currentDay = cal[Calendar.DAY_OF_MONTH] // 今天是本月的第几日
        bundle.putInt("bundle_start_year", 1850)
        bundle.putInt("bundle_end_year", currentYear)
        val dateDialog = GolfSelectTimeDialog.getInstance(GolfSelectTimeDialog.DateType.YEAR_MONTH_DAY, bundle)
        dateDialog.setSelectTimeListener { year, month, day ->
            if (currentYear == year) {
                // The listener's month is compared with month - 1, so it is treated as 1-based,
                // while Calendar.MONTH is 0-based. For example, if cal gives month 4 and the pick
                // is month 6, then 4 < 5 and the pick is rejected. A pick of month 5 in the same
                // year goes on to the day check.
                if (currentMonth < month - 1) {
                    ToastManager.getInstance().toast("日期错误，不能设置未来的日期哦！")
                    return@setSelectTimeListener
                } else if (currentMonth == month - 1) { // 同一个月
                    if (currentDay < day) {
                        ToastManager.getInstance().toast("日期错误，不能设置未来的日期哦！")
                        return@setSelectTimeListener
                    }
                }
            }

            // A past or current date is formatted by TimeUtils.getSimpleDateString, once for the
            // request and again for the view model.
            updateMember(Pair("birthday", Tools.toRequestBody(TimeUtils.getSimpleDateString(year, month, day)))) {
                userViewModel.updateUserBirthday(TimeUtils.getSimpleDateString(year, month, day))
            }
        }
        dateDialog.show(supportFragmentManager)
    }

    private fun showUploadPhotoDialog() {
        val actions = arrayListOf(
            "从手机相册选择", "拍照"
        )

        // The positions follow the order of the actions list: 0 is the gallery and 1 is the
        // camera.
        DialogUtil.showBottomListSheetDialog(mContext, actions) { _, _, position ->
            when (position) {
                0 -> {
                    // Without read-storage permission, a tip dialog is shown first and selectPhoto
                    // is passed to it; with the permission, selectPhoto runs at once.
                    if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        ReqOpenPermissionTipDialog(
                            this@AccountInfoActivity, 3,
                            { selectPhoto() }
                        ).show()
                    } else {
                        selectPhoto()
                    }
                }
                1 -> {
                    // The camera branch also gates only on read-storage; the camera permission is
                    // requested inside takePhoto.
                    if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        ReqOpenPermissionTipDialog(
                            this@AccountInfoActivity, 3,
                            { takePhoto() }
                        ).show()
                    } else {
                        takePhoto()
                    }
                }
            }
        }
    }

    fun selectPhoto() {
        // The launcher is started first, and the tip dialog below is shown while the system prompt
        // is up. The launcher's callback closes the tip.
        mStoragePermissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )

        // The tip is skipped once the user has denied storage permission before, as recorded by
        // the launcher callback.
        if (!hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) && !CacheUtils.decodeBoolean("KEY_HAS_DENIED_STORAGE_PERMISSION")) {
            mPermissionTip = DialogUtil.createRequestPermTipDialog(
                this, 3
            )
            mPermissionTip?.show()
        }
    }

    fun takePhoto() {
        // FEATURE_CAMERA_ANY also counts external cameras. Devices without any camera get a toast,
        // and no permission request is made.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            mTakePhotoLauncher.launch(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA)
            )

            // The tip depends only on the camera permission and on the stored camera denial flag.
            if (!hasPermission(Manifest.permission.CAMERA) && !CacheUtils.decodeBoolean("KEY_HAS_DENIED_CAMERA_PERMISSION")) {
                mPermissionTip = DialogUtil.createRequestPermTipDialog(
                    this, 3
                )
                mPermissionTip?.show()
            }
        } else {
            UiTools.showToast(getString(R.string.text_device_can_not_use_camera))
        }
    }

    private fun showGenderDialog() {
        // The list comes from the gender string array. Position 0 sends "1" and position 1 sends
        // "2", and any other position is ignored.
        val actions = resources.getStringArray(R.array.gender)
        DialogUtil.showBottomListSheetDialog(mContext, actions.asList()) { _, _, position ->
            when (position) {
                0 -> updateMember(Pair("gender", Tools.toRequestBody("1"))) {
                    userViewModel.updateUserGender("1")
                }
                1 -> updateMember(Pair("gender", Tools.toRequestBody("2"))) {
                    userViewModel.updateUserGender("2")
                }
            }
        }
    }

    fun interface UpdateSuccessCallback {
        fun onSuccess()
    }

    /**
     * Exactly one field is sent per call, because the map holds a single entry. Only success is
     * handled here. On success the shared user is refreshed first, and then the caller's callback
     * updates the local view model.
     */
    fun updateMember(pair: Pair<String, RequestBody>, callback: UpdateSuccessCallback) {
        val param = HashMap<String, RequestBody>()
        param[pair.first] = pair.second
        sendHttpRequest(api.member_update(param), object : AbstractRequestCallback<EmptyResBody>() {
            override fun onSuccess(res: EmptyResBody?, msg: String?) {
                refreshMemberInfo()
                callback.onSuccess()
            }
        })
    }

    /**
     * This refreshes through the application-wide userViewModel held by GolfApplication, not
     * through the activity's userViewModel property.
     */
    fun refreshMemberInfo() {
        GolfApplication.userViewModel.refreshUser()
    }

    private fun uploadPic(path: String) {
        // Temporary storage credentials are fetched first. The upload starts only from their
        // success callback; only the object key returned on success is saved as the avatar,
        // through a second member_update.
        sendHttpRequest(api.ossStsForApp(), AccountInfoActivityUploadPicClosure(this, path))
    }

    companion object {
        /**
         * This opens the screen from any FragmentActivity and passes no extras.
         */
        fun startActivity(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, AccountInfoActivity::class.java))
        }
    }
}
