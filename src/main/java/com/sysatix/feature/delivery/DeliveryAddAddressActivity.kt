/*
 * Two tabs switch the form between a street address and a golf space address. showType toggles
 * which rows are visible, and isSpaceType reads the selected tab at save time. The state lives in
 * cityId, spaceId and region, which are filled from an edited address, from the region dialog or
 * from the space picker's result. Saving checks the fields in a fixed order, then sends an update
 * when editing or a create otherwise; DeliveryAddAddressActivitySubmitAddressResponseClosure then
 * returns the result and finishes the activity.
 */
package com.sysatix.feature.delivery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.toast
import com.sysatix.databinding.ActivityDeliveryAddAddressBinding
import com.sysatix.entity.City
import com.sysatix.entity.resbody.Addresse
import com.sysatix.entity.resbody.GetSpaceDeliveryInfoResBody
import com.sysatix.feature.common.dialog.RegionDialog

/**
 * 新增/编辑配送地址: a delivery address is either a street address (region picked from the region
 * dialog plus a detailed address) or a golf space (picked from the space list, which brings its
 * region and address). The contact can be typed or taken from the phone's contacts. The saved
 * address goes back under "result_address".
 */
class DeliveryAddAddressActivity : BaseActivity() {

    private lateinit var binding: ActivityDeliveryAddAddressBinding
    /**
     * The address being edited, or null when adding a new one.
     */
    private var mAddress: Addresse? = null
    /**
     * Region levels last chosen in the dialog; they are handed back to the dialog under "address"
     * each time it opens.
     */
    private var region = arrayListOf<City>()
    /**
     * Id of the last region level, which is sent as the city with the address.
     */
    private var cityId = ""
    /**
     * Empty for a street address; a non-empty value marks the edited or picked address as a space
     * address.
     */
    private var spaceId = ""

    override fun getBaseTitle(): Int = -1

