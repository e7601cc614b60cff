/*
 * Shows a bottom sheet that lists cost notes, one row per NoteBean, with a close icon and
 * dismissal on an outside touch. initWidget wires the close icon and gives the list to
 * NoteAdapter. convert then fills each row's title, shows a tip icon only when a title exists, and
 * renders the description as HTML with highlighted spans.
 */
package com.sysatix.feature.common.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.databinding.ItemDialogTourNoteBinding
import com.sysatix.entity.resbody.NoteBean
import com.sysatix.feature.common.adapter.BaseAdapter

class TourCostDialog(context: Context, private val note: ArrayList<NoteBean>, private val callBack: INextCallback) :
    BaseBottomSheetDialog(context) {
    private lateinit var iv_tour_close: ImageView
    private lateinit var rv_note: RecyclerView

    override fun getLayoutId(): Int {
        return R.layout.dialog_tour_cost
    }

    override fun initWidget() {
        super.initWidget()
        setCanceledOnTouchOutside(true)
        iv_tour_close = findViewById(R.id.iv_tour_close)!!
        iv_tour_close.setOnClickListener {
            dismiss()
        }
        rv_note = findViewById(R.id.rv_note)!!
        rv_note.adapter = NoteAdapter(note)
    }

    interface INextCallback {
        fun onCallBackData()
    }

    class NoteAdapter(list: List<NoteBean>) :
        BaseAdapter<NoteBean>(R.layout.item_dialog_tour_note, list) {
        override fun convert(helper: BaseViewHolder, item: NoteBean?) {
            val room = helper.itemView.findViewById<TextView>(R.id.tv_note_title)!!
            val iv_tour_cost_tips = helper.itemView.findViewById<ImageView>(R.id.iv_tour_cost_tips)!!
            val tv_note_desc = helper.itemView.findViewById<TextView>(R.id.tv_note_desc)!!
            // item and every view looked up above are force-unwrapped, so a null item or a layout
            // missing one of these ids throws here.
            room.text = item!!.title
            // TextUtils.isEmpty is true for both null and "", so either kind of title hides the
            // tip icon.
            if (TextUtils.isEmpty(item.title)) {
                iv_tour_cost_tips.visibility = View.GONE
            } else {
                iv_tour_cost_tips.visibility = View.VISIBLE
            }
            // "#" opens and "$" closes a highlighted span in the description
            tv_note_desc.text = HtmlCompat.fromHtml(
                item.desc.replace("\r\n", "<br />").replace("#", "<font color=\"#EC3100\">")
                    .replace("$", "</font>"), HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        }
    }
}
