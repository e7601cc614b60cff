/*
 * Lets the user pick a golf course and returns its delivery information to the caller. Each search
 * query goes to the embedded course fragment, and any search hides the recently booked list. That
 * list is filled from the server in initData and shown only when the reply has items. Tapping a
 * recent course fetches its delivery info, and only a non-null reply ends the screen with
 * RESULT_OK.
 */
package com.sysatix.feature.delivery

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.entity.resbody.GetRecentlyBookedSpaceListResBody
import com.sysatix.entity.resbody.GetSpaceDeliveryInfoResBody
import com.sysatix.entity.resbody.GolfSpaceBean
import com.sysatix.utils.KeyboardUtils
import com.sysatix.utils.ListUtils
import com.sysatix.utils.UiTools
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.android.synthetic.main.activity_delivery_space_select.*

class DeliverySpaceSelectActivity : BaseActivity() {

    // Receives every search query; assigned in initWidget before the listeners below can fire.
    lateinit var fragment: DeliveryGolfSpaceFragment

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        fragment = DeliveryGolfSpaceFragment.instance
        // commitAllowingStateLoss lets the replace run even after the activity state has been
        // saved.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_content,
            fragment
        ).commitAllowingStateLoss()
        // An empty box only shows a toast; otherwise the keyboard closes and the query goes to the
        // fragment. Returning true consumes the search action, while false leaves other actions to
        // default handling.
        et_search.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(v.text)) {
                    UiTools.showToast("请输入球场名称")
                } else {
                    KeyboardUtils.hideKeyboard(this)
                    fragment.searchSpace(v.text.toString())
                    ll_recommend_space.visibility = View.GONE
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires after every edit, so the fragment searches as the user types, and a cleared
            // box sends an empty string rather than null. Any edit hides the recent list, and
            // nothing in this screen shows it again afterwards.
            override fun afterTextChanged(s: Editable?) {
                val content = if (TextUtils.isEmpty(s)) {
                    ""
                } else {
                    s.toString()
                }
                fragment.searchSpace(content)
                ll_recommend_space.visibility = View.GONE
            }
        })

        rv_recommend_space.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv_recommend_space.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.c_stroke)
                .size(resources.getDimension(R.dimen.divider_size).toInt())
                .build()
        )
        // A tap asks the server for the course's delivery info rather than returning the course
        // directly.
        adapter = GolfSpaceAdapter(mContext, 0)
        adapter.setOnItemClickListener { position, _, _ ->
            val space = adapter.getItem(position)!!
            getDeliveryInfo(space)
        }
        rv_recommend_space.adapter = adapter
    }

    lateinit var adapter: GolfSpaceAdapter

    override fun initData() {
        super.initData()
        getRecentlyBookedSpaceList()
    }

    // Called from initData and relies on adapter having been created in initWidget. A null reply
    // or an empty list leaves the section hidden, and business errors are dropped by the empty
    // onBizErr.
    private fun getRecentlyBookedSpaceList() {
        val request = api.recentlyBookedSpaceList
        sendHttpRequest(request, object : AbstractRequestCallback<GetRecentlyBookedSpaceListResBody>() {
            override fun onSuccess(res: GetRecentlyBookedSpaceListResBody?, msg: String?) {
                super.onSuccess(res, msg)
                if (res != null && !ListUtils.isEmpty(res.items)) {
                    adapter.clear()
                    adapter.addItems(res.items)
                    adapter.notifyDataSetChanged()
                    ll_recommend_space.visibility = View.VISIBLE
                }
            }

            override fun onBizErr(errorCode: String?, errorMsg: String?) {
            }

        })
    }

    companion object {
        /**
         * The chosen course's delivery info arrives in the caller's onActivityResult under the
         * requestCode passed here.
         */
        fun startActivityForResult(activity: Activity, requestCode: Int) {
            val deliverySpaceSelect = Intent(activity, DeliverySpaceSelectActivity::class.java)
            activity.startActivityForResult(deliverySpaceSelect, requestCode)
        }
    }

    // The reply's space_id and spaceName are overwritten with the tapped course's id and name
    // before it goes back under the delivery_info key. A null reply leaves the screen open.
    private fun getDeliveryInfo(spaceBean: GolfSpaceBean) {
        val request = api.getGolfSpaceDeliveryInfo(spaceBean.id)
        sendHttpRequest(request, object : AbstractRequestCallback<GetSpaceDeliveryInfoResBody>(this) {
            override fun onSuccess(deliveryInfo: GetSpaceDeliveryInfoResBody?, msg: String?) {
                super.onSuccess(deliveryInfo, msg)
                if (deliveryInfo != null) {
                    val intent = Intent()
                    deliveryInfo.space_id = spaceBean.id
                    deliveryInfo.spaceName = spaceBean.name
                    intent.putExtra("delivery_info", deliveryInfo)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
    }

    override fun getBaseTitle(): Int {
        return R.string.text_select_space
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_delivery_space_select
    }

}
