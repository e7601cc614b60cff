/*
 * Runs the screen for adding or editing a member's delivery address. It fills the form from a
 * passed address detail or from server-side parsing of pasted text, and keeps the save button
 * enabled only while the required fields pass validation. A region picker dialog and a tag picker
 * both feed the shared fields mCountyId, mAddress and the tag chips. On save, the form is checked
 * again and either a create or an update request is sent. The presence of mMemberAddressDetail
 * chooses create or update, and also sets the title.
 */
package com.sysatix.feature.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.show
import com.sysatix.core.extension.toast
import com.sysatix.entity.City
import com.sysatix.entity.resbody.MemberAddressDetailResBody
import com.sysatix.entity.resbody.MemberAddressParseResBody
import com.sysatix.feature.common.dialog.MemberAddressTagDialog
import com.sysatix.feature.common.dialog.RegionDialog
import com.sysatix.feature.login.ButtonObservable
import com.sysatix.utils.UiTools
import com.sysatix.widget.TMCheckBox
import com.sysatix.widget.roundview.RoundTextView

class MemberAddressEditActivity : BaseActivity() {

    private lateinit var buttonObservable: ButtonObservable
    /**
     * Non-null means edit mode; saveAddress then sends an update for its id instead of a create.
     */
    private var mMemberAddressDetail: MemberAddressDetailResBody? = null
    /**
     * County id sent as the area id on save; it is set from the edit detail, the region dialog or
     * the parse result, and saveAddress refuses to continue while it is empty.
     */
    private var mCountyId: String? = null
    /**
     * Region path as City entries, one per level: province, city, county. It is handed to
     * RegionDialog and replaced by whatever list the dialog returns.
     */
    private var mAddress: ArrayList<City> = arrayListOf()
    private var regionDialog: RegionDialog? = null
    /**
     * Only changes the save button label; save, create and update run the same way either way.
     */
    private var isFormOrderPage: Boolean = false

    /**
     * Preset tags in chip order: index 0 maps to rb_1, 1 to rb_2 and 2 to rb_3. Any other tag text
     * goes on rb_other.
     */
    private var tags = arrayListOf("家", "公司", "学校")

    /**
     * Picks the add title when no address detail was passed in, and the edit title otherwise.
     */
    override fun getBaseTitle(): Int = if (mMemberAddressDetail == null) R.string.title_add_address else R.string.title_edit_address

    override fun getLayoutId(): Int = R.layout.activity_mall_address_edit

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The extra stored under BUNDLE_ADDRESS_ID is a whole address detail, not an id. The
        // nullable cast turns a missing extra into null, which means add mode.
        mMemberAddressDetail = intent.getSerializableExtra(BUNDLE_ADDRESS_ID) as MemberAddressDetailResBody?
        isFormOrderPage = intent.getBooleanExtra(BUNDLE_IS_FORM_ORDER_PAGE, false)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // The save button is enabled only while name, phone and detail address are filled in and the name is valid
        buttonObservable = ButtonObservable {
            val name = findViewById<EditText>(R.id.et_consignee_name).text.toString().trim()
            val tel = findViewById<EditText>(R.id.et_consignee_tel).text.toString().trim()
            val detailAddress = findViewById<EditText>(R.id.et_consignee_detail_address).text.toString().trim()
            if (TextUtils.isEmpty(name)) return@ButtonObservable false
            if (TextUtils.isEmpty(tel)) return@ButtonObservable false
            if (TextUtils.isEmpty(detailAddress)) return@ButtonObservable false
            if (!UiTools.isValidName(name)) return@ButtonObservable false
            true
        }
        // The observer ignores any non-Boolean result, so only a computed true or false changes
        // the button state.
        buttonObservable.addObserver { _, result -> if (result is Boolean) findViewById<RoundTextView>(R.id.tv_save).isEnabled = result }

