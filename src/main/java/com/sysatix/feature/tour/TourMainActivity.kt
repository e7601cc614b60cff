/*
 * Shows a paged list of tour packages with a grid of city menus, an area filter and a sort popup,
 * and offers a voucher gift dialog to logged-in users. The city menu, the area filter choice and
 * the sort choice each update the shared fields selectedCityId, mSearchType and sortPosition, then
 * call onLoading to fetch a page. onLoading passes its offset on to ContentAdapter.onLoadResult:
 * offset 0 replaces the list and any other offset appends to it. initData loads the city menus and
 * the voucher gift after initWidget has built the adapters and listeners.
 */
package com.sysatix.feature.tour

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.apply
import com.sysatix.core.extension.isTrue
import com.sysatix.core.extension.loadImage
import com.sysatix.core.extension.show
import com.sysatix.entity.CityBean
import com.sysatix.entity.TourEntity
import com.sysatix.entity.TravelCityMenu
import com.sysatix.entity.resbody.GetTourListResBody
import com.sysatix.entity.resbody.GetTourVoucherPresentResBody
import com.sysatix.feature.common.SingleChoiceListPopup
import com.sysatix.feature.common.dialog.TourVoucherPresentDialog
import com.sysatix.utils.ListUtils
import com.sysatix.utils.PriceFormatHelper
import com.sysatix.utils.SizeUtils
import com.sysatix.utils.SpanUtils
import com.sysatix.widget.TMDividerView
import com.sysatix.widget.TourCityFilterView
import com.sysatix.widget.itemdecoration.TourItemDecoration

import kotlinx.android.synthetic.main.activity_tour_main.*
import kotlinx.android.synthetic.main.item_travel_list_content.view.*

import java.math.BigDecimal

/**
 * 跟游-主界面
 */
class TourMainActivity : BaseActivity() {

    private lateinit var menuAdapter: MenuAdapter
    private lateinit var contentAdapter: ContentAdapter
    /**
     * Labels for the sort popup, read from resources in initWidget; sortPosition indexes into it.
     */
    lateinit var sortArray: Array<String>
    /**
     * Built on the first click of the sort menu and only toggled after that, so the popup and its
     * list are created once.
     */
    var sortPopup: BasePopupView? = null
    /**
     * Zero-based index of the chosen sort; onLoading sends it to the API one-based, so index 0
     * goes out as "1".
     */
    var sortPosition = 0

    /**
     * Holds either a single menu id or several filter ids joined with commas, depending on
     * mSearchType; it is null when the start intent carries no extra.
     */
    var selectedCityId: String? = ""

    /**
     * 1 when the search uses a menu city id, 2 when it uses the comma-joined ids from the area
     * filter.
     */
    var mSearchType = 1

    lateinit var tourCityFilterView: TourCityFilterView

