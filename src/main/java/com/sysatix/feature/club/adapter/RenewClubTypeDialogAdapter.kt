/*
 * Presents club types as a single-choice list: the row whose position equals selectedPosition gets
 * the blue background, blue text and a checked box, and every other row gets the white style. A
 * tap on a row or on its nested rights list stores that row's position, calls onItemClickListener
 * and optListener, then rebinds every row.
 */
package com.sysatix.feature.club.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.sysatix.R
import com.sysatix.databinding.ItemRenewClubTypeBinding
import com.sysatix.entity.ClubTypeInformationResBody.ClubTypeInformationBean
import com.sysatix.feature.common.adapter.BaseAdapter
import com.sysatix.widget.TMCheckBox

class RenewClubTypeDialogAdapter(list: List<ClubTypeInformationBean> = mutableListOf()) :
    BaseAdapter<ClubTypeInformationBean>(R.layout.item_renew_club_type, list) {

    /**
     * Called with the tapped item after selectedPosition is updated; with no listener set, a tap
     * only moves the highlight.
     */
    private var optListener: ((item: ClubTypeInformationBean?) -> Unit)? = null

    fun setOptListener(listener: ((item: ClubTypeInformationBean?) -> Unit)) {
        this.optListener = listener
    }

    /**
     * -1 matches no adapter position, so every row starts unselected.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Rebinds everything so that both the previously selected row and the newly selected row
        // are repainted.
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int = selectedPosition

    override fun convert(helper: BaseViewHolder, item: ClubTypeInformationBean?) {
        if (item == null) return

        val tvRenewClubTitle = helper.getView<TextView>(R.id.tv_renew_club_title)
        val tvClubPrice = helper.getView<TextView>(R.id.tv_club_price)
        val tvClubSymbol = helper.getView<TextView>(R.id.tv_club_symbol)
        val cbSelectType = helper.getView<TMCheckBox>(R.id.cb_select_type)
        val rvNoteDesc = helper.getView<RecyclerView>(R.id.rv_note_desc)
        // An empty rights list hides the nested list; otherwise a new ClubTypeDescAdapter is
        // attached on each bind, and its callback selects this row just as a row tap does.
        if (item.rights.isEmpty()) {
            rvNoteDesc.visibility = View.GONE
        } else {
            rvNoteDesc.visibility = View.VISIBLE
            rvNoteDesc.adapter = ClubTypeDescAdapter("", item.rights) {
                onItemClickListener?.onItemClick(this, helper.itemView, helper.bindingAdapterPosition)
                selectedPosition = helper.bindingAdapterPosition
                optListener?.invoke(item)
                notifyDataSetChanged()
            }
        }


        tvRenewClubTitle.text = item.name
        tvClubPrice.text = item.price
        // Example: with selectedPosition 2, only the row at position 2 gets
        // bg_renew_club_type_blue and c_174087 text, while rows 0, 1 and 3 get the white
        // background and c_111111 text.
        if (helper.bindingAdapterPosition == selectedPosition) {
            helper.itemView.background = mContext.resources.getDrawable(R.drawable.bg_renew_club_type_blue)
            tvRenewClubTitle.setTextColor(mContext.resources.getColor(R.color.c_174087))
            tvClubPrice.setTextColor(mContext.resources.getColor(R.color.c_174087))
            tvClubSymbol.setTextColor(mContext.resources.getColor(R.color.c_174087))
        } else {
            helper.itemView.background = mContext.resources.getDrawable(R.drawable.bg_renew_club_type_white)
            tvRenewClubTitle.setTextColor(mContext.resources.getColor(R.color.c_111111))
            tvClubPrice.setTextColor(mContext.resources.getColor(R.color.c_111111))
            tvClubSymbol.setTextColor(mContext.resources.getColor(R.color.c_111111))
        }
        cbSelectType.setChecked(helper.bindingAdapterPosition == selectedPosition)
        helper.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(this, helper.itemView, helper.bindingAdapterPosition)
            selectedPosition = helper.bindingAdapterPosition
            optListener?.invoke(item)
            notifyDataSetChanged()
        }

    }

}
