/*
 * Callback for the venue order creation request. The pay button is disabled in onBefore and
 * re-enabled in onAfter, so it stays disabled while the request is in flight. On success it opens
 * the order-await screen and asks the listing, detail, search, booked, collect and club pages to
 * finish. It then refreshes the voucher page and closes the booking screen.
 */
package com.sysatix.feature.space

import com.sysatix.api.AbstractRequestCallback
import com.sysatix.entity.GeneralOrderDetail
import com.sysatix.feature.common.VoucherActivity
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.event.ClubActivity
import com.sysatix.feature.mine.BookedSpaceActivity
import com.sysatix.feature.mine.CollectActivity

/**
 * The cast needs SpaceBookingActivity to implement LoadingControl.
 */
class SpaceBookingActivityPostSpaceCreateClosure(private val bookingActivity: SpaceBookingActivity): AbstractRequestCallback<GeneralOrderDetail>(bookingActivity as LoadingControl) {
    override fun onBefore() {
        super.onBefore()
        bookingActivity.setButtonUnable(bookingActivity.viewBottomBar.getPayButton())
    }

    override fun onAfter() {
        super.onAfter()
        bookingActivity.setButtonEnable(bookingActivity.viewBottomBar.getPayButton())
    }

    override fun onSuccess(res: GeneralOrderDetail?, msg: String?) {
        // Assumes a successful response always carries an order.
        SpaceOrderAwaitActivity.startActivity(bookingActivity, res!!)
        bookingActivity.sentPageFinish(SpaceListActivity::class.java)
        bookingActivity.sentPageFinish(SpaceDetailActivity::class.java)
        bookingActivity.sentPageFinish(SpaceSearchActivity::class.java)
        bookingActivity.sentPageFinish(BookedSpaceActivity::class.java)
        bookingActivity.sentPageFinish(CollectActivity::class.java)
        bookingActivity.sentPageFinish(ClubActivity::class.java)
        bookingActivity.sentPageRefresh(VoucherActivity::class.java)
        // Finishing here comes after the finish and refresh broadcasts are sent.
        bookingActivity.finish()
    }


}
