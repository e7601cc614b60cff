/*
 * Sets up the mall customer-service page: it shows the complaint number and wires three entries.
 * Two of them dial the main service number or the complaint number. The online entry asks the
 * server for a chat URL and opens a WeChat customer-service chat with it, using a built-in URL
 * whenever no usable answer comes back.
 */
package com.sysatix.feature.mall

import com.sysatix.R
import com.sysatix.api.AbstractRequestCallback
import com.sysatix.core.base.BaseBindingFragment
import com.sysatix.databinding.FragmentMallCustomerServiceBinding
import com.sysatix.utils.Constant
import com.sysatix.utils.Tools
import com.sysatix.wxapi.WXUtils

class MallCustomerServiceFragment : BaseBindingFragment<FragmentMallCustomerServiceBinding>() {
    override fun initUI() {
        super.initUI()

        mBinding.tvComplaintTel.text = Constant.COMPLAIN_TEL
        mBinding.flServiceTel.setOnClickListener {
            Tools.callTel(requireContext(), Constant.MALL_MAIN_TEL)
        }

        // Each tap sends a new request and starts again from the fallback URL, so a URL from an
        // earlier tap is never reused.
        mBinding.flOnlineCustomerService.setOnClickListener {
            // fallback chat url when the server gives none
            var url = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"
            sendHttpRequest(api.siteServiceUrl("23", ""),
                object : AbstractRequestCallback<String>() {

                    override fun onSuccess(res: String?, msg: String?) {
                        super.onSuccess(res, msg)
                        // A null result keeps the fallback URL, so the chat always opens on
                        // success.
                        if (res != null) {
                            url = res
                        }
                        WXUtils.openWxCustomerServiceChat(url)
                    }

                    // On a business error or a failed request, the fallback URL is opened anyway,
                    // so every tap still leads to a chat.
                    override fun onBizErr(errorCode: String?, errorMsg: String?) {
                        super.onBizErr(errorCode, errorMsg)
                        WXUtils.openWxCustomerServiceChat(url)
                    }

                    override fun onError(error: Throwable?) {
                        super.onError(error)
                        WXUtils.openWxCustomerServiceChat(url)
                    }
                })

        }
        mBinding.llSuggestTel.setOnClickListener {
            Tools.callTel(requireContext(), Constant.COMPLAIN_TEL)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mall_customer_service
    }


}
