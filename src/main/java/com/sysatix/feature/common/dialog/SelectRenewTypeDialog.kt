/*
 * Bottom sheet listing club types for renewal in a RecyclerView backed by
 * RenewClubTypeDialogAdapter. The adapter's option listener copies its selected position into
 * selectedPosition. Tapping the renew row sends the entry at that position to callBack and
 * dismisses. Tapping outside closes the sheet without a callback.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.tencent.bugly.crashreport.CrashReport
import com.sysatix.R
import com.sysatix.core.extension.toast
import com.sysatix.entity.ClubTypeInformationResBody
import com.sysatix.feature.club.adapter.RenewClubTypeDialogAdapter

/**
 * 球会续费选择种类dialog
 */
class SelectRenewTypeDialog(
    context: Context,
    private val list: List<ClubTypeInformationResBody.ClubTypeInformationBean>,
    private val callBack: INextCallback
) : BaseBottomSheetDialog(context) {
    var adapter: RenewClubTypeDialogAdapter? = null
    /**
     * Starts at 0 and is pushed into the adapter, so the first entry is preselected and is
     * returned if the user picks nothing.
     */
    private var selectedPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.dialog_select_renew_type

    }

    override fun initWidget() {
        super.initWidget()
        val rvClubType = findViewById<RecyclerView>(R.id.rv_club_type)
        val llRenew = findViewById<LinearLayout>(R.id.ll_renew)
        setCanceledOnTouchOutside(true)
        adapter = RenewClubTypeDialogAdapter(list)

        adapter!!.setSelectedPosition(selectedPosition)
        // If reading the position fails, the error goes to Bugly with a toast, and
        // selectedPosition keeps its previous value.
        adapter!!.setOptListener {
            try {
                selectedPosition = adapter!!.getSelectedPosition()
            } catch (e: Exception) {
                CrashReport.postCatchedException(e)
                "未知错误，请重试或联系客服".toast()
            }
        }
        rvClubType?.adapter = adapter

        llRenew?.setOnClickListener {
            // Indexes the constructor list with the mirrored position, so the adapter's order must
            // match list.
            callBack.onCallBackData(list[selectedPosition])
            dismiss()
        }
    }

    interface INextCallback {
        //选择的
        fun onCallBackData(bean:ClubTypeInformationResBody.ClubTypeInformationBean)
    }
}
