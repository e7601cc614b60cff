/*
 * Receives the region list picked in RegionDialog for the invoice form. It stores the list on the
 * activity and shows the text built by getAddress in the county row. The row view is looked up by
 * id on each selection.
 */
package com.sysatix.feature.invoice

import com.sysatix.R
import com.sysatix.entity.City
import com.sysatix.feature.common.dialog.RegionDialog
import com.sysatix.widget.ItemInfoView

class InvoiceApplyActivityInitWidgetRegionClosure internal constructor(private val invoiceActivity: InvoiceApplyActivity) : RegionDialog.AddressSelectedCallBack {

    /**
     * Receives the region picked in the dialog.
     */
    override fun selected(mutableList: java.util.ArrayList<City>) {
        // Stored before the label is set, so the saved list and the shown text come from the same
        // selection.
        invoiceActivity.mAddress = mutableList
        invoiceActivity.findViewById<ItemInfoView>(R.id.item_county).setInfo(invoiceActivity.getAddress(mutableList))
    }
}
