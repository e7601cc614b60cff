/*
 * Rows are rebuilt in getView from each group and three pieces of adapter state: the checked group
 * id, the notice flag and the notice text. Callers set the listener, the preselected id and the
 * notice before the list is drawn. In type 1 a row tap overwrites checkedId and redraws every row,
 * so at most the group with that id shows the check mark.
 */
package com.sysatix.feature.event.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import com.sysatix.databinding.ListviewDivideGroupBinding
import com.sysatix.entity.EventDivideList
import com.sysatix.widget.MyListView

/**
 * The tee times (groups) of an event. type 1 lists the groups that can still be joined: a tap
 * checks the row and reports it through onItemSelected, and the checked row's tip reports
 * onConfirm. type 0 lists the full groups: a tap only reports onItemSelected, nothing is checked.
 */
class GroupListAdapter(
    private val context: Context,
    listView: MyListView,
    private val groups: List<EventDivideList.UsableBean>,
    private val type: Int
) : BaseAdapter() {

    interface OnItemClickListener {
        fun onItemSelected(usableBean: EventDivideList.UsableBean)
        fun onConfirm(usableBean: EventDivideList.UsableBean)
    }

    private var listener: OnItemClickListener? = null
    /**
     * Compared with each group's id in getView; null leaves every row unchecked.
     */
    private var checkedId: String? = null
    private var showTimeNotice = false
    private var timeNotice: String? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /** Checks the group with this id, as picked before by the caller. */
    fun setAssistId(assistId: String?) {
        // No redraw is requested here; the check shows on the next getView.
        checkedId = assistId
    }

    fun clearCheck() {
        checkedId = null
        notifyDataSetChanged()
    }

    /** When show is true each group also carries the notice that its time may still change. */
    fun setTimeNotice(show: Boolean, notice: String?) {
        showTimeNotice = show
        timeNotice = notice
    }

    override fun getCount(): Int = groups.size

    override fun getItem(position: Int): EventDivideList.UsableBean = groups[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            // The binding is kept in the row's tag so a recycled row gives it back without
            // inflating again.
            ListviewDivideGroupBinding.inflate(LayoutInflater.from(context), parent, false).also { it.root.tag = it }
        } else {
            convertView.tag as ListviewDivideGroupBinding
        }
        val bean = getItem(position)
        // Example: time "9:00" with label "A" shows "9:00  A", two spaces apart; a null or empty
        // label shows only the time.
        binding.tvTime.text = if (bean.label.isNullOrEmpty()) bean.time else "${bean.time}  ${bean.label}"
        binding.viewTagGroup.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1,
            bean.names?.map { it.name } ?: emptyList())
        // The tip appears only when the flag is on and the notice text is non-empty.
        binding.tvTimeChangeTips.visibility = if (showTimeNotice && !timeNotice.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tvTimeChangeTips.text = timeNotice
        // A null id never counts as checked, even while checkedId is null too.
        val checked = type == 1 && bean.id != null && bean.id == checkedId
        binding.clChecked.visibility = if (checked) View.VISIBLE else View.GONE
        binding.llContent.isSelected = checked
        // The listener is replaced on every bind, so a recycled row always reports the group now
        // at its position.
        binding.llContent.setOnClickListener {
            if (type == 1) {
                checkedId = bean.id
                notifyDataSetChanged()
            }
            listener?.onItemSelected(bean)
        }
        binding.tvCheckTips.setOnClickListener { listener?.onConfirm(bean) }
        return binding.root
    }
}