    override fun getLayoutId(): Int = R.layout.activity_delivery_add_address

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        mAddress = intent.getSerializableExtra(EXTRA_ADDRESS) as? Addresse
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        setTitle(if (mAddress == null) "新增地址" else "编辑地址")
        // The form is bound to the first child of mBaseContent, not inflated again.
        binding = ActivityDeliveryAddAddressBinding.bind(mBaseContent.getChildAt(0))
        binding.tablayoutAddressType.addTab(binding.tablayoutAddressType.newTab().setText("普通地址"))
        binding.tablayoutAddressType.addTab(binding.tablayoutAddressType.newTab().setText("球场地址"))
        binding.tablayoutAddressType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Position 1 is the space tab, and position 0 is the street address.
            override fun onTabSelected(tab: TabLayout.Tab) = showType(tab.position == TAB_SPACE)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.llProvinces.setOnClickListener(DotOnclickListener.getDotOnclickListener { pickRegion() })
        binding.llSpaceAddress.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            DeliverySpaceSelectActivity.startActivityForResult(this, REQUEST_SPACE)
        })
        binding.icSelectContacts.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT)
        })

        // An edited address fills the form, and one that has a space_id opens on the space tab.
        mAddress?.let {
            binding.etContactName.setText(it.contact_man)
            binding.etContactTel.setText(it.contact_tel)
            cityId = it.getLastCityId()
            spaceId = it.space_id
            binding.tvProvinces.text = it.city_name_path
            if (TextUtils.isEmpty(it.space_id)) {
                binding.etDetailAddress.setText(it.detailed_address)
            } else {
                binding.tvSpaceName.text = it.space_name
                binding.tvSpaceDetailAddress.text = it.detailed_address
                binding.tablayoutAddressType.getTabAt(TAB_SPACE)?.select()
            }
        }
        // Sets the rows for the starting type; for a new address spaceId is empty, so the street
        // form shows.
        showType(!TextUtils.isEmpty(spaceId))
    }

    private fun showType(isSpace: Boolean) {
        binding.llProvinces.visibility = if (isSpace) View.GONE else View.VISIBLE
        binding.llDetailedAddress.visibility = if (isSpace) View.GONE else View.VISIBLE
        binding.llSpaceAddress.visibility = if (isSpace) View.VISIBLE else View.GONE
        binding.llSpaceDetailAddress.visibility = if (isSpace) View.VISIBLE else View.GONE
    }

    private fun isSpaceType() = binding.tablayoutAddressType.selectedTabPosition == TAB_SPACE

    private fun pickRegion() {
        val dialog = RegionDialog()
        dialog.setAddressSelectedCallBack(object : RegionDialog.AddressSelectedCallBack {
            override fun selected(mutableList: ArrayList<City>) {
                region = ArrayList(mutableList)
                // The last level picked becomes the city id, for example levels with cids 1, 12
                // and 123 give "123"; an empty pick gives "".
                cityId = region.lastOrNull()?.cid?.toString() ?: ""
                // The level names are joined with spaces for display.
                binding.tvProvinces.text = region.joinToString(" ") { it.name }
            }
        })
        dialog.arguments = Bundle().apply { putSerializable("address", region) }
        dialog.show(supportFragmentManager)
    }

    override fun initToolbarMenu(tvBaseMenu: android.widget.TextView) {
        tvBaseMenu.text = "保存"
        tvBaseMenu.setOnClickListener(DotOnclickListener.getDotOnclickListener { submitAddress() })
    }

    private fun submitAddress() {
        val name = binding.etContactName.text.toString().trim()
        val tel = binding.etContactTel.text.toString().trim()
        val isSpace = isSpaceType()
        // A space address is read from the label the space picker filled, not from typed text.
        val detail = if (isSpace) binding.tvSpaceDetailAddress.text.toString() else binding.etDetailAddress.text.toString().trim()
        // The checks run in this order, and only the first failure is toasted.
        when {
            TextUtils.isEmpty(name) -> "请输入联系人".toast()
            TextUtils.isEmpty(tel) -> "请输入联系电话".toast()
            isSpace && TextUtils.isEmpty(spaceId) -> "请选择球场".toast()
            // cityId is required for both types; for a space address it comes from the space
            // picker.
            TextUtils.isEmpty(cityId) -> "请选择所在地区".toast()
            TextUtils.isEmpty(detail) -> "请输入详细地址".toast()
            else -> {
                // A street address always sends an empty space id, even when spaceId still holds a
                // space from before.
                val space = if (isSpace) spaceId else ""
                // Editing sends an update with the address id; otherwise a new address is created.
                val call = mAddress?.let { api.updateDeliveryMemberAddress(it.id, cityId, detail, name, tel, space) }
                    ?: api.createDeliveryMemberAddress(cityId, detail, name, tel, space)
                sendHttpRequest(call, DeliveryAddAddressActivitySubmitAddressResponseClosure(this))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or an empty result leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_SPACE) {
            val info = data.getSerializableExtra("delivery_info") as? GetSpaceDeliveryInfoResBody ?: return
            spaceId = info.space_id
            // The last segment of the dash-separated path is the city, for example "1-12-123"
            // gives "123".
            cityId = info.city_id_path.split("-").last()
            binding.tvSpaceName.text = info.spaceName
            binding.tvSpaceDetailAddress.text = info.detailed_address
            binding.tvProvinces.text = info.city_name_path
        } else if (requestCode == REQUEST_CONTACT) {
            val uri = data.data ?: return
            // Reads the name and number of the picked contact row, and use closes the cursor
            // afterwards.
            contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
                if (it.moveToFirst()) {
                    binding.etContactName.setText(it.getString(0))
                    // Spaces and dashes are removed, for example "138-0000 0000" becomes
                    // "13800000000".
                    binding.etContactTel.setText(it.getString(1)?.replace(" ", "")?.replace("-", ""))
                }
            }
        }
    }

    companion object {
        private const val EXTRA_ADDRESS = "extra_address"
        private const val TAB_SPACE = 1
        private const val REQUEST_SPACE = 301
        private const val REQUEST_CONTACT = 302

        /** address is the one to edit, or null for a new one. */
        fun startActivityForResult(activity: Activity, requestCode: Int, address: Addresse?) {
            activity.startActivityForResult(Intent(activity, DeliveryAddAddressActivity::class.java)
                .putExtra(EXTRA_ADDRESS, address), requestCode)
        }
    }
}
