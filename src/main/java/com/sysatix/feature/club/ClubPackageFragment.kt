/*
 * Shows one membership card product in a fragment: onCreate reads a serialized
 * MemberCardProducts.ProductsBean from the arguments, and initWidget fills the binding from it,
 * showing or hiding each section by whether its data is present. The banner image loads
 * asynchronously into a rounded background, the title gets a horizontal two-color gradient shader
 * and the subtitle a one-color shader. The companion keeps one shared fragment, so newInstance
 * must run before set, and set before the fragment is created, or onCreate finds no arguments.
 */
package com.sysatix.feature.club

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.request.transition.Transition
import com.sysatix.R
import com.sysatix.core.base.vb.BaseFragment
import com.sysatix.core.imageloader.BitmapTarget
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.databinding.FragmentClubCardBinding
import com.sysatix.entity.MemberCardProducts
import com.sysatix.feature.club.adapter.ClubDescribeCollectionAdapter
import com.sysatix.feature.club.adapter.RenewClubAdapter
import com.sysatix.feature.common.BaseWebActivity
import com.sysatix.feature.common.RecommendActivity

class ClubPackageFragment : BaseFragment<FragmentClubCardBinding>() {

    private lateinit var productsBean: MemberCardProducts.ProductsBean

    override fun getLayoutId(): Int {
        return R.layout.fragment_club_card
    }