    companion object {
        private const val BUNDLE_CITY_ID = "bundle_city_id"

        //进入跟游入口参数
        fun startActivity(
            context: Context,
            selectedCityId: String = ""
        ) {
            // The id travels as an intent extra and is read back in initIntentData; the default
            // empty string makes getTourCity preselect the first menu.
            context.startActivity(Intent(context, TourMainActivity::class.java).putExtra(
                BUNDLE_CITY_ID, selectedCityId))
        }
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // getStringExtra gives null when the extra is missing, and getTourCity treats null the
        // same as empty.
        selectedCityId = intent.getStringExtra(BUNDLE_CITY_ID)
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener { onBackPressed() })
        tv_search.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            TourSearchActivity.startActivity(this)
        })
        sortArray = resources.getStringArray(com.sysatix.R.array.tour_sort)
        // Tapping a tour opens its detail page by the tour id.
        contentAdapter = ContentAdapter(this, listener = {
            TourDetailActivity.startActivity(this, it.id)
        })
        rv_list.addItemDecoration(TourItemDecoration())
        rv_list.adapter = contentAdapter
        // Footer-follow keeps the "no more data" footer under the last item instead of pinning it
        // to the bottom.
        v_refresh.setEnableRefresh(true).setEnableFooterFollowWhenNoMoreData(true)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The count of items already loaded is the next page offset, so after two
                    // pages of 10 the request asks from offset 20.
                    onLoading(contentAdapter.itemCount, false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull-to-refresh reloads from the first page without the full-screen
                    // loading view, because the refresh header already shows progress.
                    onLoading(0)
                }
            })
        //内容区域状态
        ep_layout_content.setOnRetryListener {
            onLoading(0, true)
        }
        menu_sort.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            showSortMenu()
        })
        //筛选
        tourCityFilterView = TourCityFilterView(mContext)
        tourCityFilterView.setOnConfirmListener {
            val data = tourCityFilterView.getSelectedData()
            // An empty filter selection falls back to searching by the city menu entry currently
            // selected in the grid.
            if (data.isEmpty()) {
                menu_area.title = "区域不限"
                mSearchType = 1
                // Without a menu selection the current city id is kept.
                menuAdapter.getSelectedData()?.let { selectedCityId = it.id.toString() }
            } else {
                val stringBuilder = StringBuilder()
                // Builds the area menu title from the names, for example "A,B,C" for three cities
                // with no trailing comma.
                data.forEachIndexed { index, cityBean ->
                    stringBuilder.append(cityBean.name)
                    if (index != data.size - 1) {
                        stringBuilder.append(",")
                    }
                }
                menu_area.title = stringBuilder.toString()
                // The ids go through ListUtils.listToString, while the title above is built from
                // the names.
                selectedCityId = ListUtils.listToString(data, ",")
                mSearchType = 2
            }
            // Collapsing first closes the dropdown, and loading from offset 0 with the loading
            // view then restarts the list under the new filter.
            menu_area.collapse()
            onLoading(0, true)
        }
        menu_area.setCustomView(tourCityFilterView)
        // Touches outside the dropdown do not close it, so the filter only closes through its
        // confirm action.
        menu_area.isTouchOutsideEnable = false
    }

    private fun showSortMenu() {
        if (sortPopup == null) {
            sortPopup = XPopup.Builder(this)
                .isLightStatusBar(true)
                .atView(menu_sort)
                .setPopupCallback(object : SimpleCallback() {
                    // While the popup is open, the sort label turns the primary color with an up
                    // arrow; onDismiss puts back the dark color and down arrow.
                    override fun onShow(popupView: BasePopupView?) {
                        tv_sort.setTextColor(ContextCompat.getColor(mContext,
                            com.sysatix.R.color.c_primary))
                        tv_sort.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            com.sysatix.R.mipmap.ic_arrow_up_green_bold,
                            0)
                    }

                    override fun onDismiss(popupView: BasePopupView?) {
                        tv_sort.setTextColor(ContextCompat.getColor(mContext,
                            com.sysatix.R.color.c_dark))
                        tv_sort.setCompoundDrawablesWithIntrinsicBounds(0,
                            0,
                            com.sysatix.R.mipmap.ic_arrow_down_black,
                            0)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                    }
                })
                .asCustom(SingleChoiceListPopup(
                    mContext, sortArray.asList(), sortPosition) {
                    tv_sort.text = sortArray[it]
                    sortPosition = it
                    // A new sort always reloads from the first page with the loading view.
                    onLoading(0, true)
                }).show()
        } else {
            sortPopup?.toggle()
        }
    }

    /**
     * 加载数据
     */
    fun onLoading(offset: Int, showLoadingView: Boolean = false) {
        // On a first-page load the list scrolls to the top and the "no more data" state is
        // cleared, so loading more works again after a filter change.
        if (offset == 0) {
            rv_list.scrollToPosition(0)
            v_refresh.setNoMoreData(false)
            v_refresh.closeHeaderOrFooter()
            if (showLoadingView) {
                ep_layout_content.showLoading()
            }
        }

        // Page size is fixed at 10; the last two arguments are passed as null.
        val obs = api.getTourPackList(
            mSearchType,
            selectedCityId,
            (sortPosition + 1).toString(),
            offset,
            10, null, null)
        sendHttpRequest(obs, object : AbstractRequestCallback<GetTourListResBody>() {
            override fun onSuccess(res: GetTourListResBody?, msg: String?) {
                res?.apply {
                    // The list data is copied into a new ArrayList before it reaches the adapter,
                    // which clears or appends by offset.
                    contentAdapter.onLoadResult(offset, ArrayList(this.listData))
                    // The third argument tells the layout there is no more data when moreData is
                    // not true, which turns off further load-more calls.
                    v_refresh.finishLoadMore(200, true, !moreData.isTrue())
                    // The empty page is shown only when nothing is loaded and the server reports
                    // no further pages; any other result just hides the loading view.
                    if (contentAdapter.itemCount == 0 && !moreData.isTrue()) {
                        ep_layout_content.setEmpty()
                    } else {
                        ep_layout_content.hideLoading()
                    }
                }
            }

            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
                // On failure the footer is finished with more data still allowed, so the user can
                // try load-more again.
                v_refresh.finishLoadMore(200, true, false)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                v_refresh.finishLoadMore(200, true, false)
            }

            override fun onAfter() {
                super.onAfter()
                // onAfter ends a refresh whatever the outcome, so the header never stays spinning.
                v_refresh.finishRefresh(true)
            }
        })
    }

    override fun initData() {
        super.initData()
        getTourCity()
        getVoucherPresent()
    }

    private fun getTourCity() {
        /**
         * 热门区域列表、城市列表
         */
        val obs = api.getTravelCityMenu()
        sendHttpRequest(obs, object : AbstractRequestCallback<List<TravelCityMenu>>() {
            override fun onBefore() {
                super.onBefore()
                ep_layout.showLoading()
            }

            override fun onSuccess(t: List<TravelCityMenu>?, msg: String?) {
                super.onSuccess(t, msg)
                val data: List<TravelCityMenu>? = t
                if (data != null) {
                    // The closure is the MenuAdapter listener, so MenuAdapter.select calls it with
                    // the chosen position, including the preselection below.
                    menuAdapter = MenuAdapter(this@TourMainActivity, ArrayList(data),
                        TourMainActivityGetTourCityOnSuccessRegionClosure(this@TourMainActivity, data))
                  // Uses 4 columns unless there are exactly 5 menus, so 5 fit one row while 6 wrap
                  // into rows of 4.
                  var span = 4
                    if (ListUtils.getSize(t) == 5) {
                        span = 5
                    }
                    rv_hot.apply(menuAdapter).apply(
                        GridLayoutManager(mContext, span))

                    //已经选中了，就回显
                    if (menuAdapter.itemCount > 0) {
                        // With no incoming city id the first menu is selected; otherwise the menu
                        // whose id string equals selectedCityId is selected, and no menu is
                        // selected if none matches.
                        if (TextUtils.isEmpty(selectedCityId)) {
                            //默认选中第一个列表
                            menuAdapter.select(0)
                            // Loads the selected menu's cities into the area filter so its choices
                            // match the highlighted menu.
                            setAreaMenu(menuAdapter.list[0].cities)
                        } else {
                            data.forEachIndexed { index, travelCityMenu ->
                                if (selectedCityId == travelCityMenu.id.toString()) {
                                    menuAdapter.select(index)
                                    setAreaMenu(menuAdapter.list[index].cities)
                                }
                            }
                        }
                    }
                    // The page content is shown only after a non-null menu list arrives; a null
                    // list leaves the loading view in place.
                    ep_layout.hideLoading()
                }
            }

            override fun onBizErr(errorCode: String?, errorMsg: String?) {
                super.onBizErr(errorCode, errorMsg)
                // A business error replaces the whole page with a failure message.
                ep_layout.setEmpty("加载失败了....")
            }
        })
    }

    private fun setAreaMenu(data: ArrayList<CityBean>) {
        tourCityFilterView.resetData(data)
    }

    private fun getVoucherPresent() {
        //登录状态领取优惠券
        if (checkLogin()) {
            val vouchers = api.getTourVoucherPresent()
            sendHttpRequest(vouchers, object : AbstractRequestCallback<GetTourVoucherPresentResBody>() {
                override fun onSuccess(res: GetTourVoucherPresentResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    res?.apply {
                        //不为空就显示领取成功
                        if (!ListUtils.isEmpty(this.vouchers)) {
                            TourVoucherPresentDialog.getInstance(this.vouchers).show(
                                supportFragmentManager)
                        }
                    }
                }
            })
        }
    }

    override fun getBaseTitle(): Int {
        return com.sysatix.R.string.text_tour
    }

    override fun getLayoutId(): Int {
        return com.sysatix.R.layout.activity_tour_main
    }

    /**
     * Returns false because the layout has its own back and search views wired up in initWidget.
     */
    override fun needToolbar(viewToolbar: Toolbar): Boolean {
        return false
    }

    //左侧列表
    private class MenuAdapter(
        val context: Context,
        var list: ArrayList<TravelCityMenu>,
        var listener: (Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * -1 means no menu is selected; select and cancelSelected keep this value and the
         * highlighted row in step.
         */
        private var selectPosition = -1
        private var selectSearch = false

        override fun onCreateViewHolder(parent: ViewGroup,
            viewType: Int): RecyclerView.ViewHolder {
            return MenuHolder(LayoutInflater.from(context)
                .inflate(com.sysatix.R.layout.item_travel_city, parent, false))
        }

        fun select(select: Int) {
            // Clearing first redraws the old row, so at most one row is ever highlighted.
            cancelSelected()
            // An out-of-range position leaves nothing selected and does not call the listener.
            if (select >= 0 && select < itemCount) {
                selectPosition = select
                notifyItemChanged(select)
                listener.invoke(selectPosition)
            }
        }

        fun cancelSelected() {
            // The old position is saved before being reset so that the redraw binds that row as
            // unselected.
            if (selectPosition != -1) {
                val selectPositionHelp = selectPosition
                selectPosition = -1
                notifyItemChanged(selectPositionHelp)
            }
            selectSearch = false
            // Redraws the last row together with resetting selectSearch.
            notifyItemChanged(itemCount - 1)
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            // Uses the holder's current adapter position for the text, the highlight and the click
            // target.
            val index = holder.bindingAdapterPosition
            holder.itemView.findViewById<CheckedTextView>(com.sysatix.R.id.tv_text).text =
                list[index].name
            // The selected row is drawn checked and bold, and every other row normal.
            holder.itemView.findViewById<CheckedTextView>(com.sysatix.R.id.tv_text).isChecked =
                index == selectPosition
            holder.itemView.findViewById<CheckedTextView>(com.sysatix.R.id.tv_text).typeface =
                if (index == selectPosition) {
                    Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                select(index)
            })
            // Hides the divider on positions 0, 4, 8 and so on, the first cell of each 4-wide row,
            // and shows it on the rest.
            if (position % 4 == 0) {
                holder.itemView.findViewById<TMDividerView>(com.sysatix.R.id.divider).visibility =
                    View.GONE
            } else {
                holder.itemView.findViewById<TMDividerView>(com.sysatix.R.id.divider).visibility =
                    View.VISIBLE
            }
        }

        /**
         * Null while nothing is selected, since selectPosition is then -1.
         */
        fun getSelectedData(): TravelCityMenu? {
            return list.getOrNull(selectPosition)
        }

        private class MenuHolder(view: View) : RecyclerView.ViewHolder(view)
    }

    /**
     * An inner class, so it can reach the activity's members; the activity owns its data list and
     * refills it through onLoadResult.
     */
    inner class ContentAdapter(
        var context: Context,
        var data: ArrayList<TourEntity> = ArrayList(),
        var listener: (TourEntity) -> Unit
    ) : RecyclerView.Adapter<RVHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
            val view = LayoutInflater.from(context)
                .inflate(com.sysatix.R.layout.item_travel_list_content, parent, false)
            return RVHolder(view)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(h: RVHolder, position: Int) {
            h.itemView.apply {
                val item = data[position]
                // image
                iv_logo.loadImage(item.picthumb)
                tv_des.text = item.intro
                tv_price.text = PriceFormatHelper.formatPrice(item.price, suffix = " 起")
                tv_reduce_price.visibility =
                    if (item.getReducePrice() > BigDecimal.ZERO) View.VISIBLE else View.GONE
                tv_reduce_price.text = PriceFormatHelper.formatNormalPrice(item.reduce_price, suffix = "会员立减")
                // The hot badge shows only when is_hot is exactly the string "1".
                tv_hot.show(item.is_hot == "1")

                //describe
                val params = tv_des.layoutParams as ConstraintLayout.LayoutParams
                // A pre-draw listener is added on every bind and given the description view and
                // its layout params.
                tv_des.viewTreeObserver.addOnPreDrawListener(
                    TourMainActivityContentAdapterOnBindViewHolderIntroMarginClosure(
                        tv_des,
                        params
                    )
                )
                //title
                setTitle(tv_title, item)
                // Also registered on every bind, this closure gets the adapter, the title view and
                // the item, so it runs with this row's data before the next draw.
                tv_title.viewTreeObserver.addOnPreDrawListener(
                    TourMainActivityContentAdapterOnBindViewHolderTitleClosure(
                        this@ContentAdapter, tv_title, item
                    )
                )

                setOnClickListener(DotOnclickListener.getDotOnclickListener {
                    // The click uses the position captured when the row was bound.
                    listener.invoke(data[position])
                })
            }
        }

        fun setTitle(tv: TextView, item: TourEntity) {
            val sb = SpanUtils().setVerticalAlign(2)
            // lineCount comes from the view's last layout, so a single-line title gets alignment 3
            // and a multi-line title, or one not yet laid out with 0 lines, gets 2.
            val imageAlign = if (tv.lineCount == 1) 3 else 2
            // Badges come in a fixed order, preference then voucher then group buy, each followed
            // by a 2dp space, and the title text comes last.
            if (item.isPreferential()) {
                sb.appendImage(com.sysatix.R.mipmap.ic_special_preference, imageAlign)
                sb.appendSpace(SizeUtils.dp2px(2f))
            }
            if (item.isVoucher()) {
                sb.appendImage(com.sysatix.R.mipmap.ic_voucher, imageAlign)
                sb.appendSpace(SizeUtils.dp2px(2f))
            }
            if (item.isSpellTogether()) {
                sb.appendImage(com.sysatix.R.mipmap.ic_spell_together, imageAlign)
                sb.appendSpace(SizeUtils.dp2px(2f))
            }
            tv.text = sb.append(item.title).create()
        }

        fun onLoadResult(offset: Int, arrayList: ArrayList<TourEntity>) {
            val size: Int
            // A first page drops the old rows, so a refresh or a filter change never mixes old and
            // new results.
            if (offset == 0) {
                data.clear()
                notifyDataSetChanged()
            }
            size = data.size
            data.addAll(arrayList)
            // Only the new range is announced; with 10 rows already present, 10 more arrive as an
            // insert at positions 10 to 19.
            notifyItemRangeInserted(size, arrayList.size)
        }
    }
}
