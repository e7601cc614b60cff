/*
 * Shows an editable list of GuestNameBean players in a RecyclerView with overshoot add and remove
 * animations, plus a divider that is visible only while the list is non-empty. The inner adapter
 * owns the single ArrayList. Replacing the list, adding a player and deleting a row all change
 * that list and then call notifyPlayerChanged, which refreshes the divider and passes the same
 * list to the registered listener. initView runs from init, so the views and adapter exist before
 * any public method can be called.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.sysatix.R
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.show
import com.sysatix.entity.GuestNameBean
import com.sysatix.utils.ListUtils
import com.sysatix.utils.StringConversionUtils
import com.sysatix.widget.roundview.RoundTextView

import jp.wasabeef.recyclerview.animators.OvershootInLeftAnimator

class CommonPlayerRangeContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Chooses the check_box_status that addPlayer writes: 2 when true, 0 when false.
     */
    private var showClubButton: Boolean = false

    private lateinit var mRvPlayer: RecyclerView
    private lateinit var mDivider: View

    private lateinit var mAdapter: GeneralPlayerAdapter

    /**
     * Optional; while it is null, list changes still update the divider but no one is told.
     */
    private var mOnPlayersChangedListener: OnPlayersChangedListener? = null

    fun setOnPlayersChangedListener(listener: OnPlayersChangedListener) {
        mOnPlayersChangedListener = listener
    }

    init {
        initView()
    }

    private fun initView() {
        // inflate attaches the layout to this container and returns it, so the lookups below
        // search this view's children.
        val rootView = inflate(context, R.layout.view_range_player_container, this)
        mRvPlayer = rootView.findViewById(R.id.lv_list)
        mDivider = rootView.findViewById(R.id.divider)

        val animator = OvershootInLeftAnimator(1f)
        animator.setAddDuration(500)
        animator.setRemoveDuration(400)
        mRvPlayer.itemAnimator = animator

        mAdapter = GeneralPlayerAdapter()
        mRvPlayer.adapter = mAdapter
    }

    /**
     * Replaces the whole list: removeAll triggers a full data-set refresh, the new items are
     * inserted as one range, and the listener is told once at the end.
     */
    fun setNewPlayer(data: List<GuestNameBean>) {
        mAdapter.removeAll()
        mAdapter.addItems(data)
        notifyPlayerChanged()
    }

    fun setNewPlayer(data: GuestNameBean) {
        mAdapter.removeAll()
        mAdapter.addItem(data)
        notifyPlayerChanged()
    }


    /**
     * Holds the list shared by the whole container; items is public so that getPlayerList and
     * isIncludeMember can read it directly.
     */
    inner class GeneralPlayerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val items = ArrayList<GuestNameBean>()

        override fun getItemCount(): Int {
            return ListUtils.getSize(items)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(context)
            val itemView = inflater.inflate(R.layout.item_range_general_player, parent, false)
            return RVHolder(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as RVHolder
            val tvPlayer = holder.itemView.findViewById<RoundTextView>(R.id.tv_player_name)
            val ivDelete = holder.itemView.findViewById<ImageView>(R.id.iv_delete_player)
            // The delete click captures model rather than the position, so it still finds the
            // right entry after earlier rows have been removed.
            val model: GuestNameBean = items[holder.bindingAdapterPosition]
            tvPlayer.text = model.name
            ivDelete.setOnClickListener {
                removeItem(model)
                notifyPlayerChanged()
            }
        }

        fun removeAll() {
            items.clear()
            notifyDataSetChanged()
        }

        /**
         * Finds the object by equals and removes only its first match; an object that is not in
         * the list changes nothing. After removal, rows from the index onward are rebound with a
         * non-null payload.
         */
        private fun removeItem(obj: GuestNameBean) {
            val index = items.indexOf(obj)
            if (index >= 0) {
                items.removeAt(index)
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, itemCount, Any())
            }
        }

        fun addItem(obj: GuestNameBean) {
            items.add(obj)
            notifyItemInserted(items.indexOf(obj))
        }

        /**
         * Appends after the current end: with 2 items and 3 new ones, start is 2 and positions 2
         * to 4 are notified. Nothing is notified when ListUtils reports data as empty.
         */
        fun addItems(data: List<GuestNameBean>) {
            if (ListUtils.isNotEmpty(data)) {
                val start = items.size
                items.addAll(items.size, data)
                notifyItemRangeInserted(start, data.size)
            }
        }
    }

    /**
     * Returns the adapter's live list, not a copy, so edits made through it skip the adapter
     * notifications and the listener.
     */
    fun getPlayerList(): ArrayList<GuestNameBean> {
        return mAdapter.items
    }

    /**
     * Returns true as soon as one player's is_member parses as true; an empty list gives false.
     */
    fun isIncludeMember(): Boolean {
        for (item in mAdapter.items) {
            if (StringConversionUtils.parseBoolean(item.is_member)) {
                return true
            }
        }
        return false
    }

    /**
     * Must follow every list change so that the divider and the listener stay in step with the
     * adapter.
     */
    private fun notifyPlayerChanged() {
        mDivider.show(playerCount > 0)
        mOnPlayersChangedListener?.onChanged(mAdapter.items)
    }


    /**
     * Overwrites the caller's bean fields before appending it, so the same object the caller holds
     * is changed.
     */
    fun addPlayer(guestNameBean: GuestNameBean){
        guestNameBean.check_box_status = if (showClubButton) 2 else 0
        guestNameBean.use_member_rights = false
        mAdapter.addItem(guestNameBean)
        notifyPlayerChanged()
    }


    val playerCount: Int
        get() = mAdapter.itemCount

    interface OnPlayersChangedListener {
        fun onChanged(playerList: List<GuestNameBean>)
    }
}
