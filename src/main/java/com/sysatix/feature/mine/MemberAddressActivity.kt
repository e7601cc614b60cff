/*
 * Hosts MemberAddressFragment in R.id.container, for either browsing addresses or picking one for
 * a caller. The intent extras decide the mode: getIntentForResult turns on item clicks and passes
 * the current address id, while startActivity passes neither. In pick mode, a newly added address
 * that comes back with RESULT_OK is returned to the caller at once under EXTRA_MALL_ADDRESS. Back
 * press always returns RESULT_CANCELED, with extras saying whether the given address was deleted
 * and giving its latest data. initIntentData must run before initWidget, because the fragment is
 * built from mNeedItemClick.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.resbody.MemberAddressDetailResBody
import com.sysatix.feature.mine.MemberAddressFragment.Companion.BUNDLE_ADDRESS_ID
import com.sysatix.feature.mine.MemberAddressFragment.Companion.BUNDLE_NEED_ITEM_CLICK
import com.sysatix.feature.mine.MemberAddressFragment.Companion.EXTRA_MALL_ADDRESS
import com.sysatix.utils.AvoidOnResult

class MemberAddressActivity : BaseActivity() {

    /**
     * True only when the caller wants an address returned, passed on to both the fragment and the
     * edit screen.
     */
    private var mNeedItemClick = false
    private lateinit var mMemberAddressFragment: MemberAddressFragment
    /**
     * The id of the caller's current address, used on back press to report its deletion or latest
     * data; null in browse mode.
     */
    private var mAddressId: String? = null


    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mAddressId = intent.getStringExtra(BUNDLE_ADDRESS_ID)
        mNeedItemClick = intent.getBooleanExtra(BUNDLE_NEED_ITEM_CLICK, false)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        mMemberAddressFragment = MemberAddressFragment.getInstance(mNeedItemClick)
        supportFragmentManager.beginTransaction()
                .add(R.id.container, mMemberAddressFragment)
                .commitAllowingStateLoss()
        findViewById<RelativeLayout>(R.id.rl_add_address).setOnClickListener(DotOnclickListener.getDotOnclickListener { v ->
            AvoidOnResult(this).startActivityForResult(MemberAddressEditActivity.getIntent(this,mNeedItemClick))
            { requestCode, resultCode, data ->
                if (Activity.RESULT_OK == resultCode && mNeedItemClick) {
                    val intent = Intent()
                    // Assumes the edit screen returned a MemberAddressDetailResBody under
                    // "data_address_detail"; missing data or another type throws here.
                    val body = data!!.getSerializableExtra("data_address_detail") as MemberAddressDetailResBody
                    intent.putExtra(EXTRA_MALL_ADDRESS, body)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            }

        })
    }

    override fun getLayoutId(): Int {
        return  R.layout.activity_mall_address
    }

    override fun getBaseTitle(): Int {
        return R.string.title_mall_address
    }

    /**
     * 处理用户回退操作
     */
    override fun onBackPressed() {
        //通知前一Activity当前地址变化
        val intent = Intent()
        // With a null mAddressId this is false, since deleteAddress holds only non-null ids.
        intent.putExtra(DATA_ADDRESS_IS_DELETE, mMemberAddressFragment.deleteAddress.contains(mAddressId))
        // Null when the address is not in the loaded list, as after a delete, and then
        // DATA_ADDRESS is left out.
        val addressDetail = mMemberAddressFragment.queryAddress(mAddressId)
        if (addressDetail != null) {
            intent.putExtra(DATA_ADDRESS, addressDetail)
        }
        // The result code is always CANCELED, so callers must read the extras whatever the code
        // is.
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }




    companion object {

        const val DATA_ADDRESS_IS_DELETE = "address_is_delete"

        const val DATA_ADDRESS = "address"

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MemberAddressActivity::class.java))
        }

        /**
         * Turns on pick mode, so both a row click and a newly added address end this screen with a
         * result.
         */
        fun getIntentForResult(context: Context,addressId: String? = null): Intent {
            return Intent(context, MemberAddressActivity::class.java).apply {
                putExtra(BUNDLE_NEED_ITEM_CLICK,true)
                putExtra(BUNDLE_ADDRESS_ID, addressId)
            }
        }
    }
}
