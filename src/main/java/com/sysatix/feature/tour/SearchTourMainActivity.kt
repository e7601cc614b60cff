/*
 * Shows a tour-destination search screen with a text box, a saved history of up to ten recent
 * keywords, and a two-pane picker of destinations fetched from the server. Typed searches and
 * history taps are posted to a Handler with a 100 ms delay, and the Handler saves the keyword and
 * opens SearchTourActivity. Tapping a city in the picker opens that same activity directly.
 * loadData fills the left list with abroad and domestic sections and swaps a SubListFragment into
 * the right pane for the selected region. History rows live in LitePal under type "tour_search".
 */
package com.sysatix.feature.tour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.vb.BaseActivity
import com.sysatix.core.base.vb.BaseFragment
import com.sysatix.core.base.RVHolder
import com.sysatix.core.extension.loadImage
import com.sysatix.databinding.ActivitySearchTourMainBinding
import com.sysatix.databinding.FragmentPopularTourBinding
import com.sysatix.entity.SearchHistoryDb
import com.sysatix.entity.resbody.Cities
import com.sysatix.entity.resbody.MainTourListResBody
import com.sysatix.entity.resbody.PopularCities
import com.sysatix.entity.resbody.TourBean
import com.sysatix.feature.tour.adapter.SearchTourHistoryAdapter
import com.sysatix.feature.tour.adapter.SearchTourMainListAdapter
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.TimeUtils
import com.sysatix.utils.ToastManager
import com.sysatix.widget.EmptyLayout
import com.sysatix.widget.roundview.RoundEditText
import org.litepal.crud.DataSupport
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date

/**
 * initWidget runs loadData, then setEditTextListener, then loadSearchData. That order matters
 * because the history click listener uses the lateinit handler, which setEditTextListener assigns.
 */
class SearchTourMainActivity : BaseActivity<ActivitySearchTourMainBinding>() {
    private val simpleDateFormat: SimpleDateFormat by lazy {
        TimeUtils.getDefaultFormat()
    }

    private val MSG_QUERY = 0x01

    private val OVERSEAS = "overseas"
    /**
     * Compared against OVERSEAS in loadData to choose the region shown first. initIntentData
     * overwrites it with the launch extra.
     */
    private var mSelectedType = "overseas"
    private lateinit var mSearchTourMainListAdapter: SearchTourMainListAdapter

    companion object {
        private const val SELECTED_TYPE = "selected_type"
        /**
         * The selectType extra must be present, because initIntentData reads it with a non-null
         * assertion.
         */
        fun start(context: Context, selectType: String) {
            val intent = Intent(context, SearchTourMainActivity::class.java)
            intent.putExtra(SELECTED_TYPE, selectType)
            context.startActivity(intent)
        }
    }

