/*
 * execute is the entry point every strategy shares: it checks the parameters, then sign-in, then
 * calls operate. Subclasses supply only the type, operate and any overrides of the two checks. The
 * extension functions below wrap properties of MessageInterface.
 */
package com.sysatix.feature.push.strategy

import android.content.Context
import com.sysatix.GolfApplication
import com.sysatix.entity.MessageInterface
import com.sysatix.feature.login.LoginMainActivity

/**
 * Base of the push/ad message strategies, which MessageStrategyManager finds through
 * ServiceLoader. A message runs operate only when its parameters check out; a strategy that needs
 * a signed-in user sends a signed-out one to the login page instead.
 */
abstract class BaseMessageStrategy : MessageStrategyInterface {

    /**
     * The defaults accept every message and need no sign-in, so a subclass overrides only the
     * check it needs.
     */
    override fun checkParamsValid(message: MessageInterface): Boolean = true

    override fun needLogin(): Boolean = false

    fun execute(context: Context, message: MessageInterface) {
        // An invalid message is dropped silently and no screen opens.
        if (!checkParamsValid(message)) return
        if (needLogin() && !GolfApplication.userViewModel.isLogin()) {
            LoginMainActivity.startActivity(context, false)
            return
        }
        operate(context, message)
    }
}

/**
 * The function forms in which the strategies read the message's address, ids and trade type.
 */
internal fun MessageInterface.getUrlImp(): String = urlImp

internal fun MessageInterface.getMIdImp(): String = mIdImp

internal fun MessageInterface.getOrderIdImp(): String = orderIdImp

internal fun MessageInterface.getMembershipTradeType(): String = membershipTradeType

internal fun MessageInterface.getMemberShipSpace(): String = memberShipSpace