        findViewById<EditText>(R.id.et_consignee_name).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                buttonObservable.refresh()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        findViewById<EditText>(R.id.et_consignee_tel).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                buttonObservable.refresh()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        findViewById<EditText>(R.id.et_consignee_detail_address).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                buttonObservable.refresh()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        // The area label changes through code rather than typing, but the button state is
        // recomputed here as well.
        findViewById<TextView>(R.id.tv_consignee_area).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                buttonObservable.refresh()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })

        findViewById<RoundTextView>(R.id.tv_save).text = if (isFormOrderPage) "保存并使用" else "保存"
        findViewById<RoundTextView>(R.id.tv_save).setOnClickListener {
            saveAddress()
        }
        // The click flips the checked state; saveAddress later sends "T" when checked and "F"
        // otherwise.
        findViewById<TMCheckBox>(R.id.cb_default_address).setOnClickListener {
            findViewById<TMCheckBox>(R.id.cb_default_address).toggle()
        }

        findViewById<LinearLayout>(R.id.ll_region).setOnClickListener {
            showSelectedDialog()
        }
        findViewById<LinearLayout>(R.id.ll_tag).setOnClickListener {
            showAddressTagDialog()
        }

        // Reads the old state before clearAllTag resets it, which makes the preset chips behave
        // like a radio group that can also be emptied. Clicking the selected rb_2 leaves no chip
        // selected. Clicking an unselected rb_3 leaves only rb_3 selected.
        val clickListener = View.OnClickListener {
            val selected = !it.isSelected
            clearAllTag()
            it.isSelected = selected
        }
        findViewById<TextView>(R.id.rb_1).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.rb_2).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.rb_3).setOnClickListener(clickListener)
        // A selected custom tag is only deselected here. It is then hidden and the three presets
        // come back. Clicking it while unselected does nothing.
        findViewById<TextView>(R.id.rb_other).setOnClickListener {
            val other = findViewById<TextView>(R.id.rb_other)
            if (other.isSelected) {
                other.isSelected = false
                showOtherTag(false)
            }
        }

        findViewById<EditText>(R.id.et_address_parse).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The parse action row is shown only while the paste box has text.
                findViewById<LinearLayout>(R.id.ll_parse).show(!TextUtils.isEmpty(charSequence))
            }
        })

        findViewById<TextView>(R.id.tv_clear_address).setOnClickListener {
            // Emptying the text fires the watcher above, which hides the parse row again.
            findViewById<EditText>(R.id.et_address_parse).setText("")
        }

        findViewById<ImageView>(R.id.iv_parse).setOnClickListener {
            memberAddressParse(findViewById<EditText>(R.id.et_address_parse).text.toString())
        }
    }

    override fun initData() {
        super.initData()
        // Each setText here fires a watcher that refreshes the button, and the refresh after this
        // block covers add mode, where no field is set.
        mMemberAddressDetail?.let {
            findViewById<EditText>(R.id.et_consignee_name).setText(it.contact_name)
            findViewById<EditText>(R.id.et_consignee_tel).setText(it.contact_tel)
            // The area label is the three names joined with no separator, the same format
            // getAddress builds.
            findViewById<TextView>(R.id.tv_consignee_area).text = it.province_name + it.city_name + it.county_name
            findViewById<EditText>(R.id.et_consignee_detail_address).setText(it.detail_address)
            findViewById<TMCheckBox>(R.id.cb_default_address).isChecked = it.is_default.isTrue()

            // Kotlin toInt throws NumberFormatException if any of these id strings is not a plain
            // integer.
            mAddress.add(City(it.province_id.toInt(), it.province_name, 0, "1", 0))
            mAddress.add(City(it.city_id.toInt(), it.city_name, it.province_id.toInt(), "2", 0))
            mAddress.add(City(it.county_id.toInt(), it.county_name, it.city_id.toInt(), "3", 0))
            mCountyId = it.county_id
            setAddressTag(it.tag)
        }
        buttonObservable.refresh()
    }

    private fun showSelectedDialog() {
        // Prevents showing a dialog fragment on an activity that is already finishing.
        if (isFinishing) {
            return
        }

        val bundle = Bundle()
        bundle.putSerializable("address", mAddress)
        // A new dialog is created on every open, with the current path passed under the "address"
        // key.
        regionDialog = RegionDialog()
        regionDialog!!.setAddressSelectedCallBack(object : RegionDialog.AddressSelectedCallBack {
            override fun selected(mutableList: ArrayList<City>) {
                // The last entry of the returned list is taken as the county, and its cid becomes
                // the area id used on save.
                this@MemberAddressEditActivity.mCountyId = mutableList.last().cid.toString()
                this@MemberAddressEditActivity.mAddress = mutableList
                findViewById<TextView>(R.id.tv_consignee_area).text = getAddress(mutableList)
            }
        })
        regionDialog!!.arguments = bundle
        regionDialog!!.show(supportFragmentManager)
    }

    private fun showAddressTagDialog() {
        // The current custom tag text is passed to the dialog only while the custom chip is
        // selected; otherwise it gets an empty string.
        var other = ""
        if (findViewById<TextView>(R.id.rb_other).isSelected) {
            other = findViewById<TextView>(R.id.rb_other).text.toString()
        }
        XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .asCustom(MemberAddressTagDialog(this, { setAddressTag(it) }, other))
                .show()
    }

    /**
     * Deselects every chip but leaves visibility alone; callers pair it with showOtherTag when the
     * visible set must change.
     */
    private fun clearAllTag() {
        with(findViewById<TextView>(R.id.rb_1)) {
            isSelected = false
        }
        with(findViewById<TextView>(R.id.rb_2)) {
            isSelected = false
        }
        with(findViewById<TextView>(R.id.rb_3)) {
            isSelected = false
        }
        with(findViewById<TextView>(R.id.rb_other)) {
            isSelected = false
        }
    }

    /**
     * Checks the chips in order rb_1, rb_2, rb_3, then the custom one, and returns the first
     * selected tag's text. It returns an empty string when none is selected, so a save can carry
     * an empty tag.
     */
    private fun getAddressTag(): String {
        return if (findViewById<TextView>(R.id.rb_1).isSelected) {
            tags[0]
        } else if (findViewById<TextView>(R.id.rb_2).isSelected) {
            tags[1]
        } else if (findViewById<TextView>(R.id.rb_3).isSelected) {
            tags[2]
        } else {
            return if (findViewById<TextView>(R.id.rb_other).isSelected) {
                findViewById<TextView>(R.id.rb_other).text.toString()
            } else {
                ""
            }
        }
    }

    /**
     * An empty tag resets to the three unselected presets. A preset name selects its chip, so
     * tags[1] selects rb_2. Any other text, for example "Gym", gives indexOf -1 and falls to else:
     * the presets are hidden and rb_other shows "Gym" as selected.
     */
    private fun setAddressTag(tag: String) {
        if (TextUtils.isEmpty(tag)) {
            clearAllTag()
            showOtherTag(false)
        } else {
            clearAllTag()
            when (tags.indexOf(tag)) {
                0 -> {
                    showOtherTag(false)
                    findViewById<TextView>(R.id.rb_1).isSelected = true
                }
                1 -> {
                    showOtherTag(false)
                    findViewById<TextView>(R.id.rb_2).isSelected = true
                }
                2 -> {
                    showOtherTag(false)
                    findViewById<TextView>(R.id.rb_3).isSelected = true
                }
                else -> {
                    showOtherTag(true)
                    findViewById<TextView>(R.id.rb_other).text = tag
                    findViewById<TextView>(R.id.rb_other).isSelected = true
                }
            }
        }
    }

    /**
     * Switches between two displays: the three preset chips, or the single custom chip on its own.
     */
    private fun showOtherTag(others: Boolean) {
        if (others) {
            findViewById<TextView>(R.id.rb_1).visibility = View.GONE
            findViewById<TextView>(R.id.rb_2).visibility = View.GONE
            findViewById<TextView>(R.id.rb_3).visibility = View.GONE
            findViewById<TextView>(R.id.rb_other).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.rb_1).visibility = View.VISIBLE
            findViewById<TextView>(R.id.rb_2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.rb_3).visibility = View.VISIBLE
            findViewById<TextView>(R.id.rb_other).visibility = View.GONE
        }
    }

    /**
     * Joins the names with no separator, so ["A","B","C"] gives "ABC" and an empty list gives "".
     */
    private fun getAddress(citys: List<City>): String {
        var address = ""
        citys.forEach { address += it.name }
        return address
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: name, phone, region,
     * detail address, real name. A failed phone check returns without a toast from this method.
     */
    private fun saveAddress() {
        val consigneeName = findViewById<EditText>(R.id.et_consignee_name).text.toString().trim()
        val consigneeTel = findViewById<EditText>(R.id.et_consignee_tel).text.toString().trim()
        val consigneeDetailAddress = findViewById<EditText>(R.id.et_consignee_detail_address).text.toString().trim()
        val isDefault = if (findViewById<TMCheckBox>(R.id.cb_default_address).isChecked) "T" else "F"
        val tag = getAddressTag()
        if (TextUtils.isEmpty(consigneeName)) {
            "请填写收货人".toast()
            return
        }
        if (TextUtils.isEmpty(consigneeTel)) {
            "请填写手机号码".toast()
            return
        }
        if (TextUtils.isEmpty(mCountyId)) {
            "请选择所在地区".toast()
            return
        }
        if (TextUtils.isEmpty(consigneeDetailAddress)) {
            "请填写详细地址".toast()
            return
        }
        if (!UiTools.isValidName(consigneeName)) {
            "请输入真实姓名".toast()
            return
        }
        if (!UiTools.validPhoneNum(consigneeTel)) {
            return
        }

        if (mMemberAddressDetail == null) {
            // mCountyId is non-null here, because the isEmpty check above returned on null or
            // empty.
            mallAddressCreate(consigneeName, consigneeTel, mCountyId!!, consigneeDetailAddress, isDefault, tag)
        } else {
            memberAddressUpdate(mMemberAddressDetail!!.id, consigneeName, consigneeTel, mCountyId!!, consigneeDetailAddress, isDefault, tag)
        }
    }

    private fun memberAddressUpdate(id: String, consigneeName: String, consigneeTel: String, areaId: String, consigneeDetailAddress: String, isDefault: String, tag: String) {
        // On success the server message is shown, the address list is refreshed by both an event
        // and a page refresh, and the screen closes. No result is set for the caller.
        api.memberAddressUpdate(id, consigneeName, consigneeTel, areaId, consigneeDetailAddress, isDefault, tag).apply { sendHttpRequest(this, object : AbstractRequestCallback<MemberAddressDetailResBody>() {
            override fun onSuccess(res: MemberAddressDetailResBody?, msg: String?) {
                super.onSuccess(res, msg)
                msg?.toast()
                postEvent("event_mall_address_refresh")
                sentPageRefresh(MemberAddressFragment::class.java)
                finish()
            }
        }) }
    }

    private fun mallAddressCreate(consigneeName: String, consigneeTel: String, areaId: String, consigneeDetailAddress: String, isDefault: String, tag: String) {
        // On success, unlike the update path, the created address is returned to the caller under
        // DATA_ADDRESS_DETAIL with RESULT_OK before the screen closes.
        api.memberAddressCreate(consigneeName, consigneeTel, areaId, consigneeDetailAddress, isDefault, tag).apply { sendHttpRequest(this, object : AbstractRequestCallback<MemberAddressDetailResBody>() {
            override fun onSuccess(res: MemberAddressDetailResBody?, msg: String?) {
                super.onSuccess(res, msg)
                msg?.toast()
                sentPageRefresh(MemberAddressFragment::class.java)
                // res!! throws if the success callback arrives with a null body.
                setResult(Activity.RESULT_OK, Intent().putExtra(DATA_ADDRESS_DETAIL, res!!))
                finish()
            }
        }) }
    }

    private fun memberAddressParse(address: String) {
        // Sends the pasted text to the server and copies the parsed parts into the form. A null
        // result leaves the form untouched.
        api.memberAddressParse(address).apply { sendHttpRequest(this, object : AbstractRequestCallback<MemberAddressParseResBody?>() {
            override fun onSuccess(res: MemberAddressParseResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null) {
                    // The county id is overwritten even when the parse found none; an empty value
                    // then makes saveAddress ask for a region again.
                    mCountyId = res.county_id
                    // Only non-empty parsed values replace what the user has already typed in each
                    // field.
                    if (!TextUtils.isEmpty(res.name)) findViewById<EditText>(R.id.et_consignee_name).setText(res.name)
                    if (!TextUtils.isEmpty(res.mobile)) findViewById<EditText>(R.id.et_consignee_tel).setText(res.mobile)
                    if (!TextUtils.isEmpty(res.street)) findViewById<EditText>(R.id.et_consignee_detail_address).setText(res.street)
                    val areaText = res.province + res.city + res.county
                    // The region path is rebuilt only when the joined area text is non-empty, and
                    // each level is added only if its id is present. The resulting list follows
                    // the same one-entry-per-level pattern as initData.
                    if (!TextUtils.isEmpty(areaText)) {
                        findViewById<TextView>(R.id.tv_consignee_area).text = areaText
                        mAddress.clear()
                        if (!TextUtils.isEmpty(res.province_id)) mAddress.add(City(res.province_id.toInt(), res.province, 0, "1", 0))
                        if (!TextUtils.isEmpty(res.city_id)) mAddress.add(City(res.city_id.toInt(), res.city, res.province_id.toInt(), "2", 0))
                        if (!TextUtils.isEmpty(res.county_id)) mAddress.add(City(res.county_id.toInt(), res.county, res.city_id.toInt(), "3", 0))
                    }
                }
            }
        }) }
    }

    companion object {

        private val BUNDLE_ADDRESS_ID = "bundle_address_id"
        private val BUNDLE_IS_FORM_ORDER_PAGE = "bundle_is_form_order_page"
        const val DATA_ADDRESS_DETAIL = "data_address_detail"

        /**
         * Opens the screen in edit mode when an address detail is given, and in add mode for null.
         * It never sets the order-page flag.
         */
        fun startActivity(activity: Activity, addressId: MemberAddressDetailResBody? = null) {
            val intent = Intent(activity, MemberAddressEditActivity::class.java)
            intent.putExtra(BUNDLE_ADDRESS_ID, addressId)
            activity.startActivity(intent)
        }

        /**
         * Builds an add-mode intent. The flag only switches the save label; the caller reads the
         * created address from DATA_ADDRESS_DETAIL in the result.
         */
        fun getIntent(activity: Activity, isFormOrderPage: Boolean = false): Intent {
            return Intent(activity, MemberAddressEditActivity::class.java)
                .putExtra(BUNDLE_IS_FORM_ORDER_PAGE, isFormOrderPage)
        }
    }

}
