/*
 * Collects a consignee name, phone number, region and detailed address, and hands them back to the
 * calling screen as result extras. Text watchers on the inputs call buttonObservable.refresh(),
 * and the observer enables tv_save from the Boolean it is notified with. The region comes from
 * either RegionDialog or the server's parse of pasted text in memberAddressParse. Both paths write
 * the shared state mCountyId and mAddress, which saveAddress later reads. saveAddress runs its
 * checks in order, then sets RESULT_OK with the DATA_* keys and finishes.
 */
package com.sysatix.feature.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.City
import com.sysatix.entity.resbody.MemberAddressParseResBody
import com.sysatix.feature.common.dialog.RegionDialog
import com.sysatix.feature.login.ButtonObservable
import com.sysatix.utils.ListUtils
import com.sysatix.utils.RegionUtils
import com.sysatix.utils.UiTools
import kotlinx.android.synthetic.main.activity_offline_address.*

class OfflineAddressActivity : BaseActivity() {

    // Extra keys under which saveAddress puts its result, so the caller must read them with these
    // same constants.
    companion object {
        const val DATA_NAME = "name"
        const val DATA_TEL = "tel"
        const val DATA_AREA = "area"
        const val DATA_ADDRESS_DETAIL = "data_address_detail"

        /**
         * Only builds an explicit intent. The caller must start it for a result, or the extras set
         * in saveAddress are never received.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, OfflineAddressActivity::class.java)
        }
    }

    private lateinit var buttonObservable: ButtonObservable
    // Id of the last region in the chosen chain. saveAddress refuses to save while it is empty.
    private var mCountyId: String? = null
    // Ordered chain from the top level down. Its last element's cid drives the leaf check in
    // saveAddress, and the chain is passed back into RegionDialog on each open.
    private var mAddress: ArrayList<City> = ArrayList()//三级区域数据
    private var regionDialog: RegionDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_offline_address
    }

    override fun getBaseTitle(): Int {
        return R.string.title_mall_address
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The enable rule reads only the name, phone and detail fields plus name validity. The
        // region and phone format are checked only when saving, so the button can be enabled while
        // saving still fails.
        buttonObservable = ButtonObservable {
            val consignee = et_consignee_name.text.toString().trim()
            val tel = et_consignee_tel.text.toString().trim()
            val address = et_consignee_detail_address.text.toString().trim()
            if (TextUtils.isEmpty(consignee)) return@ButtonObservable false
            if (TextUtils.isEmpty(tel)) return@ButtonObservable false
            if (TextUtils.isEmpty(address)) return@ButtonObservable false
            if (!UiTools.isValidName(consignee)) return@ButtonObservable false

            return@ButtonObservable true
        }
        // Any non-Boolean notification argument is ignored and leaves the button state unchanged.
        buttonObservable.addObserver { _, arg ->
            if (arg is Boolean) {
                tv_save.isEnabled = arg
            }
        }
        et_consignee_name.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                buttonObservable.refresh()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        et_consignee_tel.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                buttonObservable.refresh()

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        et_consignee_detail_address.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                buttonObservable.refresh()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The area text is not read by the enable rule, but a change to it still triggers a
        // refresh.
        tv_consignee_area.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                buttonObservable.refresh()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        tv_save.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            saveAddress()
        })
        ll_region.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showSelectedDialog()
        })

        // Shows ll_parse only while the paste box is non-empty, so clearing it through
        // tv_clear_address hides the parse controls again.
        et_address_parse.addTextChangedListener(object :TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ll_parse.show(TextUtils.isEmpty(s).not())
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })

        tv_clear_address.setOnClickListener(DotOnclickListener.getDotOnclickListener { et_address_parse.setText("") })

        iv_parse.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            memberAddressParse(et_address_parse.text.toString())
        })

        // Runs once after the listeners are attached, so the save button starts in the state the
        // current field contents give.
        buttonObservable.refresh()
    }
    /**
     * 显示所地区的省市区选择对话框
     */
    private fun showSelectedDialog() {
        // Skips showing the dialog while the activity is finishing, because it could not be shown
        // then.
        if (!this.isFinishing){
            val bundle = Bundle()
            bundle.putSerializable("address",mAddress)
            this.regionDialog  = RegionDialog()
            regionDialog!!.setAddressSelectedCallBack(object : RegionDialog.AddressSelectedCallBack{
                override fun selected(address: ArrayList<City>) {
                    // last() needs a non-empty list from the dialog. The chosen chain then
                    // replaces both mCountyId and mAddress.
                    mCountyId = address.last().cid.toString()
                    mAddress = address
                    val area = getAddress(address)
                    tv_consignee_area.text = area
                }
            })
            regionDialog!!.arguments = bundle
            regionDialog!!.show(supportFragmentManager)
        }
    }

    /**
     * 获取区域显示
     */
    private fun getAddress(citys: List<City>): String {
        // Joins the region names with no separator. For example, names "A", "B", "C" give "ABC",
        // and an empty list gives "".
        var area = ""
        for (city in citys) {
            area += city.name
        }
        return area
    }

    /**
     * 获取地址信息
     */
    private fun saveAddress(){
        // Each check toasts and returns on the first failure, so the order decides which message
        // the user sees: name, phone, region, detail address, name validity, leaf region, then
        // phone format.
        val consignee = et_consignee_name.text.toString().trim()
        val tel = et_consignee_tel.text.toString().trim()
        val address = et_consignee_detail_address.text.toString().trim()
        if (TextUtils.isEmpty(consignee)){
            "请填写收货人".toast()
            return
        }

        if (TextUtils.isEmpty(tel)){
            "请填写手机号码".toast()
            return
        }
        if (TextUtils.isEmpty(mCountyId) || mAddress.isEmpty()){
            "请选择所在地区".toast()
            return
        }
        if (TextUtils.isEmpty(address)){
            "请填写详细地址".toast()
            return
        }
        if (!UiTools.isValidName(consignee)){
            "请输入真实姓名".toast()
            return
        }
        // The chosen region must be a leaf: if the last selected level still has child regions,
        // saving is refused. mAddress is known to be non-empty here because of the region check
        // above.
        val citys = RegionUtils.searchCityByPid(mAddress.last().cid.toString())
        if (ListUtils.isNotEmpty(citys)){
            "请完善所在地区".toast()
            return
        }
        // A phone number that fails validation returns here without a toast from this method.
        if (!UiTools.validPhoneNum(tel)) return

        // DATA_AREA is rebuilt from mAddress, not copied from tv_consignee_area. The returned area
        // is therefore always the stored chain's names.
        val resultIntent = Intent()
        resultIntent.putExtra(DATA_NAME,consignee)
        resultIntent.putExtra(DATA_TEL,tel)
        resultIntent.putExtra(DATA_AREA,getAddress(mAddress))
        resultIntent.putExtra(DATA_ADDRESS_DETAIL,address)
        setResult(Activity.RESULT_OK,resultIntent)
        finish()
    }


    private fun memberAddressParse(address: String){
        // Sends the raw pasted text to the server, and the callback fills the form from the parsed
        // fields.
        val observable = api.memberAddressParse(address)
        sendHttpRequest(observable,object : AbstractRequestCallback<MemberAddressParseResBody>(){
            override fun onSuccess(res: MemberAddressParseResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null) {
                    // Set even when county_id is empty. In that case mCountyId is empty and a
                    // later save stops at the region check.
                    mCountyId = res.county_id
                    // Each field is overwritten only when the response has a non-empty value, so
                    // fields the user already typed survive partial results.
                    if (TextUtils.isEmpty(res.name).not()){
                        et_consignee_name.setText(res.name)
                    }
                    if (TextUtils.isEmpty(res.mobile).not()){
                        et_consignee_tel.setText(res.mobile)
                    }
                    if (TextUtils.isEmpty(res.street).not()){
                        et_consignee_detail_address.setText(res.street)
                    }
                    val area = "${res.province}${res.city}${res.county}"
                    if (TextUtils.isEmpty(area).not()){
                        tv_consignee_area.text = area

                        // The chain is rebuilt only when the combined area text is non-empty.
                        // Entries whose id is empty are skipped, so a response with only a
                        // province id yields a one-element chain, and the leaf check in
                        // saveAddress then refuses it if that province has children.
                        mAddress.clear()
                        if (TextUtils.isEmpty(res.province_id).not()){
                            // Province, city and county entries are built with the tags "1", "2"
                            // and "3" in that order. The province gets 0 as its parent id.
                            val city = City(res.province_id.toInt(),res.province,0,"1",0)
                            mAddress.add(city)
                        }
                        if (TextUtils.isEmpty(res.city_id).not()){
                            // The parent id is taken from province_id; a missing parent id falls
                            // back to 0.
                            val city = City(res.city_id.toInt(),res.city,res.province_id.toIntOrNull() ?: 0,"2",0)
                            mAddress.add(city)
                        }

                        if (TextUtils.isEmpty(res.county_id).not()){
                            // The county's parent is the city id, falling back to 0 in the same
                            // way as the city entry above.
                            val city = City(res.county_id.toInt(),res.county,res.city_id.toIntOrNull() ?: 0,"3",0)
                            mAddress.add(city)
                        }
                    }
                }
            }

        })
    }
}
