/*
 * Shows a form for putting a membership up for a trade and sends it to the server. Intent extras
 * can preset the space name and trade kind, and the logged-in user's phone and name are prefilled.
 * The two kinds are picked from bottom-sheet lists and kept in selectTradeKind and selectShipKind.
 * The apply button is enabled only while phone and name are both non-empty. A successful submit
 * shows the server's reply, and confirming it clears the trade fields but keeps the contact
 * fields.
 */
package com.sysatix.feature.membership

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.GolfApplication
import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.entity.AppImage
import com.sysatix.entity.ServiceUrlBean
import com.sysatix.feature.login.ButtonObservable
import com.sysatix.feature.login.addTextChangedListener
import com.sysatix.feature.push.strategy.MessageStrategyManager
import com.sysatix.utils.CustomerServiceManager
import com.sysatix.utils.DialogUtil
import kotlinx.android.synthetic.main.act_buy_and_sell.*

/**
 * 场地转让
 */
class MemberShipTradeActivity : BaseActivity() {
    // Sent as "wanna_be" and mirrored in tv_trade_kind; it can come from the intent or the sheet,
    // and is set back to empty after a successful submit.
    var selectTradeKind = ""
    // Sent as "card_type"; it stays empty until the user picks from the sheet, so an empty value
    // is submitted if nothing is chosen.
    var selectShipKind = ""

    // Used only as the starting text of et_space_name; later edits are read straight from the
    // view.
    private var mSpaceName = ""

    companion object {
        const val BUNDLE_TRADE_TYPE = "trade_type"
        const val BUNDLE_SPACE_NAME = "space_name"

        fun startActivity(context: Context) {
            val intent = Intent(context, MemberShipTradeActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * A null argument leaves its extra out, so initIntentData keeps the empty default for that
         * field.
         */
        fun startActivity(context: Context, tradeType: String?, spaceName: String?) {
            val intent = Intent(context, MemberShipTradeActivity::class.java)
            if (tradeType != null) {
                intent.putExtra(BUNDLE_TRADE_TYPE, tradeType)
            }
            if (spaceName != null) {
                intent.putExtra(BUNDLE_SPACE_NAME, spaceName)
            }
            context.startActivity(intent)
        }
    }

    override fun getBaseTitle(): Int {
        return R.string.text_buy_and_sell
    }

    override fun getLayoutId(): Int {
        return R.layout.act_buy_and_sell
    }

    override fun initIntentData(intent: Intent) {
        super.initIntentData(intent)
        // Each extra replaces the default only when present.
        if (intent.hasExtra(BUNDLE_TRADE_TYPE)) {
            selectTradeKind = intent.getStringExtra(BUNDLE_TRADE_TYPE)!!
        }
        if (intent.hasExtra(BUNDLE_SPACE_NAME)) {
            mSpaceName = intent.getStringExtra(BUNDLE_SPACE_NAME)!!
        }
    }

    override fun initWidget(mainContent: View) {
        super.initWidget(mainContent)
        et_space_name.setText(mSpaceName)
        tv_trade_kind.text = selectTradeKind
        // The button's enabled state depends only on phone and name; space name, price and both
        // kinds are optional.
        val observable = ButtonObservable {
            !TextUtils.isEmpty(et_tel.text) && !TextUtils.isEmpty(et_name.text)
        }
        observable.addObserver { _, arg ->
            if (arg is Boolean) tv_apply.isEnabled = arg
        }
        // The sheet callback gives a position into this same list, which is used to look up the
        // chosen label.
        val tradeKinds = resources.getStringArray(R.array.trade_kind).asList()
        tv_trade_kind.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            DialogUtil.showBottomListSheetDialog(mContext, tradeKinds) { _, _, position ->
                selectTradeKind = tradeKinds[position]
                tv_trade_kind.text = selectTradeKind
            }
        })
        val shipKinds = resources.getStringArray(R.array.ship_kind).asList()
        tv_ship_kind.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            DialogUtil.showBottomListSheetDialog(mContext, shipKinds) { _, _, position ->
                selectShipKind = shipKinds[position]
                tv_ship_kind.text = selectShipKind
            }
        })
        // Starts disabled; the observer changes it only when it receives a Boolean.
        tv_apply.isEnabled = false
        et_tel.addTextChangedListener(observable)
        et_name.addTextChangedListener(observable)
        tv_apply.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            // Argument order matters: selectShipKind fills card_type and selectTradeKind fills
            // wanna_be.
            applyShip(et_tel.text.toString(), et_name.text.toString(), et_space_name.text.toString(), selectShipKind, selectTradeKind, et_want_price.text.toString())
        })
        // The listeners are attached above, so this prefill passes through the same enable check
        // as typing.
        val user = GolfApplication.userViewModel.mUser.value
        if (user != null) {
            et_tel.setText(user.tel)
            et_name.setText(user.trueName)
            // Moves the cursor to the end of the prefilled name.
            et_name.setSelection(et_name.length())
        }

        val iv_logo: ImageView = findViewById(R.id.iv_logo)
        // The logo is clickable only when the response has a non-empty pic and non-null extras.
        loadImage("2", iv_logo)
        tv_service_tel.setOnClickListener(DotOnclickListener.getDotOnclickListener {
            CustomerServiceManager.showServiceDialog(this@MemberShipTradeActivity, null, null, ServiceUrlBean.buildParam("22"))
        })
    }

    private fun loadImage(type: String, imageView: ImageView) {
        val observable = api.getAppImages(type)
        this.sendHttpRequest(observable, object : AbstractRequestCallback<AppImage>() {
            override fun onSuccess(res: AppImage?, msg: String?) {
                res!!
                if (!TextUtils.isEmpty(res.pic)) {
                    ImageLoader.getInstance().displayImageOriginSize(res.pic, imageView)
                    if (res.extras != null) {
                        imageView.setOnClickListener(DotOnclickListener.getDotOnclickListener {
                            MessageStrategyManager.handleMessage(mContext, res.extras)
                        })
                    }
                }
            }
        })
    }

    /**
     *申请买卖
     */
    private fun applyShip(tell: String, contact_man: String, space_name: String, card_type: String, wanna_be: String, price: String) {
        // LinkedHashMap keeps the fields in insertion order; blank inputs are sent as empty
        // strings.
        val map = LinkedHashMap<String, String>()
        map["contact_tel"] = tell
        map["contact_man"] = contact_man
        map["space_name"] = space_name
        map["card_type"] = card_type
        map["wanna_be"] = wanna_be
        map["price"] = price
        val observable = api.createSecondHand(map)
        sendHttpRequest(observable, object : AbstractRequestCallback<String>() {
            override fun onSuccess(res: String?, msg: String?) {
                // The server's response text becomes the dialog message.
                DialogUtil.showCommitDialog(mContext, "温馨提示", res, "", "知道啦", object : DialogUtil.DialogListener {
                    override fun onSubmitClick() {
                        // Phone and name are left untouched, so the button stays enabled for
                        // another request.
                        selectShipKind = ""
                        selectTradeKind = ""
                        et_space_name.setText("")
                        et_want_price.setText("")
                        tv_trade_kind.text = selectTradeKind
                        tv_ship_kind.text = selectShipKind
                    }

                    override fun onCancelClick() {}
                })
            }
        })
    }

}
