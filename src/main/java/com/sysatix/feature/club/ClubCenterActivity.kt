/*
 * Presents the club member center: setup wires the header buttons, then requests the member center
 * data. The banner fields of that data style the card texts, and its rights list fills a
 * two-column staggered grid. Renewal runs as a chain of requests: tapping the renew row fetches
 * the upgrade products, the product chosen in SelectRenewTypeDialog goes to
 * createClubUpgradeOrder, and the returned order number opens CommonPayActivity. Because onRestart
 * repeats tmclubCenterInfo, coming back from the payment or web screens reloads the card and the
 * grid. Text is colored by putting a LinearGradient shader on each TextView's paint rather than by
 * setting a text color.
 */
package com.sysatix.feature.club

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.databinding.ActivityRenewClubBinding
import com.sysatix.entity.MemberCenterProducts
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.entity.ClubTypeInformationResBody
import com.sysatix.entity.resbody.TMClubRenewResBody
import com.sysatix.feature.club.adapter.RenewClubAdapter
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.common.dialog.SelectRenewTypeDialog
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.Constant
import com.sysatix.utils.CustomerServiceManager

import kotlin.math.cos
import kotlin.math.sin

class ClubCenterActivity : BaseActivity<ActivityRenewClubBinding>() {

    companion object {

        /**
         * Intent extra key under which startActivity stores the renew flag.
         */
        private const val BUNDLE_SELECT_KIND = "bundle_select_kind"

        /**
         * Opens the screen; renew defaults to false and travels as a Boolean extra.
         */
        fun startActivity(context: Context, renew: Boolean = false) {
            val intent = Intent(context, ClubCenterActivity::class.java)
            intent.putExtra(BUNDLE_SELECT_KIND, renew)
            context.startActivity(intent)
        }
    }

    override fun createViewBinding(inflater: LayoutInflater) =
        ActivityRenewClubBinding.inflate(inflater)

    /**
     * The transparent status bar lets the card background run up behind it, while the navigation
     * bar stays white.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.c_white)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Reloads the center data each time the activity returns after being stopped, for example
     * after payment.
     */
    override fun onRestart() {
        super.onRestart()
        tmclubCenterInfo()
    }

    override fun getLayoutId(): Int = R.layout.activity_renew_club

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        val decorView = window.decorView

        //解决状态栏与背景不能适配的问题
        val fitsSystemWindows = decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // Turning off fitsSystemWindows on the root content child lets the layout draw under the
        // transparent status bar set in initImmersionBar.
        fitsSystemWindows?.fitsSystemWindows = false

