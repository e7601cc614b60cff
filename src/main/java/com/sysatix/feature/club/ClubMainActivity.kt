/*
 * Shows the club membership card products, one card at a time, and lets the user open the renewal
 * check for the card in view. Loading runs in a chain: initWidget calls loadMemberDetailsData,
 * which, for a logged-in user, fetches member details into isClubMember and tmclubMemberType
 * before getCards fetches the products. Only after that does getCards build either a single label
 * or one tab per product. Each later view update reads the shared mTitles and mPosition, and the
 * tab listener, onRestart and the login event all go back through loadData, checkMemberInfo or
 * setClubData for the selected card.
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
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseActivity
import com.sysatix.core.extension.loadImage
import com.sysatix.database.table.User
import com.sysatix.databinding.ActivityClubMainBinding
import com.sysatix.entity.MemberCardProducts
import com.sysatix.feature.club.adapter.ClubDescribeCollectionAdapter
import com.sysatix.feature.club.adapter.RenewClubAdapter
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.RecommendActivity
import com.sysatix.feature.common.dialog.LoadingControl

class ClubMainActivity : BaseActivity<ActivityClubMainBinding>() {

    // 当前用户是否是会员
    private var isClubMember = false

    /**
     * Index into mTitles of the card on screen. It starts at 0 and changes only in onTabSelected,
     * so with a single product it always points at that product.
     */
    private var mPosition: Int = 0

    /**
     * Product list from the last successful getCards call. Every mTitles[mPosition] read in this
     * class depends on it being filled first.
     */
    private var mTitles = arrayListOf<MemberCardProducts.ProductsBean>()

    /**
     * Holds -1 until member details load. While isClubMember is false its value has no effect,
     * because every comparison with it also requires isClubMember.
     */
    private var tmclubMemberType: Int = -1

    override fun createViewBinding(inflater: LayoutInflater): ActivityClubMainBinding {
        return ActivityClubMainBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .navigationBarColor(R.color.c_white)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_club_main
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)

        //沉浸式时要加上次布局
        (window.decorView.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
            ?.fitsSystemWindows = false

        binding.ivRenewBack.setOnClickListener { onBackPressed() }
        binding.ivClubShare.setOnClickListener { RecommendActivity.startActivity(this) }

        // The weighted Typeface.create overload exists only from API 28. Older devices keep the
        // layout's default typeface for the card name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var tf = Typeface.createFromAsset(mContext.assets, "fonts/sh_heavy.otf")
            // Weight 900 is the heaviest standard weight, and the false argument keeps the face
            // upright.
            tf = Typeface.create(tf, 900, false)
            binding.tvCardClubName.typeface = tf
        }

        observerEvent("event_login_success") {
            // The size check skips the lookup until a card exists at mPosition.
            if (mPosition < mTitles.size) {
                checkMemberInfo(mTitles[mPosition].type)
            }
        }

        // Starts the member-then-products chain. Nothing is shown in llRootContent until getCards
        // succeeds.
        loadMemberDetailsData()

    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
    }

    /**
     * Returning false means the base class adds no toolbar. Back and share are handled by
     * ivRenewBack and ivClubShare instead.
     */
    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    override fun getBaseTitle(): Int {
        return 0
    }

    /**
     * Both state overrides are empty and skip super, so nothing is written to or read from the
     * Bundle here.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Coming back to this activity refreshes membership for the selected card. The size check
     * avoids indexing before products have loaded.
     */
    override fun onRestart() {
        super.onRestart()
        if (mTitles.size > 0) {
            loadData(mTitles[mPosition].type)
        }
    }

    /**
     * Binds the agreement link and then requests the product list. The activity acts as the
     * LoadingControl for this request.
     */
    private fun getCards() {
        binding.llAgreement.setOnClickListener {
            BaseWebActivity.startActivity(
                this@ClubMainActivity,
                "https://agreement.example/protocol/club_agreement.html",
                "星河俱乐部会员用户协议"
            )
        }
        sendHttpRequest(api.getTmclubCardProducts(), object : AbstractRequestCallback<MemberCardProducts>() {

            override fun onSuccess(res: MemberCardProducts?, msg: String?) {
                // This replaces the whole list. If products is empty or missing, nothing further is
                // shown and llRootContent keeps its previous visibility.
                mTitles = res?.products ?: return
                if (mTitles.size > 0) {
                    binding.llRootContent.visibility = View.VISIBLE
                    // Flags the product matching the user's own member type as open. For example,
                    // a member with type 2 gets is_open = "T" on the product whose type is 2 only.
                    for (bean in mTitles) {
                        if (bean.type == tmclubMemberType && isClubMember) {
                            bean.is_open = "T"
                        }
                    }
                    // One product gets a plain label instead of a TabLayout, so no tab listener is
                    // registered in that case.
                    if (mTitles.size == 1) {
                        loadOneTitleView()
                    } else {
                        loadTitleView()
                    }
                }
            }


            override fun getLoadingView(): LoadingControl? {
                return this@ClubMainActivity
            }
        })
    }

    /**
     * Hides the tabs and shows a static label for the only product. mPosition is still 0 here, so
     * mTitles[mPosition] is mTitles[0].
     */
    private fun loadOneTitleView() {
        binding.tabClub.visibility = View.GONE
        binding.llTabBg1.visibility = View.VISIBLE
        binding.tabClubText1.text = mTitles[0].label
        binding.llRenew.setOnClickListener {
            if (checkForLogin()) {
                checkMemberInfo(mTitles[mPosition].type)
            }
        }
        binding.tvServerPrice.text = getString(R.string.service_charge, mTitles[mPosition].price.toString())
        setClubData(mTitles[mPosition])
    }

    private fun loadTitleView() {
        //设置数据
        for (i in 0 until mTitles.size) {
            // Each product gets its own inflated tab view. Its text colour and indicator are first
            // set from mPosition, before any listener exists.
            val view = LayoutInflater.from(this).inflate(R.layout.club_tab_item, null)
            val tvTitle = view.findViewById<TextView>(R.id.tab_club_text)
            val ivTab = view.findViewById<ImageView>(R.id.ivTab)
            tvTitle.text = mTitles[i].label
            if (i == mPosition) {
                tvTitle.setTextColor(resources.getColor(R.color.c_dark))
                ivTab.visibility = View.VISIBLE
            } else {
                tvTitle.setTextColor(resources.getColor(R.color.c_light_dark))
                ivTab.visibility = View.GONE
            }
            // Adding the first tab to an empty TabLayout selects it silently, because the listener
            // is not yet attached at that point.
            binding.tabClub.addTab(binding.tabClub.newTab().setCustomView(view))
        }
        // 选择监听
        binding.tabClub.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Restyles the newly selected tab, then moves mPosition before the price and loadData
            // read it, so both use the new card.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView = tab.customView
                if (tabView != null) {
                    val tvTitle = tabView.findViewById<TextView>(R.id.tab_club_text)
                    val ivTab = tabView.findViewById<ImageView>(R.id.ivTab)
                    val ivTabBg = tabView.findViewById<ImageView>(R.id.ivTabBg)
                    tvTitle.setTextColor(resources.getColor(R.color.c_dark))
                    ivTab.visibility = View.VISIBLE
                    ivTabBg.visibility = View.VISIBLE
                }

                mPosition = tab.position
                binding.tvServerPrice.text =
                        getString(R.string.service_charge, mTitles[mPosition].price.toString())

                loadData(mTitles[mPosition].type)
            }

            // Reverses the selected styling: grey text and hidden indicator images.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView = tab?.customView
                if (tabView != null) {
                    val tvTitle = tabView.findViewById<TextView>(R.id.tab_club_text)
                    val ivTab = tabView.findViewById<ImageView>(R.id.ivTab)
                    val ivTabBg = tabView.findViewById<ImageView>(R.id.ivTabBg)
                    tvTitle.setTextColor(resources.getColor(R.color.c_light_dark))
                    ivTab.visibility = View.GONE
                    ivTabBg.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        //设置Tab的起始间距
        ViewCompat.setPaddingRelative(binding.tabClub, 0, 0, 0, 0)
        // With one or two tabs, weight 1 splits the strip width equally. With three or more,
        // weight 0 leaves each tab at its content width.
        var weight: Float = 0f
        if (mTitles.size <= 2) {
            weight = 1f
        }
        val finalWeight = weight
        //设置Tab顶部平分
        binding.tabClub.post(Runnable {
            val slidingTabStrip = binding.tabClub.getChildAt(0) as LinearLayout
            var child: View
            var layoutParams: LinearLayout.LayoutParams
            for (i in 0 until slidingTabStrip.childCount) {
                child = slidingTabStrip.getChildAt(i)
                layoutParams = child.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
                layoutParams.gravity = Gravity.CENTER
                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
                layoutParams.weight = finalWeight
                child.layoutParams = layoutParams
            }
        })

        // 选中当前位置的Tab
        var l = binding.tabClub.tabCount - 1
        // Walks from the last tab down to mPosition and selects it. With 3 tabs and mPosition 1,
        // index 2 is skipped and index 1 is selected. When mPosition is 0 that tab is already
        // selected, so selectTab only fires the empty onTabReselected. That is why the styling
        // below is applied by hand.
        while (l > -1) {
            val tabAt = binding.tabClub.getTabAt(l)
            if (tabAt != null && l == mPosition) {
                binding.tabClub.selectTab(tabAt)
                val tabView = tabAt.customView
                if (tabView != null) {
                    val ivTab = tabView.findViewById<ImageView>(R.id.ivTab)
                    val ivTabBg = tabView.findViewById<ImageView>(R.id.ivTabBg)
                    val tvText = tabView.findViewById<TextView>(R.id.tab_club_text)
                    tvText.setTextColor(resources.getColor(R.color.c_dark))
                    ivTab.visibility = View.VISIBLE
                    ivTabBg.visibility = View.VISIBLE
                }
                break
            }
            l--
        }

        // Renewal needs a login first, then checks membership against the type of the card
        // currently shown.
        binding.llRenew.setOnClickListener {
            if (checkForLogin()) {
                checkMemberInfo(mTitles[mPosition].type)
            }
        }
        binding.tvServerPrice.text = getString(R.string.service_charge, mTitles[mPosition].price.toString())
        setClubData(mTitles[mPosition])
    }

    /**
     * 加載會員數據
     */
    private fun loadMemberDetailsData() {
        // Member details are fetched before products so the is_open marking in getCards sees
        // current values. A null response body throws at res!! and getCards is not reached.
        if (checkLogin()) {
            sendHttpRequest(api.memberDetails(), object : AbstractRequestCallback<User>() {
                override fun onSuccess(res: User?, msg: String?) {
                    tmclubMemberType = res!!.tmclubMemberType
                    isClubMember = res.isClubMember

                    getCards()
                }

            })
        } else {
            getCards()
        }
    }

    /**
     * Draws the card at once with the cached membership values, then re-fetches member details and
     * updates only tvClubState from the fresh result.
     */
    private fun loadData(type: Int) {
        if (checkLogin()) {
            setClubData(mTitles[mPosition])
            sendHttpRequest(api.memberDetails(),
                object : AbstractRequestCallback<User>() {
                    override fun onSuccess(res: User?, msg: String?) {
                        tmclubMemberType = res!!.tmclubMemberType
                        isClubMember = res.isClubMember
                        // Same rule as in setClubData: the state label hides only for a member
                        // viewing the card of their own type.
                        if (isClubMember && mTitles[mPosition].type == tmclubMemberType){
                            binding.tvClubState.visibility = View.GONE
                        }else{
                            binding.tvClubState.visibility = View.VISIBLE
                        }

                    }
                })
        } else {
            setClubData(mTitles[mPosition])
        }
    }


    /**
     * 检查当前用户的会员信息
     */
    private fun checkMemberInfo(currentType: Int) {
        // Passes the card type to ClubMainActivityCheckMemberInfoClosure, which receives the
        // member-details response.
        sendHttpRequest(api.memberDetails(), ClubMainActivityCheckMemberInfoClosure(this, currentType))
    }

    private fun setClubData(mProductsBean: MemberCardProducts.ProductsBean) {
        try {
            // tvClubState hides only when both checks hold. With isClubMember true and
            // tmclubMemberType 2, a type-2 card hides it and a type-3 card shows it.
            if (isClubMember && mProductsBean.type == tmclubMemberType) {
                binding.tvClubState.visibility = View.GONE
            }else{
                binding.tvClubState.visibility = View.VISIBLE
            }

            //会员卡标题，描述，渲染颜色
            if (mProductsBean.banner != null) {
                if (!TextUtils.isEmpty(mProductsBean.banner.banner_image)) {
                    binding.ivCardImg.visibility = View.VISIBLE
                    binding.ivCardImg.loadImage(mProductsBean.banner.banner_image)
                } else {
                    binding.ivCardImg.visibility = View.GONE
                }

                textColorLinearGradient(binding.tvCardClubName,mProductsBean.banner.banner_title,mProductsBean.banner.banner_title_color_collections)

                setTextShapeBackground(binding.tvCardClubDesc,mProductsBean.banner.banner_subtitle,mProductsBean.banner.banner_subtitle_color)

                binding.serviceChargePrice.text = mProductsBean.banner.banner_fee_text
                // Color.parseColor throws on a malformed string. Any exception in this try ends
                // setClubData at the empty catch, so the sections after that point keep whatever
                // they showed before.
                binding.serviceChargePrice.setTextColor(Color.parseColor(mProductsBean.banner.banner_fee_color))
                binding.serviceChargePrice.post(Runnable {
                    binding.serviceChargePrice.invalidate()
                })

            } else {
                // Without a banner, the card texts are blanked and the image is hidden, so no
                // values from the previous card remain.
                binding.tvCardClubName.text = ""
                binding.tvCardClubDesc.text = ""
                binding.serviceChargePrice.text = ""
                binding.ivCardImg.visibility = View.GONE
            }

            //俱乐部年费说明
            if (!TextUtils.isEmpty(mProductsBean.annual_desc)) {
                binding.tvAnnualFeeExplanation.visibility = View.VISIBLE
                binding.rllClubExplanation.visibility = View.VISIBLE
                // Wraps the HTML description in a page that zeroes margins and padding and sets
                // the page background. There is no base URL, so relative links in annual_desc have
                // nothing to resolve against.
                binding.tvClubExplanation.loadDataWithBaseURL(null,"<html><head><style type='text/css'>*{margin:0; padding:0;}</style></head><body style='background-color: #FAFAFF;'>"
                        + mProductsBean.annual_desc+ "</body></html>","text/html","UTF-8",null)
            } else {
                binding.tvAnnualFeeExplanation.visibility = View.GONE
                binding.rllClubExplanation.visibility = View.GONE
            }

            //俱乐部包含权益
            if (mProductsBean.rights_collection != null && !mProductsBean.rights_collection.isNullOrEmpty()
                    && mProductsBean.rights_collection.size > 0) {
                binding.tvRightsAndInterests.visibility = View.VISIBLE
                val adapter = RenewClubAdapter(mProductsBean.rights_collection)
                // A new adapter and two-column staggered grid are created on every card switch.
                val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.rvClubDetails.layoutManager = layoutManager
                binding.rvClubDetails.adapter = adapter
                binding.rvClubDetails.visibility = View.VISIBLE
                adapter.loadMoreComplete()
            } else {
                binding.rvClubDetails.visibility = View.GONE
                binding.tvRightsAndInterests.visibility = View.GONE
            }

            //会员礼品描述

            if (mProductsBean.gift_collection != null && !mProductsBean.gift_collection.isNullOrEmpty()
                    && mProductsBean.gift_collection.size > 0) {
                binding.tvGiftDescription.visibility = View.VISIBLE
                binding.rvClubGiftDesc.visibility = View.VISIBLE
                // Tapping a gift opens its h5_exchange_link in BaseWebActivity, titled with the
                // exchange string.
                val adapter = ClubDescribeCollectionAdapter(mContext,mProductsBean.gift_collection){
                    BaseWebActivity.startActivity(this@ClubMainActivity, it.h5_exchange_link, resources.getString(R.string.exchange))
                }
                binding.rvClubGiftDesc.adapter = adapter
            } else {
                binding.tvGiftDescription.visibility = View.GONE
                binding.rvClubGiftDesc.visibility = View.GONE
            }

        }catch (e:Throwable){

        }
    }


    /**
     * 现在动态渲染用到的
     * */
    private fun textColorLinearGradient(textView: TextView, textContent: String, colorList: ArrayList<String>?) {
        // A null list returns before the text is set, so the view keeps its previous text and
        // shader. An empty list throws at colorList[0], which the caller's catch absorbs.
        if (colorList == null) return
        textView.text = textContent
        val tvString = textView.text.toString()
        val paint = textView.paint
        //获取宽度
        val width: Float = paint.measureText(tvString)
        //弧度
        val radians: Double = Math.toRadians(360.0)
        //x0
        val x0 = (width / 2 - (width / 2) * Math.cos(radians)).toFloat()
        //y0
        val y0 = ((textView.height / 2) - (width / 2 * Math.sin(radians))).toFloat()
        //x1
        val x1 = (width / 2 + (width / 2) * Math.cos(radians)).toFloat()
        //y1
        val y1 = ((textView.height / 2) + (width / 2 * Math.sin(radians))).toFloat()
        val positions = floatArrayOf(0f, 1f)

        // Only the first two colours are used. A single colour is repeated, which gives a solid
        // fill.
        val colors: IntArray = if (colorList.size > 1) {
            intArrayOf(Color.parseColor(colorList[0]), Color.parseColor(colorList[1]))
        } else {
            intArrayOf(Color.parseColor(colorList[0]), Color.parseColor(colorList[0]))
        }
        // At 360 degrees, cos is 1 and sin is effectively 0. So for a text width of 200 the
        // gradient runs from x 0 to x 200 at the vertical middle, giving a plain left-to-right
        // blend.
        val shader = LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP)
        paint.shader = shader
        textView.viewTreeObserver.addOnGlobalLayoutListener(ClubMainActivityTextColorLinearGradientClosure(textView))
        textView.post{
            textView.invalidate()
        }
    }

    /**
     * Paints the subtitle with a shader whose two stops are the same colour, so the text is one
     * solid colour whatever the geometry.
     */
    private fun setTextShapeBackground(textView: TextView, textContent: String, textColor: String) {
        textView.text = textContent
        val paint = textView.paint
        //弧度
        val radians: Double = Math.toRadians(120.0)
        // This uses the view width, which is 0 before the first layout, so all x coordinates are
        // then 0.
        val width:Double = textView.width / 2.0
        //x0
        val x0 = (width - width * Math.cos(radians)).toFloat()
        //y0
        val y0 = ((textView.height / 2) - (width  * Math.sin(radians))).toFloat()
        //x1
        val x1 = (width + width * Math.cos(radians)).toFloat()
        //y1
        val y1 = ((textView.height / 2) + (width * Math.sin(radians))).toFloat()

        val colors: IntArray = intArrayOf(Color.parseColor(textColor), Color.parseColor(textColor))

        // A null positions array spreads the two colours evenly along the line.
        val shader = LinearGradient(x0, y0, x1, y1, colors,null, Shader.TileMode.CLAMP)
        paint.shader = shader
        textView.invalidate()
        textView.viewTreeObserver.addOnGlobalLayoutListener(ClubMainActivitySetTextShapeBackgroundClosure(textView))
    }





    companion object {
        /**
         * Launches the screen with no extras. All content comes from the network calls started in
         * initWidget.
         */
        fun startActivity(context: Context) {
            val intent = Intent(context, ClubMainActivity::class.java)
            context.startActivity(intent)
        }
    }
}