    /**
     * Each city tapped in a SubListFragment arrives here. It opens SearchTourActivity with the
     * city name and stores that name in history, without going through the delayed handler.
     */
    private val addressChangedListener = object : AddressChangedListener {
        override fun onChanged(item: Cities) {
            SearchTourActivity.start(this@SearchTourMainActivity, item.name)
            keepToHistory(item.name)
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_search_tour_main

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // The extra is required; a missing value throws on this assertion.
        mSelectedType = intent.getStringExtra(SELECTED_TYPE)!!
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        binding.ivSearchTourBack.setOnClickListener { onBackPressed() }
        binding.ivDeleteHistory.setOnClickListener {
            DialogUtil.showCommitDialog(
                mContext, getString(R.string.text_sweet_warn),
                "您确定要清除搜索记录吗？", getString(R.string.cancel),
                getString(R.string.determine),
                SearchTourMainActivityInitWidgetClearHistoryClosure(this)
            )
        }
        loadData()
        setEditTextListener()
        loadSearchData()
    }

    override fun createViewBinding(inflater: LayoutInflater): ActivitySearchTourMainBinding =
        ActivitySearchTourMainBinding.inflate(inflater)

    /**
     * History is reloaded when the user comes back, so keywords saved by the search just launched
     * show up at the top.
     */
    override fun onRestart() {
        super.onRestart()
        loadSearchData()
    }

    /**
     * Returns at most 10 keywords of type "tour_search", ordered by the stored timestamp string,
     * newest first. It returns an empty list when nothing is saved.
     */
    private fun getHistoryList(): List<String> {
        val searchHistory = DataSupport
            .limit(10)
            .where("type=?", "tour_search")
            .order("timestamp DESC").find(
            SearchHistoryDb::class.java
        )
        val data = mutableListOf<String>()
        searchHistory.forEach {
            data.add(it.keyword)
        }
        return data
    }

    /**
     * 显示搜索历史内容
     */
    private fun loadSearchData() {
        val data = getHistoryList()
        // With no history, the title row and list are hidden instead of showing an empty list.
        if (data.isNotEmpty()) {
            binding.clTitle.visibility = View.VISIBLE
            binding.rvTourHistory.visibility = View.VISIBLE
            // A new adapter is built on each call, so a refresh from onRestart replaces the old
            // click listener along with the data.
            val adapter = SearchTourHistoryAdapter()
            adapter?.setNewData(data)
            adapter?.setOnItemClickListener { _, _, position ->
                if (handler.hasMessages(MSG_QUERY)) {
                    handler.removeMessages(MSG_QUERY)
                }
                val message = handler.obtainMessage()
                message.what = MSG_QUERY
                val bundle = Bundle()
                bundle.putString(
                    "keyword",
                    data[position]
                )
                message.data = bundle
                handler.sendMessageDelayed(message, 100)
            }
            binding.rvTourHistory.adapter = adapter
        } else {
            binding.clTitle.visibility = View.GONE
            binding.rvTourHistory.visibility = View.GONE
        }
    }

    /**
     * 保存历史内容
     */
    private fun keepToHistory(searchContent: String) {
        //转换时间格式
        val searchTime = simpleDateFormat.format(Date())
        // saveOrUpdate matches on keyword, so searching the same word again refreshes its
        // timestamp instead of adding a duplicate row. That is what keeps the history list unique
        // and moves the word to the top.
        SearchHistoryDb(searchContent, searchTime, "tour_search").saveOrUpdate(
            "keyword=?",
            searchContent
        )
    }

    /**
     * A message reaching handleMessage must carry a non-null "keyword" string in its data bundle,
     * or the assertion throws. Both senders in this activity put one in.
     */
    class MyHandler(listener: SearchListener, textView: RoundEditText) : Handler() {
        private val textViewWeakReference: WeakReference<RoundEditText> =
            WeakReference(textView)
        private var searchListener: SearchListener? = listener

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //获取数据进行查询
            if (searchListener !== null) {
                searchListener!!.startSearch(msg.data.getString("keyword")!!)
            }
        }

        private fun setSearchListener(searchListener: SearchListener) {
            this.searchListener = searchListener
        }

        fun interface SearchListener {
            fun startSearch(keyword: String);
        }
    }

    /**
     * 开始搜索
     */
    private lateinit var handler: Handler

