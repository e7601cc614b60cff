/*
 * Shows the shared customer-service dialog, filling in the app-wide hotline and service link when
 * a caller passes none, and shows it only on an activity that is still alive.
 */
package com.sysatix.utils

import androidx.fragment.app.FragmentActivity
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.feature.common.dialog.TmServiceDialog

/**
 * Opens the customer-service dialog: the hotline (tel, else Constant.MAIN_TEL) and the WeChat
 * service chat (wxServiceUrl, else the golf service link of the app config).
 */
object CustomerServiceManager {

    /**
     * bean describes the page and order the user asks about; the WeChat chat request carries only
     * the service link, so it is not sent on from here.
     */
    fun showServiceDialog(
        activity: FragmentActivity?,
        tel: String? = null,
        wxServiceUrl: String? = null,
        bean: ServiceUrlBean? = null
    ) {
        // Nothing is shown for a null or finishing activity, so callers need no check of their own
        // before calling.
        if (activity == null || activity.isFinishing) return
        // The middle argument is always null here; the dialog is added under the tag
        // "service_dialog".
        TmServiceDialog.getInstance(tel ?: Constant.MAIN_TEL, null, wxServiceUrl ?: AppConfigIndex.getGolfCustomerUrl())
            .show(activity.supportFragmentManager, "service_dialog")
    }
}
