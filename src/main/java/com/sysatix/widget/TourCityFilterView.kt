/*
 * Shows a checkable list of cities with a confirm button and reports the chosen cities through a
 * confirm listener. resetData loads rows into the inner adapter, clears any selection and fixes
 * the list height when there are many rows. The adapter holds the selection list that row taps
 * toggle. The first row stands for an empty selection; tapping it clears the selection and clicks
 * the confirm button itself. Confirming copies the selection into mLastSelectedData before the
 * listener runs, while getSelectedData returns the adapter's live list.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.databinding.ViewTourCityFilterBinding
import com.sysatix.entity.CityBean
import com.sysatix.utils.SizeUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

class TourCityFilterView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewTourCityFilterBinding
    private lateinit var adapter: TourCityFilterAdapter

    private var mConfirmListener: OnClickListener? = null
    /**
     * Snapshot of the selection taken at each confirm; it is cleared and refilled, so later row
     * taps do not change it.
     */
    private var mLastSelectedData: ArrayList<CityBean> = ArrayList()

    init {
        binding = ViewTourCityFilterBinding.inflate(LayoutInflater.from(context), this, true)
        initView(context)
    }

    private fun initView(context: Context) {

        adapter = TourCityFilterAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(context).colorResId(R.color.c_stroke).sizeResId(R.dimen.divider_size).build())
        binding.recyclerView.adapter = adapter
        binding.btnConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // The copy is made before the listener is called, so the snapshot is already current
            // when the listener runs.
            mLastSelectedData.clear()
            mLastSelectedData.addAll(adapter.getSelectedData())
            mConfirmListener?.onClick(it)
        })
    }
    private fun measureHeight(data: ArrayList<CityBean>) {
        // Only lists longer than six rows get a fixed height of 315 dp; shorter lists leave the
        // current height unchanged.
        if (data.size > 6) {
            val lp = binding.recyclerView.layoutParams
            lp.height = SizeUtils.dp2px(315f)
            binding.recyclerView.layoutParams = lp
        }
    }

    fun resetData(data: ArrayList<CityBean>) {
        adapter.resetData(data)
        measureHeight(data)
    }

    inner class TourCityFilterAdapter(var context: Context) : RecyclerView.Adapter<RVHolder>() {

        private val mData = ArrayList<CityBean>()
        private var mSelectedData: ArrayList<CityBean> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, position: Int): RVHolder =
            RVHolder(LayoutInflater.from(context).inflate(R.layout.item_checkable, parent, false))

        override fun onBindViewHolder(holder: RVHolder, position: Int) {
            val bean = mData[position]
            holder.itemView.findViewById<TextView>(R.id.text).text = bean.name
            // Row 0 is checked exactly when nothing is selected, for example right after resetData
            // or after row 0 is tapped.
            if (position == 0) {
                holder.itemView.findViewById<TMCheckBox>(R.id.check_view).isChecked = mSelectedData.isEmpty()
                holder.itemView.findViewById<TextView>(R.id.text).isSelected = mSelectedData.isEmpty()
            } else {
                holder.itemView.findViewById<TMCheckBox>(R.id.check_view).isChecked = mSelectedData.contains(bean)
                holder.itemView.findViewById<TextView>(R.id.text).isSelected = mSelectedData.contains(bean)
            }
            holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // Tapping row 0 empties the selection and then triggers the confirm handler, which
                // records and reports that empty selection.
                if (position == 0) {
                    mSelectedData.clear()
                    notifyDataSetChanged()
                    binding.btnConfirm.performClick()
                    return@getDotOnclickListener
                }


                // Toggling uses contains and remove, so it follows CityBean equality: a bean equal
                // to one already selected unselects it.
                if (mSelectedData.contains(bean)) {
                    mSelectedData.remove(bean)
                } else {
                    mSelectedData.add(bean)
                }
                notifyDataSetChanged()
            })
        }

        override fun getItemCount(): Int = mData.size

        /**
         * Returns the live list, not a copy, so a caller that changes it changes the adapter's
         * selection.
         */
        fun getSelectedData(): ArrayList<CityBean> = mSelectedData

        fun resetData(data: ArrayList<CityBean>) {
            mSelectedData.clear()
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }

        fun setSelectedData(data: ArrayList<CityBean>) {
            // Keeps the caller's list itself, so later row taps add to and remove from that same
            // list.
            mSelectedData = data
            notifyDataSetChanged()
        }
    }

    fun setOnConfirmListener(listener: OnClickListener) {
        mConfirmListener = listener
    }

    fun getSelectedData(): java.util.ArrayList<CityBean> {
        return adapter.getSelectedData()
    }
}
