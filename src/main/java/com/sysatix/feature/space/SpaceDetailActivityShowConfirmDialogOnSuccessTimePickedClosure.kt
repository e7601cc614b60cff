/*
 * Time-picked callback on the space booking path. It captures the price detail, date and price id,
 * and opens a BookInfoPopup, with dragging off, for the picked time.
 */
package com.sysatix.feature.space

import com.lxj.xpopup.XPopup
import com.sysatix.entity.SpaceBookPriceDetail

internal class SpaceDetailActivityShowConfirmDialogOnSuccessTimePickedClosure(
    private val activity: SpaceDetailActivity,
    private val info: SpaceBookPriceDetail,
    private val date: String,
    private val priceId: String
) : (String) -> Unit {

    /**
     * Called with the time picked for the date; the popup's confirm books that time, and its other
     * action shares the tee time by price id.
     */
    override fun invoke(time: String) {
        // The confirm lambda books with the time the popup hands back, not the time passed to
        // invoke.
        XPopup.Builder(activity).enableDrag(false)
            .asCustom(BookInfoPopup(activity, info, date, time,
                { chosenTime -> activity.applySpace(info, priceId, chosenTime) },
                { _ -> activity.shareGolfTeeTime(priceId) })).show()
    }
}
