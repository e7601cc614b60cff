/*
 * Collects an after-sale request for one order and submits it. The request holds the chosen goods,
 * a reason, a refund type, a remark and up to MAX_PHOTOS photos. Intent extras fill the fields in
 * initIntentData, and initWidget wires the dialogs, the goods chooser, the permission launcher and
 * the photo adapter. initData then shows the expected amount from the goods list. Submitting opens
 * a confirmation dialog that is handed this activity. applyRefund builds the request body, fetches
 * OSS credentials first when photos exist, and starts the first upload with a shared index holder.
 * Without photos it calls mallRefundCreate directly.
 */
package com.sysatix.feature.mall

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.isDoubleClick
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.LabelValueBean
import com.sysatix.entity.OssAuthClientIndex
import com.sysatix.entity.reqbody.MallRefundCreateReqBody
import com.sysatix.entity.resbody.GoodsSummaryItem
import com.sysatix.feature.common.CommonPhotoPreviewActivity
import com.sysatix.feature.common.dialog.CommonContentLeftTipsDialog
import com.sysatix.feature.common.dialog.MallRefundDialog
import com.sysatix.feature.common.dialog.ReturnGoodsTipDialog
import com.sysatix.feature.mall.adapter.MallRefundGoodsAdapter
import com.sysatix.utils.AvoidOnResult
import com.sysatix.utils.ListUtils
import com.sysatix.utils.OSSHelper
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.UiTools
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundConstraintLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yuyh.library.imgsel.ISNav
import com.yuyh.library.imgsel.config.ISListConfig

import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference

/**
 * 申请退货(申请退货，申请售后)
 */
class MallApplyRefundActivity : BaseActivity() {

    /**
     * Holds the intent extra keys, the picker request code and the photo limit, plus the launcher
     * that packs every extra this activity reads back.
     */
    companion object {

        private const val BUNDLE_ORDER_NO = "bundle_order_no"
        private const val BUNDLE_GOODS = "bundle_goods"//申请售后商品
        private const val BUNDLE_REFUND_TYPE = "refund_type"//申请类型
        private const val BUNDLE_SHIPPED = "shipped"//是否已经发货
        private const val BUNDLE_MULTIPLE = "multiple"//是否允许多选商品

        /**
         * Only picker results carrying this code are handled in onActivityResult.
         */
        private const val REQUEST_CODE_CHOOSE_PIC = 2001
        /**
         * Caps the adapter's photo list and sets the picker's maxNum through the remaining slot
         * count.
         */
        private const val MAX_PHOTOS = 6 //最大上传图片数


        /**
         * The goods list is passed as a Serializable ArrayList. refundType should be one of the
         * values in initWidget's type list, because its label is looked up there with a non-null
         * assertion.
         */
        fun startActivity(activity: Activity, orderNo: String, goods: ArrayList<GoodsSummaryItem> = arrayListOf(), refundType: String, shipped: Boolean, multiple: Boolean) {
            val intent = Intent(activity, MallApplyRefundActivity::class.java)
                    .putExtra(BUNDLE_ORDER_NO, orderNo)
                    .putExtra(BUNDLE_GOODS, goods)
                    .putExtra(BUNDLE_REFUND_TYPE, refundType)
                    .putExtra(BUNDLE_SHIPPED, shipped)
                    .putExtra(BUNDLE_MULTIPLE, multiple)
            activity.startActivity(intent)
        }
    }

    private lateinit var mOrderNo: String//订单号
    /**
     * Starts as the goods from the intent and is replaced whole when the goods chooser returns.
     */
    private var mRefundGoods: ArrayList<GoodsSummaryItem> = arrayListOf()//待申请售后的商品
    /**
     * Sent as the type in the request body and compared with "3" to hide the price tips.
     */
    lateinit var mType: String//申请类型
    private var mShipped: Boolean = false//是否已发货
    private var mMultipleGoods: Boolean = false//是否允许多选商品

    /**
     * Created in initWidget. applyRefund and onActivityResult read it, so they rely on widget
     * setup having run.
     */
    lateinit var mUploadPhotoAdapter: UploadPhotoAdapter//上传照片Adapter