    private fun setEditTextListener() {
        binding.tvSearchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear icon is shown only while the box holds text. Null or empty text hides it.
            override fun afterTextChanged(s: Editable?) {
                val strTemp = s?.toString()
                if (strTemp?.isNotEmpty() == true) {
                    binding.ivDelete.visibility = View.VISIBLE
                } else {
                    binding.ivDelete.visibility = View.GONE
                }
            }
        })
        //根据编辑视图监听回车键盘并通信给Activity
        binding.tvSearchView.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = v.text.toString()
                if (TextUtils.isEmpty(keyword)) {
                    ToastManager.getInstance().toast("请输入搜索内容~")
                    // Returning true consumes the action, so the keyboard stays up for the user to
                    // type.
                    return@setOnEditorActionListener true
                }
                keepToHistory(keyword)
                if (handler.hasMessages(MSG_QUERY)) {
                    handler.removeMessages(MSG_QUERY)
                }
                val message = handler.obtainMessage()
                message.what = MSG_QUERY
                val bundle = Bundle()
                bundle.putString(
                    "keyword", keyword
                )
                message.data = bundle
                handler.sendMessageDelayed(message, 100)
            }
            // The search action itself returns false, so the editor action is not reported as
            // handled.
            false
        }
        binding.ivDelete.setOnClickListener {
            // Setting empty text also fires afterTextChanged, which hides this icon again.
            binding.tvSearchView.setText("")
            KeyboardUtils.showSoftInput(binding.tvSearchView)
        }
        // Both the editor action and history taps route through this handler. Each delivery saves
        // the keyword and launches the results screen.
        handler = MyHandler({
            Log.d("search", "searchit:+${it}")
            keepToHistory(it)
            SearchTourActivity.start(this@SearchTourMainActivity, it)
        }, binding.tvSearchView)
    }

    /**
     * Requests the full list with all-zero arguments. It builds the left-hand list as [abroad
     * header, abroad cities…, domestic header, domestic cities…], leaving out a section when its
     * list is empty.
     */
    private fun loadData() {
        sendHttpRequest(
            api.getTourList(0, 0, 0),
            object : AbstractRequestCallback<MainTourListResBody>() {
                override fun onSuccess(res: MainTourListResBody?, msg: String?) {
                    super.onSuccess(res, msg)
                    val list: ArrayList<TourBean> = arrayListOf()
                    var selectedPos = 0
                    res?.let { it ->
                        if (it.abroad.isNotEmpty()) {
                            // Rows with id -1 and empty strings and lists serve as section headers
                            // inside the same list as real entries.
                            list.add(
                                TourBean(
                                    -1,
                                    "境外",
                                    -1,
                                    -1,
                                    "",
                                    "",
                                    "",
                                    arrayListOf(),
                                    arrayListOf()
                                )
                            )
                            selectedPos += 1
                            it.abroad.forEach { item ->
                                selectedPos += 1
                                list.add(item)
                            }
                        }
                        if (it.domestic.isNotEmpty()) {
                            list.add(
                                TourBean(
                                    -1,
                                    "国内",
                                    -1,
                                    -1,
                                    "",
                                    "",
                                    "",
                                    arrayListOf(),
                                    arrayListOf()
                                )
                            )
                            selectedPos += 1
                            it.domestic.forEach { item ->
                                list.add(item)
                            }
                        }

                        // list[1] is the first abroad city only when the abroad section exists, so
                        // it is used only then (also when there is no domestic section); otherwise
                        // selectedPos is the first domestic city. The adapter highlight is forced
                        // to 1 to match the fragment shown.
                        if (it.abroad.isNotEmpty() && (OVERSEAS == mSelectedType || it.domestic.isEmpty())) {
                            replaceFragment(
                                SubListFragment.getInstance(list[1])
                                    .setAddressChangedListener(addressChangedListener)
                            )
                            selectedPos = 1
                        } else if (list.isNotEmpty()) {
                            replaceFragment(
                                SubListFragment.getInstance(list[selectedPos])
                                    .setAddressChangedListener(addressChangedListener)
                            )
                        }

                        // Passed to the adapter so that picking a left-hand row shows that entry's
                        // sub-cities on the right. Each pick builds a fresh fragment with the
                        // shared city listener.
                        val function: (tour: TourBean) -> Unit = { tour ->
                            replaceFragment(
                                SubListFragment.getInstance(tour)
                                    .setAddressChangedListener(addressChangedListener)
                            )
                        }
                        mSearchTourMainListAdapter =
                            SearchTourMainListAdapter(
                                this@SearchTourMainActivity,
                                list,
                                selectedPos,
                                function
                            )
                        binding.lvList.adapter = mSearchTourMainListAdapter
                    }
                }

                override fun onBizErr(errorCode: String?, errorMsg: String?) {
                    super.onBizErr(errorCode, errorMsg)
                }

                override fun onAfter() {
                    super.onAfter()
                }
            })

    }

    private fun replaceFragment(fragment: SubListFragment) {
        // commitAllowingStateLoss lets the replacement go through even if the network reply
        // arrives after the activity saved its state. In that case the change can be lost on
        // restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_popular_content, fragment).commitAllowingStateLoss()
    }

    /**
     * Shows the subs of a single TourBean as a grid of city tiles, or the empty-result layout when
     * there are none. The TourBean comes from the fragment's arguments, while the click listener
     * is set on the instance.
     */
    class SubListFragment : BaseFragment<FragmentPopularTourBinding>() {
        private lateinit var listView: RecyclerView
        private var addressChangedListener: AddressChangedListener? = null

        /**
         * Blank input returns a new empty list without calling Gson. Otherwise the JSON must be an
         * array of PopularCities, parsed using the type the closure supplies.
         */
        fun stringToList(json: String): ArrayList<PopularCities> {
            if (TextUtils.isEmpty(json)) {
                return arrayListOf()
            }
            val gson = Gson()
            val type = SearchTourMainActivitySubListFragmentStringToListTypeClosure().getType()
            val list: ArrayList<PopularCities> =
                gson.fromJson<ArrayList<PopularCities>>(json, type)
            return list
        }

        private fun getPopularTour(tour: TourBean) {
            val city = tour.subs
            // A null or empty subs list, such as a section header row, takes the empty-state
            // branch below.
            if (city != null && city.size > 0) {
                binding.emptyPopularTourLayout.visibility = View.GONE
                listView.visibility = View.VISIBLE
                listView.adapter = InnerListAdapter(mContext, city, addressChangedListener)
            } else {
                binding.emptyPopularTourLayout.setLoadState(
                    EmptyLayout.LoadingType.RT_SEARCH_NO_RESULT
                )
                binding.emptyPopularTourLayout.setEmpty(
                    mContext.getString(R.string.text_invoicing_no_result_tips),
                    R.mipmap.ic_no_invoice_header
                )
                binding.emptyPopularTourLayout.visibility = View.VISIBLE
                listView.visibility = View.GONE
            }
        }

        companion object {
            const val BUNDLE_SUB_KEY = "bundle_sub_key";
            /**
             * The TourBean goes into the arguments as a Parcelable, so initWidget can read it back
             * under the same key.
             */
            fun getInstance(item: TourBean): SubListFragment {
                val fragment = SubListFragment()
                val bundle = Bundle()
                bundle.putParcelable(BUNDLE_SUB_KEY, item)
                fragment.arguments = bundle
                return fragment
            }
        }

        /**
         * Returns this so the call can be chained right after getInstance.
         */
        fun setAddressChangedListener(listener: AddressChangedListener): SubListFragment {
            this.addressChangedListener = listener
            return this;
        }

        class InnerListAdapter(
            var context: Context,
            var city: List<Cities>,
            var listener: AddressChangedListener?
        ) :
            RecyclerView.Adapter<RVHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVHolder {
                return RVHolder(context, parent, R.layout.item_popular_tour)
            }

            override fun getItemCount(): Int {
                return city.size
            }


            override fun onBindViewHolder(holder: RVHolder, position: Int) {
                val popularName = holder.itemView
                    .findViewById<TextView>(R.id.tv_overseas_one)

                val imgView = holder.itemView.findViewById<ShapeableImageView>(R.id.iv_overseas_one)
                // The item is fetched by bindingAdapterPosition at bind time. The click lambda
                // captures that item rather than looking the position up again.
                val item = city[holder.bindingAdapterPosition]
                popularName.text = item.name
                imgView!!.loadImage(item.list_pic, 0)
                holder.itemView.setOnClickListener {
                    // With a null listener, a tap does nothing.
                    listener?.onChanged(item)
                }
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.fragment_popular_tour
        }

        override fun createBinding(rootView: View?): FragmentPopularTourBinding? {
            return rootView?.let {
                FragmentPopularTourBinding.bind(it)
            }
        }

        /**
         * listView must be found before getPopularTour runs, since that method sets its adapter
         * and visibility. Without arguments or a TourBean, the pane keeps its layout defaults.
         */
        override fun initWidget(mainContent: View) {
            super.initWidget(mainContent)
            listView = mainContent.findViewById(R.id.rl_popular_tour_list)
            val bundle: Bundle? = arguments
            if (bundle != null) {
                val tour: TourBean? = bundle.getParcelable(BUNDLE_SUB_KEY)
                tour?.let {
                    getPopularTour(it)
                }
            }
        }
    }

    /**
     * Implemented in the activity to receive city taps from InnerListAdapter.
     */
    fun interface AddressChangedListener {
        fun onChanged(city: Cities)
    }

    /**
     * -1 and the false toolbar flag below leave the base screen without its own title or toolbar.
     * The layout supplies its own back button.
     */
    override fun getBaseTitle(): Int = -1

    override fun needToolbar(viewToolbar: Toolbar): Boolean = false
}
