/*
 * Shows the detail screen for one estate. The companion startActivity puts an estate bean and a
 * certificate list into the Intent, and initIntentData reads them back under the same keys.
 * initWidget then copies the estate fields into their ItemInfoView rows. Certificates appear as a
 * summary row for the first entry; when there is more than one, a toggle swaps that row for a
 * RecyclerView of the whole list. A disclaimer line ends in a tappable span that opens
 * FeedbackActivity. isExpand is the only mutable state, and the toggle listener reads and flips
 * it.
 */
package com.sysatix.feature.estate

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.resbody.GetEstateDetailResBody
import com.sysatix.feature.estate.adapter.CertificateAdapter
import com.sysatix.feature.mine.FeedbackActivity
import com.sysatix.utils.ListUtils
import com.sysatix.widget.ItemInfoView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class EstateInfoActivity : BaseActivity() {
    private lateinit var estateBean: GetEstateDetailResBody.EstateBean

    private lateinit var certificateBeans: ArrayList<GetEstateDetailResBody.CertificateBean>

    /**
     * False while the summary row is shown and the full list is hidden, so the layout must start
     * in that state for the first tap to expand.
     */
    private var isExpand = false

    /**
     * No title resource is given here; the estate name is set as the title in initWidget instead.
     */
    override fun getBaseTitle(): Int =
        0

    override fun getLayoutId(): Int =
        R.layout.activity_estate_info

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Both extras must be present: a missing one makes the cast to a non-null type throw, so
        // launch through the companion startActivity, which sets both keys.
        estateBean = intent.getSerializableExtra(EXTRA_ESTATE) as GetEstateDetailResBody.EstateBean
        certificateBeans = intent.getSerializableExtra(EXTRA_CERTIFICATE) as ArrayList<GetEstateDetailResBody.CertificateBean>
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        estateBean ?: return
        setTitle(estateBean.name)
        findViewById<ItemInfoView>(R.id.info_developer).setInfo(estateBean.developer)
        findViewById<ItemInfoView>(R.id.info_sales_state).setInfo(estateBean.sales_state)
        findViewById<ItemInfoView>(R.id.info_reference_price).setInfo(estateBean.reference_price)
        findViewById<ItemInfoView>(R.id.info_latest_open_date).setInfo(estateBean.open_date)
        findViewById<ItemInfoView>(R.id.info_completion_date).setInfo(estateBean.launch_date)
        findViewById<ItemInfoView>(R.id.info_architecture_type).setInfo(estateBean.architecture_type)
        findViewById<ItemInfoView>(R.id.info_location).setInfo(estateBean.city)
        findViewById<ItemInfoView>(R.id.info_property_sale_address).setInfo(estateBean.sales_address)
        findViewById<ItemInfoView>(R.id.info_property_address).setInfo(estateBean.address_detail)
        findViewById<ItemInfoView>(R.id.info_property_year).setInfo(estateBean.property_right_years.toString())
        findViewById<ItemInfoView>(R.id.info_covered_area).setInfo(estateBean.area_covered)
        findViewById<ItemInfoView>(R.id.info_decorate_remark).setInfo(estateBean.decoration_remark)
        findViewById<ItemInfoView>(R.id.info_floor_area).setInfo(estateBean.floor_area)
        findViewById<ItemInfoView>(R.id.info_greening_rate).setInfo(estateBean.greening_rate)
        findViewById<ItemInfoView>(R.id.info_heating_method).setInfo(estateBean.heating_mode)
        findViewById<ItemInfoView>(R.id.info_households_num).setInfo(estateBean.households_num)
        findViewById<ItemInfoView>(R.id.info_volume_ratio).setInfo(estateBean.volume_rate)
        findViewById<ItemInfoView>(R.id.info_parking_space).setInfo(estateBean.parking_space)
        findViewById<ItemInfoView>(R.id.info_property_fee).setInfo(estateBean.property_fee)
        findViewById<ItemInfoView>(R.id.info_property_company).setInfo(estateBean.property_company)
        findViewById<ItemInfoView>(R.id.info_property_type).setInfo(estateBean.property_type)

        setCertificateData()

        setDisclaimer()

        // The listener is attached even when setCertificateData has hidden rl_expand, and a view
        // that is GONE takes no taps. Each tap flips between the summary row and the full list,
        // changing the label text and the arrow icon to match.
        findViewById<RelativeLayout>(R.id.rl_expand).setOnClickListener {
            if (isExpand) {
                findViewById<RecyclerView>(R.id.rv_certificate).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_certificate).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_expand).text = "展开"
                findViewById<TextView>(R.id.tv_expand).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_down_dark,
                    0
                )
            } else {
                findViewById<RecyclerView>(R.id.rv_certificate).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_certificate).visibility = View.GONE
                findViewById<TextView>(R.id.tv_expand).text = "收起"
                findViewById<TextView>(R.id.tv_expand).setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.ic_arrow_up,
                    0
                )
            }
            // Flipped after the views are updated, so the branch above reads the state as it was
            // before this tap.
            isExpand = !isExpand
        }
    }

    /**
     * Picks one of three layouts by list size: an empty list hides the whole certificate section,
     * one entry shows only the summary row, and more entries add the expand toggle and the full
     * list.
     */
    private fun setCertificateData() {
        if (ListUtils.isEmpty(certificateBeans)) {
            findViewById<RelativeLayout>(R.id.rl_expand).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_certificate).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_certificate).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_certificate_header).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_certificate_header).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_certificate).visibility = View.VISIBLE
            // The summary row always shows the first certificate; the empty case was handled
            // above, so index 0 exists.
            findViewById<TextView>(R.id.text1).text = certificateBeans[0].title
            findViewById<TextView>(R.id.text2).text = certificateBeans[0].certification_date
            findViewById<TextView>(R.id.text3).text = certificateBeans[0].binding_ban

            if (ListUtils.getSize(certificateBeans) == 1) {
                findViewById<RelativeLayout>(R.id.rl_expand).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_certificate).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_expand).visibility = View.VISIBLE
                // With three certificates, for example, the summary row shows entry 0 and the
                // adapter gets all three, so expanding shows entry 0 again at the top of the list.
                findViewById<RecyclerView>(R.id.rv_certificate).layoutManager =
                    LinearLayoutManager(mContext)
                findViewById<RecyclerView>(R.id.rv_certificate).addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(mContext)
                        .colorResId(R.color.c_stroke)
                        .sizeResId(R.dimen.divider_size)
                        .build()
                )
                val adapter = CertificateAdapter()
                adapter.setNewData(certificateBeans)
                findViewById<RecyclerView>(R.id.rv_certificate).adapter = adapter
            }
        }
    }

    /**
     * Marks the last four characters of the disclaimer text as a link to FeedbackActivity and
     * colours them primary. The string resource must be at least four characters long, or setSpan
     * rejects the negative start.
     */
    private fun setDisclaimer() {
        val content = resources.getString(R.string.text_disclaimer)
        val ssb = SpannableStringBuilder(content)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                FeedbackActivity.startActivity(this@EstateInfoActivity)
            }
        }, content.length - 4, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.c_primary)),
            content.length - 4,
            content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.tv_disclaimer).text = ssb
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        findViewById<TextView>(R.id.tv_disclaimer).movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {

        /**
         * These keys are shared by startActivity and initIntentData, so changing one side alone
         * breaks the extras lookup.
         */
        private const val EXTRA_ESTATE = "estate"

        private const val EXTRA_CERTIFICATE = "certificate"

        /**
         * The certificate list is typed as ArrayList so it goes in as a Serializable extra and can
         * be read back with getSerializableExtra.
         */
        fun startActivity(fromActivity: Activity, estateBean: GetEstateDetailResBody.EstateBean, certificateBeanList: ArrayList<GetEstateDetailResBody.CertificateBean>) {
            val intent = Intent(fromActivity, EstateInfoActivity::class.java)
            intent.putExtra(EXTRA_ESTATE, estateBean)
            intent.putExtra(EXTRA_CERTIFICATE, certificateBeanList)
            fromActivity.startActivity(intent)
        }
    }
}
