/*
 * Lets the signed-in user buy a membership card: it prefills phone, name and gender from the
 * current user, loads the card products from the server and shows one of them with its price. The
 * user can switch product or gender through bottom sheets. Paying checks the form, creates a
 * member order and passes its order number to the payment screen. selectType starts as the launch
 * extra, becomes the shown product's type and is sent as the order type.
 */
package com.sysatix.feature.event

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.extension.toast
import com.sysatix.entity.JoinClubInfo
import com.sysatix.entity.MemberCardProducts
import com.sysatix.feature.common.dialog.LoadingControl
import com.sysatix.feature.payment.CommonPayActivity
import com.sysatix.utils.DialogUtil
import com.sysatix.utils.ListUtils
import com.sysatix.utils.UiTools

import io.reactivex.rxjava3.core.Observable

import kotlinx.android.synthetic.main.activity_apply_join_club.*

import java.text.MessageFormat
import java.util.HashMap

/**
 * 开通会员
 * @see [MemberCardProducts]
 */
class JoinClubActivity : BaseActivity() {

    /**
     * startActivity puts the wanted card type in the intent, where initIntentData reads it back.
     */
    companion object {
        const val BUNDLE_CLUB_KIND = "bundle_club_kind"

        fun startActivity(activity: FragmentActivity, currentType: Int) {
            val intent = Intent(activity, JoinClubActivity::class.java)
            intent.putExtra(BUNDLE_CLUB_KIND, currentType)
            activity.startActivity(intent)
        }
    }

    /**
     * -1 means no product chosen, and createClubOrder refuses to order with it.
     */
    private var selectType: Int = -1
    /**
     * 1, 0 or -1 when unset; sent as the "gender" field.
     */
    private var mGender: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_apply_join_club
    }

    override fun getBaseTitle(): Int {
        return R.string.text_buy_card
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        // Requires a loaded user; the `!!` throws if none is set.
        val user = GolfApplication.userViewModel.mUser.value!!
        et_phone_num.setText(user.tel)
        et_apply_name.setText(user.trueName)
        // A user gender of "1" maps to 1 and "2" maps to 0; any other value leaves -1, so the user
        // must pick a gender before paying.
        if ("1" == user.gender) {
            mGender = 1
        } else if ("2" == user.gender) {
            mGender = 0
        }
        // The label shows the user's gender text even when mGender stays -1.
        tv_gender.text = user.genderText

        getCards()
        iv_pay.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            createClubOrder()
        })

        ll_gender.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Sheet position 0 sets 1 and position 1 sets 0, the same mapping as the prefill;
            // other positions change nothing.
            DialogUtil.showBottomListSheetDialog(mContext, resources.getStringArray(R.array.gender).asList()) { _, _, position ->
                if (position == 0) {
                    mGender = 1
                    tv_gender.text = "男"
                } else if (1 == position) {
                    mGender = 0
                    tv_gender.text = "女"
                }
            }
        })
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Without the extra, -1 makes setCategory show the first product.
        selectType = intent.getIntExtra(BUNDLE_CLUB_KIND, -1)
    }

    /**
     * 获取卡片信息
     */
    private fun getCards() {
        val observable = api.tmclubCardProducts
        sendHttpRequest(observable, object : AbstractRequestCallback<MemberCardProducts>() {
            override fun getLoadingView(): LoadingControl? {
                return this@JoinClubActivity
            }

            // A null response throws at `!!`.
            public override fun onSuccess(res: MemberCardProducts?, msg: String?) {
                setCategory(res!!)
            }
        })
    }

    /**
     * 初始化分类
     */
    private fun setCategory(response: MemberCardProducts) {
        val products = response.products
        // An empty product list leaves the card type blank and selectType unchanged.
        if (ListUtils.isEmpty(products)) {
            return
        }
        val categoryList = products
        val categorySize = ListUtils.getSize(categoryList)
        // A requested type that the server does not offer makes getProduct return null, which
        // shows a toast and resets selectType to -1.
        val productsBean = if (selectType == -1) {
            products[0]
        } else {
            response.getProduct(selectType)
        }
        if (productsBean == null) {
            "选择的产品类型有误~".toast()
            selectType = -1
            return
        }
        // Replaces the requested type with the product's own type, so the -1 default becomes the
        // first product's type.
        selectType = productsBean.type
        tv_card_type.text = productsBean.label
        refreshNotice(productsBean)
        // With one product the arrow is removed and no click listener is set, so the choice is
        // fixed.
        if (categorySize == 1) {
            tv_card_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            tv_card_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_right_grey, 0)
            ll_card_type.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                // The sheet lists categoryList, which is products itself, so the tapped position
                // indexes the same entry.
                DialogUtil.showBottomListSheetDialog(mContext, categoryList) { _, _, position ->
                    val bean = products[position]
                    tv_card_type.text = bean.label
                    selectType = bean.type
                    refreshNotice(bean)
                }
            })
        }
    }

    private fun refreshNotice(productsBean: MemberCardProducts.ProductsBean) {
        tv_notice1.text = resources.getString(R.string.join_club_notice)
        // The price is filled into the resource pattern by MessageFormat.
        tv_notice2.text = MessageFormat.format(resources.getString(R.string.join_v_price), productsBean.price)
        tv_price.text = getString(R.string.text_rmb_price, productsBean.price.toString())
    }

    private fun createClubOrder() {
        val name: String = et_apply_name.text.toString().trim()
        val phoneNum: String = et_phone_num.text.toString().trim()
        // Checks run in order and the first failure stops the order; a bad phone number returns
        // without a toast here.
        if (selectType == -1) {
            UiTools.showToast(getString(R.string.text_not_select_join_member_kind))
            return
        }
        if (!UiTools.validPhoneNum(phoneNum)) {
            return
        }
        if (TextUtils.isEmpty(name)) {
            UiTools.showToast(getString(R.string.warn_please_input_name))
            return
        }
        if (!UiTools.isValidName(name)) {
            UiTools.showToast("请输入真实姓名")
            return
        }
        if (mGender == -1) {
            UiTools.showToast("请选择性别")
            return
        }
        val map = HashMap<String, String>(16)
        map["tel"] = phoneNum
        map["tname"] = name
        map["gender"] = mGender.toString()
        // Throws if the user or its id is null.
        map["mid"] = GolfApplication.userViewModel.mUser.value?.id!!
        map["type"] = selectType.toString()
        val saleCode = et_sale_num.text.toString().trim()
        // The sale code is sent only when something was typed.
        if (!saleCode.isNullOrEmpty()){
            map["user_code"] = saleCode
        }
        val observable = api.createTmclubMember(map)
        sendHttpRequest(observable, object : AbstractRequestCallback<JoinClubInfo>(this) {
            public override fun onSuccess(res: JoinClubInfo?, msg: String?) {
                // Opens payment for the new order and finishes this screen, so going back does not
                // return to the form.
                CommonPayActivity.startActivity(this@JoinClubActivity, res!!.orderNo)
                finish()
            }
        })
    }

}