    override fun createBinding(rootView: View?): FragmentClubCardBinding? {
        return rootView?.let { FragmentClubCardBinding.bind(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Without arguments productsBean stays uninitialized, so reading it in initWidget
            // throws; that method's catch absorbs it and the card keeps its layout defaults.
            productsBean = arguments!!.getSerializable(ARG_PARAM_PRODUCTS_BEAN) as MemberCardProducts.ProductsBean
        }
    }

    override fun initWidget(mainContent: View?) {
        super.initWidget(mainContent)
        //设置字体粗细
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Typeface.create with an explicit weight needs API 28, hence the guard; older devices
            // keep the layout's typeface.
            val typeface = Typeface.create(Typeface.createFromAsset(mContext.assets, "fonts/sh_heavy.otf"), 900, false)
            binding.tvCardClubName.typeface = typeface
        }
        try {
            // Only the exact string "T" hides the state label; null or any other value shows it.
            if ("T" == productsBean.is_open) {
                binding.tvClubState.visibility = View.GONE
            } else {
                binding.tvClubState.visibility = View.VISIBLE
            }
            if (productsBean.banner != null) {
                val imageLoader = ImageLoader.getInstance()
                // The bitmap arrives in a callback after initWidget returns and is set as the
                // container's background with 20-pixel rounded corners.
                imageLoader.downLoad(context, productsBean.banner.banner_image, object : BitmapTarget() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val roundPicDrawable = RoundedBitmapDrawableFactory.create(resources, resource)
                        roundPicDrawable.cornerRadius = 20F
                        binding.crlClubPbg.background = roundPicDrawable
                        binding.crlClubPbg.invalidate()
                        // The listener unregisters itself on the first layout pass and does
                        // nothing else, so it fires at most once.
                        binding.crlClubPbg.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.crlClubPbg.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                    }
                })
                //title设置渐变色文字
                // 从中心点发散  两个颜色  360度发散
                textColorLinearGradient(binding.tvCardClubName,
                        productsBean.banner.banner_title, productsBean.banner.banner_title_color_collections)
                setTextShapeBackground(binding.tvCardClubDesc, productsBean.banner.banner_subtitle, productsBean.banner.banner_subtitle_color)
                binding.serviceChargePrice.text = productsBean.banner.banner_fee_text
                // Color.parseColor throws on a null or malformed string; the outer catch then
                // skips everything below, so the explanation, rights and gift sections keep their
                // layout state.
                binding.serviceChargePrice.setTextColor(Color.parseColor(productsBean.banner.banner_fee_color))
                binding.serviceChargePrice.post { binding.serviceChargePrice.invalidate() }
            }
            if (!TextUtils.isEmpty(productsBean.annual_desc)) {
                binding.tvAnnualFeeExplanation.visibility = View.VISIBLE
                binding.rllClubExplanation.visibility = View.VISIBLE
                // annual_desc is inserted as raw HTML into a page whose style resets all margins
                // and padding on a #FAFAFF background; no base URL is given.
                binding.tvClubExplanation.loadDataWithBaseURL(null, "<html><head><style type='text/css'>*{margin:0; padding:0;}</style></head><body style='background-color: #FAFAFF;'>${productsBean.annual_desc}</body></html>", "text/html", "UTF-8", null)
            } else {
                binding.tvAnnualFeeExplanation.visibility = View.GONE
                binding.rllClubExplanation.visibility = View.GONE
            }
            // The rights grid, two vertical staggered columns, appears only for a non-null,
            // non-empty list; otherwise the grid and its heading are hidden.
            if (productsBean.rights_collection != null && productsBean.rights_collection.isNotEmpty()) {
                if (productsBean.rights_collection.size > 0) {
                    binding.tvRightsAndInterests.visibility = View.VISIBLE
                    val adapter = RenewClubAdapter(productsBean.rights_collection)
                    val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    binding.rvClubDetails.layoutManager = manager
                    binding.rvClubDetails.adapter = adapter
                    binding.rvClubDetails.visibility = View.VISIBLE

                    adapter.loadMoreComplete()
                } else {
                    binding.rvClubDetails.visibility = View.GONE
                    binding.tvRightsAndInterests.visibility = View.GONE
                }
            } else {
                binding.rvClubDetails.visibility = View.GONE
                binding.tvRightsAndInterests.visibility = View.GONE
            }
            if (productsBean.gift_collection != null && productsBean.gift_collection.isNotEmpty()) {
                if (productsBean.gift_collection.size > 0) {
                    binding.tvGiftDescription.visibility = View.VISIBLE
                    binding.rvClubGiftDesc.visibility = View.VISIBLE
                    // Only when checkForLogin returns true does a tapped gift open
                    // RecommendActivity with that gift's h5_exchange_link as the URL extra.
                    binding.rvClubGiftDesc.adapter = ClubDescribeCollectionAdapter(mContext, productsBean.gift_collection) {
                        if (checkForLogin()) {
                            val intent = Intent(mContext, RecommendActivity::class.java)
                                    .putExtra(BaseWebActivity.EXTRA_URL, it.h5_exchange_link)
                            mContext.startActivity(intent)
                        }
                    }
                } else {
                    binding.tvGiftDescription.visibility = View.GONE
                    binding.rvClubGiftDesc.visibility = View.GONE
                }
            } else {
                binding.tvGiftDescription.visibility = View.GONE
                binding.rvClubGiftDesc.visibility = View.GONE
            }
        } catch (throwable: Throwable) {
            // 数据不完整时忽略
        }
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Endpoints come from the measured text width, not the view width. Only the first two colors
     * are used; one color is duplicated so the text is solid, and an empty list makes colorList[0]
     * throw, which initWidget's catch absorbs.
     */
    private fun textColorLinearGradient(textView: TextView, textContent: String, colorList: ArrayList<String>) {
        if (colorList == null) {
            return
        }
        textView.text = textContent
        val text = textView.text.toString()
        val paint = textView.paint
        val width = paint.measureText(text)
        // 360度画圆
        val angle = 360
        var radian = Math.toRadians(angle.toDouble())

        val radius = width / 2
        // At 360 degrees cos is 1 and sin about 0, so for text 200 pixels wide the endpoints are
        // (0, h/2) and (200, h/2): a horizontal gradient across the text, with h the view height,
        // which is 0 before layout.
        val x0 = (radius - radius * Math.cos(radian)).toFloat()
        val y0 = (textView.height / 2 - radius * Math.sin(radian)).toFloat()
        val x1 = (radius + radius * Math.cos(radian)).toFloat()
        val y1 = (textView.height / 2 + radius * Math.sin(radian)).toFloat()

        // 设置线性渐变
        // x0, y0, x1, y1, 渐变的两个端点的位置
        // xy坐标为左上角为原点， 水平向右为x轴，垂直向下为y轴
        // 如果x1=x0,y1=y0的话，就会出现线性渐变两端点重合，就变成了一种颜色
        val positionList = floatArrayOf(0F, 1F)
        var linearGradient: LinearGradient?
        if (colorList.size <= 1) {
            linearGradient = LinearGradient(x0, y0, x1, y1, intArrayOf(Color.parseColor(colorList[0]), Color.parseColor(colorList[0])), positionList, Shader.TileMode.CLAMP)
        } else {
            linearGradient = LinearGradient(x0, y0, x1, y1, intArrayOf(Color.parseColor(colorList[0]), Color.parseColor(colorList[1])), positionList, Shader.TileMode.CLAMP)
        }

        paint.shader = linearGradient
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Posting the invalidate redraws on a later frame, after the new text and shader are in
        // place.
        textView.post { textView.invalidate() }
    }

    /**
     * Both stops use the same parsed color, so the fill is solid whatever the endpoints; a
     * malformed color throws out to initWidget's catch.
     */
    private fun setTextShapeBackground(textView: TextView, textContent: String, textColor: String) {
        textView.text = textContent
        val paint = textView.paint
        val angle = 120
        var radian = Math.toRadians(angle.toDouble())

        val radius = textView.width.toDouble() / 2
        // At 120 degrees cos is -0.5, so a 200-pixel-wide view gives x0 150 and x1 50; before
        // layout the width is 0 and the endpoints collapse, which does not change a one-color
        // fill.
        val x0 = (radius - radius * Math.cos(radian)).toFloat()
        val y0 = (textView.height / 2 - radius * Math.sin(radian)).toFloat()
        val x1 = (radius + radius * Math.cos(radian)).toFloat()
        val y1 = (textView.height / 2 + radius * Math.sin(radian)).toFloat()

        val linearGradient = LinearGradient(x0, y0, x1, y1, intArrayOf(Color.parseColor(textColor), Color.parseColor(textColor)), null, Shader.TileMode.CLAMP)
        paint.shader = linearGradient
        textView.invalidate()
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }


    companion object {

        /**
         * 会员卡的数据源
         */
        const val ARG_PARAM_PRODUCTS_BEAN = "productsBean"

        /**
         * Shared by every caller of newInstance, so all of them receive and configure the same
         * fragment object.
         */
        private var instance: ClubPackageFragment? = null

        @JvmStatic
        fun newInstance(): ClubPackageFragment {
            if (instance == null) {
                instance = ClubPackageFragment()
            }
            return instance!!
        }

        /**
         * Replaces the whole arguments bundle of the shared fragment; if newInstance has not run
         * yet, instance is null and the call does nothing.
         */
        fun set(productsBean: MemberCardProducts.ProductsBean) {
            val args = Bundle()
            args.putSerializable(ARG_PARAM_PRODUCTS_BEAN, productsBean)
            instance?.arguments = args
        }
    }
}
