/*
 * Supplies the voucher rule for a tour order on top of BaseChooseVoucherActivity.
 * startActivityForResult packs the unit price, the current selection, a voucher limit of 1, the
 * city id, the enable flag and the total price into the intent. initIntentData reads back only the
 * three extras keyed by the private constants, so it must run before isVoucherEnable is used.
 */
package com.sysatix.feature.tour

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.sysatix.core.base.BaseChooseVoucherActivity
import com.sysatix.entity.CommonVoucherBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import java.math.BigDecimal

class TourChooseVoucherActivity : BaseChooseVoucherActivity() {

    companion object {

        private val BUNDLE_PLAYER_UNIT_PRICE = "bundle_player_unit_price"
        private val BUNDLE_CITY_ID = "city_id"
        private val BUNDLE_CAN_USE_VOUCHER = "can_use_voucher"

        /**
         * @param activity 执行跳转的Activity
         * @param playerUnitPrice 价格
         * @param selectedVoucherList 选中的代金券列表
         * @param cityId 城市ID
         * @param canUseVoucher 是否可用代金券
         * @param totalPrice 球员总价
         */
        fun startActivityForResult(activity: FragmentActivity, playerUnitPrice: BigDecimal, selectedVoucherList: ArrayList<CommonVoucherBean>, cityId: String, canUseVoucher :Boolean = false, requestCode: Int, totalPrice :BigDecimal) {
            val intent = Intent(activity, TourChooseVoucherActivity::class.java)
            intent.run {
                putExtra(BUNDLE_PLAYER_UNIT_PRICE, playerUnitPrice)
                putExtra("selected_voucher", selectedVoucherList)
                putExtra("max_voucher_num", 1)
                putExtra(BUNDLE_CITY_ID, cityId)
                putExtra(BUNDLE_CAN_USE_VOUCHER, canUseVoucher)
                putExtra("BUNDLE_PLAYER_PRICE", totalPrice)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var mPlayerUnitPrice : BigDecimal
    private var mCityId = ""
    private var mCanUseVoucher = false

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The non-null assertion throws if the city id extra is absent, though
        // startActivityForResult always sets it.
        mCityId = intent.getStringExtra(BUNDLE_CITY_ID)!!
        mCanUseVoucher = intent.getBooleanExtra(BUNDLE_CAN_USE_VOUCHER, false)
        // BigDecimal is Serializable, so putExtra stored it as a Serializable and this cast
        // recovers it.
        mPlayerUnitPrice = intent.getSerializableExtra(BUNDLE_PLAYER_UNIT_PRICE) as BigDecimal
    }

    /**
     * The checks run in order and the first failing one rejects the voucher. For example,
     * canUseVoucher false disables every voucher whatever its fields, and a unit price of 80
     * against a conditionPrice of 100 fails the threshold check.
     */
    override fun isVoucherEnable(voucher: CommonVoucherBean): Boolean {
        //是否可用代金券
        if(!mCanUseVoucher){
            return false
        }

        //代金券是否不可用
        if(voucher.isNotEnable()){
            return false
        }

        //是否适用于旅游
        if(!StringConversionUtils.parseBoolean(voucher.is_tourism_applicable)){
            return false
        }

        //球员价格是否达到代金券使用规则
        if(mPlayerUnitPrice < voucher.conditionPrice){
            return false
        }

        //当前城市id是否包含在代金券可用城市id
        if(ListUtils.isNotEmpty(voucher.tourism_usage_condition.city_ids) && (!voucher.tourism_usage_condition.city_ids.contains(mCityId))){
            return false
        }
        return true
    }
}