        // The Typeface.create overload that takes a weight exists only from API 28, so older
        // devices keep the default card name font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typefaceHeavy = Typeface.createFromAsset(
                mContext.assets,
                "fonts/sh_heavy.otf"
            )
            // Weight 900 asks for the heaviest variant of the asset font, upright rather than
            // italic.
            val typeface = Typeface.create(typefaceHeavy, 900, false)
            binding.tvCardName.typeface=typeface
        }
        binding.clTravelRecord.setOnClickListener {
            BaseWebActivity.startActivity(this, Constant.LINK_MEMBER_RECORD, resources.getString(R.string.travel_record))
        }

        // Requires a current user in userViewModel, because mUser.value is force-unwrapped; the
        // default avatar shows until the image loads or if it fails.
        ImageLoader.getInstance()
            .displayImage(userViewModel.mUser.value!!.avatar, binding.ivUserHead, R.mipmap.ic_default_avatar)

        binding.ivRenewBack.setOnClickListener {
            this.onBackPressed()
        }
        binding.ivCustomerService.setOnClickListener {
            CustomerServiceManager.showServiceDialog(this, null, null, ServiceUrlBean("1", null))
        }

        //续费/开通
        binding.llRenew.setOnClickListener {
            // run makes the request object `this`, so it can be handed straight to
            // sendHttpRequest.
            api.applicableTmclubUpgradeProduct().run {
                sendHttpRequest(this,object :AbstractRequestCallback<ClubTypeInformationResBody>(this@ClubCenterActivity){
                    override fun onSuccess(
                        res: ClubTypeInformationResBody?,
                        msg: String?
                    ) {

                        // No dialog is shown when the body or its products list is missing.
                        SelectRenewTypeDialog(this@ClubCenterActivity,(res?.products ?: return) as List<ClubTypeInformationResBody.ClubTypeInformationBean>,object :SelectRenewTypeDialog.INextCallback{
                            override fun onCallBackData(bean: ClubTypeInformationResBody.ClubTypeInformationBean) {
                                // Starts the order-and-pay step for the product picked in the
                                // dialog.
                                createClubUpgradeOrder(bean.id)
                            }

                        }).show()
                    }
                })
            }
        }

        //会员协议
        binding.llRenewAgreement.setOnClickListener {
            BaseWebActivity.startActivity(this, "https://docs.app.example/protocol/club_agreement.html", "星航俱乐部会员用户协议")
        }

        // First load of the member center data; later loads come from onRestart.
        tmclubCenterInfo()
    }

    private fun tmclubCenterInfo() {
        api.tmclubCenterInfo().run {
            // Each success rebinds the card texts and replaces the grid's layout manager and
            // adapter, so repeated loads from onRestart do not pile up state.
            sendHttpRequest(this, object : AbstractRequestCallback<MemberCenterProducts>() {
                override fun onSuccess(res: MemberCenterProducts?, msg: String?) {
                    super.onSuccess(res, msg)

                    // Exceptions thrown while binding are caught here, so a failure at one step
                    // leaves the later fields and the grid unbound for this load.
                    try {
                        res?.product?.banner?.banner_image?.let {
                            binding.ivCardClub.loadImage(it)
                        }


                        //卡片name
                        res?.product?.banner?.banner_title?.let { name ->
                        res.product?.banner?.banner_title_color_collections?.let { color->
                           textColorLinearGradient(binding.tvCardName,name, color)

                      }
                  }

                        //卡片描述
                        res?.product?.banner?.banner_subtitle?.let { subtitle ->
                            res?.product?.banner?.banner_subtitle_color?.let { color ->
                                setTextColor(binding.tvCardDesc,subtitle, color)
                            }
                        }

                        //卡片有效期
                        res?.expire_date?.let { date ->
                            res?.product?.banner?.banner_fee_color?.let { color ->
                                setTextColor(binding.tvExpireDate,getString(R.string.valid_to, date) , color)
                            }
                        }

                        // The adapter stays null when rights_collection is missing, and
                        // setAdapter(null) then leaves the grid empty.
                        var adapter: RenewClubAdapter? = null
                        res?.product?.rights_collection?.let {
                            adapter = RenewClubAdapter(it)
                        }

                        // Two columns laid out vertically, with items of different heights
                        // staggered.
                        val staggeredGridLayoutManager =
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        binding.rvClubDetails.setLayoutManager(staggeredGridLayoutManager)
                        binding.rvClubDetails.setAdapter(adapter)
                    } catch (e: java.lang.Exception) {
                    }
                }

            })
        }
    }

    /**
     * @desc:根据width宽度和当前View的textContent 对TextView进行颜色填充
     */
    private fun textColorLinearGradient(textView: TextView, textContent: String?,colorList: ArrayList<String>?) {
        // A null colorList returns before the text is set, so the TextView keeps its previous
        // content.
        if (colorList == null) return
        textView.text = textContent
        val text = textView.text.toString() //获取view的text内容
        val anotherPaint: TextPaint = textView.getPaint()
        // The gradient spans the measured text width rather than the view width, so it covers the
        // glyphs even before the view is laid out.
        val textWidth: Float = anotherPaint.measureText(text)
        // 360° gives cos = 1 and sin ≈ 0, so the gradient runs horizontally: for a measured width
        // of 200 px, x0 = 0 and x1 = 200, with both y values at half the view height.
        val degrees: Double = Math.toRadians(360.0)//角度转换为弧度
        var x0 = (textWidth / 2 - cos(degrees) * (textWidth / 2)).toFloat()
        var y0 = (textView.height / 2 - sin(degrees) * (textWidth / 2)).toFloat()
        var x1 = (textWidth / 2 + cos(degrees) * (textWidth / 2)).toFloat()
        var y1 = (textView.height / 2 + sin(degrees) * (textWidth / 2)).toFloat()
        val mPositions = floatArrayOf(0.0f, 1.0f)
        // A single color fills both stops and gives a flat fill; with two or more colors, only the
        // first two are blended, left to right.
        val colors = if (colorList.size<=1){
            intArrayOf(Color.parseColor(colorList[0]), Color.parseColor(colorList[0]))
        } else {
            intArrayOf(Color.parseColor(colorList[0]), Color.parseColor(colorList[1]))
        }
        // CLAMP extends the end colors past the endpoints, so any part of the view beyond the
        // measured width keeps the last color.
        val linearGradient: Shader = LinearGradient(
                x0,
                y0,
                x1,
                y1,
                colors,
                mPositions,
                Shader.TileMode.CLAMP
        )
        // The shader sits on the view's own paint, so every later draw of this TextView uses it.
        anotherPaint.shader = linearGradient
        // The listener only unregisters itself on the next layout pass; it changes nothing else.
        textView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        // Posting the invalidate redraws the text on a later pass of the UI thread's message loop,
        // so the new shader shows.
        textView.post { textView.invalidate() }
    }

    /**
     * @desc:TextView的字体渐变
     *
     * LinearGradient(x0, y0, x1, y1, colors, positions, tile)中各个参数意义：
     *
     * x0,y0,x1,y1：渐变的两个端点的位置
     * colors：参与渐变效果的颜色集合
     * positions:渐变颜色的分布位置
     * tile:指定控件区域大于指定的渐变区域时，空白区域的颜色填充方法，TileMode为枚举值，其中CLAMP为  边缘拉伸，MIRROR为 边缘镜像，REPEAT为 边缘重复。
     */
    private fun setTextColor(textView: TextView, textContent: String,textColor: String) {
        textView.text = textContent
        val anotherPaint: TextPaint = textView.getPaint()
        // 120° gives cos = -0.5 and sin ≈ 0.866; for a 200 × 40 view, x0 = 150, y0 ≈ -66.6, x1 =
        // 50 and y1 ≈ 106.6, a diagonal from upper right to lower left.
        val degrees = Math.toRadians(120.0) //角度转换为弧度
        // This is the laid-out view width; before layout it is 0, and both endpoints then fall at
        // (0, height / 2).
        val textWidth = textView.width.toDouble()
        val x0 = textWidth / 2 - cos(degrees) * (textWidth / 2)
        val y0 = textView.height / 2 - sin(degrees) * (textWidth / 2)
        val x1 = textWidth / 2 + cos(degrees) * (textWidth / 2)
        val y1 = textView.height / 2 + sin(degrees) * (textWidth / 2)
        // Both stops use the same parsed color, so the text gets one flat color whatever the
        // endpoints are.
        val colors = intArrayOf(Color.parseColor(textColor), Color.parseColor(textColor))

        //LinearGradient(x0, y0, x1, y1, colors, positions, tile)中各个参数意义：
        val linearGradient: Shader = LinearGradient(x0.toFloat() //x0,y0,x1,y1：渐变的两个端点的位置
                , y0.toFloat() //x0,y0,x1,y1：渐变的两个端点的位置
                , x1.toFloat() //x0,y0,x1,y1：渐变的两个端点的位置
                , y1.toFloat() //x0,y0,x1,y1：渐变的两个端点的位置
                , colors
                , null
                , Shader.TileMode.CLAMP
        )
        anotherPaint.setShader(linearGradient)
        // Redraws at once so the new shader applies.
        textView.invalidate()

        textView.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
    }



    /**
     * 会员续期
     */
    internal fun createClubUpgradeOrder(productId:String) {
        // Creates a renewal order for the product id and forwards its order number to payment.
        val observable = api.createTmclubUpgradeOrder(productId)
        sendHttpRequest(observable, object : AbstractRequestCallback<TMClubRenewResBody>() {
            // Returning the activity makes it the loading indicator shown while this request runs.
            override fun getLoadingView(): LoadingControl? {
                return this@ClubCenterActivity
            }
            override fun onSuccess(result: TMClubRenewResBody?, msg: String?) {
                super.onSuccess(result, msg)
                // Payment starts only when a body comes back; a null result ends the flow here.
                if (result != null) {
                    pay(result.orderNo)
                }
            }
        })
    }

    private fun pay(orderId: String) {
        CommonPayActivity.startActivity(this, orderId,false,true)
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
    }

    override fun getBaseTitle() = 0

    override fun needToolbar(viewToolbar: Toolbar) = false

    /**
     * This override and onSaveInstanceState both skip the superclass calls, so no instance state
     * is saved or restored, including view state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }
}
