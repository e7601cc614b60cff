/*
 * Callback for a fragment to hand an invoicing history bean to its host.
 */
package com.sysatix.feature.invoicing

import com.sysatix.entity.InvoicingHistoryBean

interface OnFragmentInteractionListener {
    fun onFragmentInteraction(bean: InvoicingHistoryBean)

    fun onJumpWebView(bean: InvoicingHistoryBean)
}