    override fun getLayoutId(): Int = R.layout.activity_mall_apply_refund

    override fun getBaseTitle(): Int = R.string.title_mall_apply_refund

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Both the order number and the refund type are asserted non-null, so a launch without
        // them throws here.
        mOrderNo = intent.getStringExtra(BUNDLE_ORDER_NO)!!
        mRefundGoods = intent.getSerializableExtra(BUNDLE_GOODS) as ArrayList<GoodsSummaryItem>
        mType = intent.getStringExtra(BUNDLE_REFUND_TYPE)!!
        mShipped = intent.getBooleanExtra(BUNDLE_SHIPPED, false)
        mMultipleGoods = intent.getBooleanExtra(BUNDLE_MULTIPLE, false)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The goods chooser entry is visible only when several goods may be picked.
        findViewById<TextView>(R.id.tv_choose_goods).show(mMultipleGoods)

        //RYC分割线
        findViewById<RecyclerView>(R.id.rv_goods).addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_size)
                .colorResId(R.color.c_stroke)
                .margin(SizeUtils.dp2px(10f))
                .build())

        //选择商品
        findViewById<TextView>(R.id.tv_choose_goods).setOnClickListener {
            // The current SKU ids go to the chooser so it knows what is already selected.
            val selIds = arrayListOf<String>()
            mRefundGoods.forEach {
                selIds.add(it.sku_id)
            }
            // On RESULT_OK the whole list is replaced. The amount, the goods adapter and the count
            // text are then rebuilt, matching what initData and initWidget set up at start.
            AvoidOnResult(this).startActivityForResult(MallChooseRefundGoodsActivity.getIntent(this, mOrderNo, selIds)) { _, resultCode, data ->
                if (Activity.RESULT_OK == resultCode && data != null) {
                    //选择商品返回
                    mRefundGoods = data.getSerializableExtra("extra_refund_goods") as ArrayList<GoodsSummaryItem>
                    findViewById<ItemInfoView>(R.id.item_refund_amount).setInfo(PriceFormatHelper.formatPrice(getRefundAmount()))
                    findViewById<RecyclerView>(R.id.rv_goods).adapter = MallRefundGoodsAdapter(mRefundGoods)
                    findViewById<TextView>(R.id.tv_select_count).text = "(已选择${mRefundGoods.size}个)"
                }
            }
        }
        // Shows the voucher tips; its confirm callback does nothing.
        findViewById<ConstraintLayout>(R.id.cl_price_tips).setOnClickListener {
            ReturnGoodsTipDialog(this, getString(R.string.quit_voucher_tips), true, object : ReturnGoodsTipDialog.IConfirmCallback {
                override fun onConfirm() {
                }
            }).show(supportFragmentManager)
        }
        //选择退款原因
        findViewById<ItemInfoView>(R.id.item_reason).setOnClickListener {
            // The dialog opens with the current reason text so it can show the existing choice.
            // The closure gets this activity to apply the pick.
            MallRefundDialog(mContext, "退货原因", findViewById<ItemInfoView>(R.id.item_reason).itemInfo.toString(), resources.getStringArray(R.array.mall_refund_reason).asList(), MallApplyRefundActivityInitWidgetReasonClosure(this)).show()
        }
        //申请类型(退款或者退货)
        val typeList = if (mShipped) arrayListOf(LabelValueBean("我要退货退款", "2"), LabelValueBean("我要退款", "1"),
                LabelValueBean("我要换货", "3")) else arrayListOf(LabelValueBean("我要退款（无需退货）", "1"))
        // findLast picks the label whose value equals mType. For example, shipped goods with mType
        // "3" show "我要换货". Unshipped goods offer only value "1".
        findViewById<ItemInfoView>(R.id.item_refund_type).setInfo(typeList.findLast { it.value == mType }!!.label)
        // Only the shipped case has more than one type, so only then does the row get an arrow and
        // become clickable.
        if (ListUtils.getSize(typeList) > 1) {
            //多种退货类型
            findViewById<ItemInfoView>(R.id.item_refund_type).setDrawableRight(R.mipmap.ic_arrow_right_grey)
            // The option list comes from a string array chosen by mShipped. The closure receives
            // this activity to store the choice.
            findViewById<ItemInfoView>(R.id.item_refund_type).setOnClickListener {
                //选择申请类型
                MallRefundDialog(mContext, "申请类型", findViewById<ItemInfoView>(R.id.item_refund_type).itemInfo.toString(), (if (mShipped) resources.getStringArray(R.array.mall_refund_reason_type).asList() else resources.getStringArray(R.array.mall_refund_reason_type_plus).asList()), MallApplyRefundActivityInitWidgetRefundTypeClosure(this)).show()
            }
        }

        //提交按钮
        findViewById<RoundConstraintLayout>(R.id.cl_submit).setOnClickListener {
            // Ignores a rapid second tap so the confirmation dialog is not opened twice.
            if (it.isDoubleClick()) {
                return@setOnClickListener
            }
            // Submission goes through a confirmation dialog that shows the same voucher tips text,
            // with its closure given this activity.
            CommonContentLeftTipsDialog(this@MallApplyRefundActivity, "我已知晓,立即提交", getString(R.string.quit_voucher_tips), 3, MallApplyRefundActivityInitWidgetSubmitClosure(this@MallApplyRefundActivity)).show(supportFragmentManager)
        }

        //退货商品
        findViewById<TextView>(R.id.tv_select_count).text = "(已选择${mRefundGoods.size}个)"

        //上传图片
        mUploadPhotoAdapter = UploadPhotoAdapter(this, arrayListOf(), MAX_PHOTOS)
        // registerForActivityResult must be called before the activity reaches STARTED. That is
        // why the launcher is created during widget setup and not inside the click handler.
        val requestPermissionLauncher =
                registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant ->
                    if (isGrant) {
                        // The picker may only select the free slots. For example, 2 photos held
                        // with a limit of 6 gives a maxNum of 4.
                        startPickPhoto(MAX_PHOTOS - mUploadPhotoAdapter.getPhotoCount())
                    } else {
                        UiTools.showToast("请先授予读写存储卡的权限 :)")
                    }
                }
        mUploadPhotoAdapter.setOnPickPhotoClickListener(View.OnClickListener {
            // The permission is requested on every tap; an already granted permission returns true
            // at once.
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        })
        findViewById<RecyclerView>(R.id.rv_upload_photo).adapter = mUploadPhotoAdapter
        //换货时不显示价格提示
        findViewById<ConstraintLayout>(R.id.cl_price_tips).show(mType != "3")
    }

    override fun initData() {
        super.initData()
        // Shows the sum from getRefundAmount, formatted by PriceFormatHelper.
        findViewById<ItemInfoView>(R.id.item_refund_amount).setInfo(PriceFormatHelper.formatPrice(getRefundAmount()))//预期退款金额
        // The image selector's loader is set to Glide before any picker can be opened from the
        // photo adapter.
        findViewById<RecyclerView>(R.id.rv_goods).adapter = MallRefundGoodsAdapter(mRefundGoods)
        //初始化图片选择器
        ISNav.getInstance().init { context, path, imageView -> Glide.with(context!!).load(path).into(imageView!!) }
    }

    /**
     * 预期退款金额
     */
    private fun getRefundAmount(): BigDecimal {
        // Adds each item's can_refund_price with BigDecimal, so there is no float rounding. For
        // example, 10.50 and 5.00 give 15.50, and an empty list gives 0.
        var price = BigDecimal(0)
        mRefundGoods.forEach {
            price = price.add(it.can_refund_price)
        }
        return price
    }

    /**
     * 提交申请售后
     */
    fun applyRefund() {
        // The reason comes from the row's displayed text, which the reason dialog sets.
        val reason = findViewById<ItemInfoView>(R.id.item_reason).itemInfo
        val remark = findViewById<EditText>(R.id.et_refund_remark).text.toString().trim()
        val skus = getSkus()

        // TextUtils.isEmpty treats both null and "" as missing, and the method stops before any
        // request.
        if (TextUtils.isEmpty(reason)) {
            "请选择申请原因".toast()
            return
        }
        // The fifth constructor argument is passed as null here. The body object is handed on to
        // the upload closure.
        val reqBody = MallRefundCreateReqBody(mOrderNo, reason, remark, skus, null, mType)

        // When photos exist, STS credentials are fetched before anything is uploaded.
        if (!ListUtils.isEmpty(mUploadPhotoAdapter.getPhoto())) {
            //有图片需要上传
            sendHttpRequest(api.ossStsForApp(), object : AbstractRequestCallback<OssAuthClientIndex>() {
                override fun onBefore() {
                    super.onBefore()
                    // The loader starts before the request. Only the error paths stop it here; on
                    // success it stays on while uploads run.
                    onLoad("")
                }

                override fun onSuccess(res: OssAuthClientIndex?, msg: String?) {
                    super.onSuccess(res, msg)
                    res?.let {
                        val list = arrayListOf<String>()
                        //当前上传的图片下标
                        val picIndex = AtomicReference<Int?>(0)
                        val picUploadCallback = MallApplyRefundActivityApplyRefundOnSuccessPicUploadCallbackPhotoUploadedClosure(list, picIndex, this@MallApplyRefundActivity, it, reqBody)
                        // getPhoto returns the adapter's own list, so the index reads the photos
                        // as they are at upload time.
                        upLoadPic(mUploadPhotoAdapter.getPhoto()[picIndex.get()!!], it, picUploadCallback)
                    }
                }

                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    super.onBizErr(errorCode, errorMsg)
                    onStopLoad()
                }

                override fun onError(error: Throwable?) {
                    super.onError(error)
                    onStopLoad()
                }
            })
        } else {
            // With no photos, the refund is created at once with the body built above.
            mallRefundCreate(reqBody)
        }
    }

    /**
     * 选中的商品ID
     */
    private fun getSkus(): java.util.ArrayList<String> {
        // SKU ids are kept in the same order as mRefundGoods.
        val skus = arrayListOf<String>()
        mRefundGoods.forEach {
            skus.add(it.sku_id)
        }
        return skus
    }

    /**
     * 申请售后接口
     */
    fun mallRefundCreate(body: MallRefundCreateReqBody) {
        // The create call's response is handled by a closure holding this activity.
        sendHttpRequest(api.mallRefundCreate(body), MallApplyRefundActivityMallRefundCreateClosure(this))
    }

    /**
     * 开始选择相册中的照片
     */
    private fun startPickPhoto(max: Int) {
        // The picker allows multi-select, remembers no earlier picks and shows no camera tile. It
        // is capped at the max passed in.
        val color = ContextCompat.getColor(this, R.color.c_dark)
        val config = ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                .isDarkStatusStyle(false).statusBarColor(color).btnBgColor(Color.WHITE) // “确定”按钮背景色
                .btnTextColor(color) // 确定按钮文字颜色
                // 返回图标ResId
                .backResId(R.mipmap.ic_back).title("图片") // 标题
                .titleColor(color) // 标题文字颜色
                .titleBgColor(Color.WHITE) // TitleBar背景色
                .needCamera(false)// 第一个是否是相机，否
                .maxNum(max)// 最大选择图片数量
                .build()

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, REQUEST_CODE_CHOOSE_PIC)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needs RESULT_OK, the picker request code and non-null data; the paths come from the
        // "result" string list.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_CHOOSE_PIC == requestCode && data != null) {
            val list = data.getStringArrayListExtra("result")
            if (list != null) {
                // Results that arrive when the adapter already holds MAX_PHOTOS are dropped.
                if (mUploadPhotoAdapter.getPhotoCount() < MAX_PHOTOS) {
                    //还能添加图片
                    if (mUploadPhotoAdapter.getPhotoCount() + list.size > MAX_PHOTOS) {
                        //超出最大数量了
                        list.forEachIndexed { index, path ->
                            if (mUploadPhotoAdapter.getPhotoCount() + index + 1 < MAX_PHOTOS) {
                                // Paths are added one at a time so getPhotoCount reflects each
                                // addition. The return below exits onActivityResult entirely.
                                mUploadPhotoAdapter.addPhoto(arrayListOf(path))
                            } else {
                                //达到最大上传数量
                                return
                            }
                        }
                    } else {
                        //未超出
                        mUploadPhotoAdapter.addPhoto(list)
                    }
                }
            }
        }
    }

    /**
     * 上传图片
     */
    fun upLoadPic(path: String, resBody: OssAuthClientIndex, callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>) {
        // Uploads asynchronously, with the credentials cast to OSSHelper's provider factory type.
        // The result goes to the given callback.
        OSSHelper.asyncPutObject(path, resBody.sts as OSSHelper.OSSCredentialProviderFactory?, callback)
    }

    /**
     * 上传图片的Adapter
     */
    class UploadPhotoAdapter(var context: Context, var data: ArrayList<String>, var max: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Stays null until setOnPickPhotoClickListener is called, and the add button's click
         * checks for null.
         */
        private var onPickPhotoListener: View.OnClickListener? = null

        /**
         * View type 2 is the add button; every other type is a chosen photo.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                2 -> {
                    //上传图片按钮
                    RVHolder(context, parent, R.layout.item_mall_upload_photo)
                }
                else -> {
                    //已选择图片
                    RVHolder(context, parent, R.layout.item_mall_refund_pic)
                }
            }
        }

        /**
         * For example, 3 photos with max 6 give 4 items (3 photos plus add), while 6 photos give 6
         * items and no add button.
         */
        override fun getItemCount(): Int {
            //如果还可继续添加图片，则多一个+号添加
            return if (needUpload()) {
                getPhotoCount() + 1
            } else {
                getPhotoCount()
            }
        }

        private fun needUpload(): Boolean {
            // Holds while the count is below max, which is what brings the add button in and out.
            return getPhotoCount() < max
        }

        override fun getItemViewType(position: Int): Int {
            // The add button is always the last position, so photo items take positions 0 to
            // count-1.
            return if (needUpload() && position == itemCount - 1) 2 else 1
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (2 == getItemViewType(position)) {
                // The click is wrapped by DotOnclickListener and passed on to the stored listener.
                holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener { v -> onPickPhotoListener?.onClick(v) })
            } else {
                // data[position] is in range because only photo positions reach this branch.
                ImageLoader.getInstance().displayImage(data[position], holder.itemView.findViewById<ShapeableImageView>(R.id.iv_pic), R.mipmap.ic_mall_placeholder)
                holder.itemView.findViewById<ImageView>(R.id.iv_delete).setOnClickListener {
                    //移除图片
                    data.removeAt(position)
                    // A full refresh rebinds every position, so the positions captured by the
                    // click handlers and the add button stay current.
                    notifyDataSetChanged()
                }
                // The preview gets the whole list and starts at the tapped position.
                holder.itemView.findViewById<ShapeableImageView>(R.id.iv_pic).setOnClickListener {
                    //预览图片
                    CommonPhotoPreviewActivity.startActivity(context, data, position)
                }
            }
        }

        /**
         * 当前已有的照片数量
         */
        fun getPhotoCount(): Int {
            // The count comes from ListUtils.getSize rather than data.size directly.
            return ListUtils.getSize(data)
        }

        /**
         * 添加图片
         */
        fun addPhoto(path: ArrayList<String>) {
            // Appends after the existing photos and refreshes everything, so the add button moves
            // or disappears.
            data.addAll(path)
            notifyDataSetChanged()
        }

        /**
         * 添加图片点击事件
         */
        fun setOnPickPhotoClickListener(listener: View.OnClickListener) {
            onPickPhotoListener = listener
        }

        /**
         * 照片
         */
        fun getPhoto(): ArrayList<String> {
            // Returns the backing list itself, not a copy. Callers see the adapter's removals and
            // additions.
            return data
        }

    }
}
