/*
 * Holds two main-screen badge counts as StateFlows that observers collect. The unread interaction
 * message count is read from the local database on the IO dispatcher. The expiring voucher count
 * is fetched over the API with RxJava. Nothing here polls: each count changes only when its get
 * method or the reset is called. The network subscription goes into a CompositeDisposable so
 * onCleared can dispose it, while the database read is bound to viewModelScope.
 */
package com.sysatix.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysatix.GolfApplication
import com.sysatix.database.AppDatabase
import com.sysatix.utils.CacheUtils
import com.sysatix.utils.TransformerHelper

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Badges of the main screen, shared by MainActivity and its tab fragments: the unread message
 * count and the count of vouchers about to expire. Both are 0 while nobody is signed in.
 */
class MainViewModel : ViewModel() {

    val mMessageCount = MutableStateFlow(0)
    val mVoucherExpiringCount = MutableStateFlow(0)

    private val requests = CompositeDisposable()

    /** Counts the stored interaction messages (comments, replies, likes, follows) not yet read. */
    fun getMessageCount() {
        if (!GolfApplication.userViewModel.isLogin()) {
            mMessageCount.value = 0
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // first() takes the list the DAO flow emits first and stops collecting, so the count
            // is a one-off snapshot and is not kept live.
            val messages = AppDatabase.getInstance().interactiveMsgDao.queryAllInteractiveMsg().first()
            mMessageCount.value = messages.count { it.isUnRead }
        }
    }

    /** Asks for the vouchers expiring since the user last opened the voucher page. */
    fun getVoucherExpireCount() {
        // Unlike the message count, a signed-out user leaves this value as it was; only
        // resetVoucherExpiringCount sets it back to 0.
        if (!GolfApplication.userViewModel.isLogin()) return
        val since = CacheUtils.decodeLong("voucher_expire_count_since")
        requests.add(GolfApplication.apiService.voucherExpiringCount(since)
            .compose(TransformerHelper.io_main())
            .subscribe({ response ->
                val data = response.data
                // A failed response or a missing body keeps the previous count. Errors only print
                // the stack trace and change nothing.
                if (response.isSuccess && data != null) {
                    mVoucherExpiringCount.value = data.expiring_count
                }
            }, { it.printStackTrace() }))
    }

    fun resetVoucherExpiringCount() {
        mVoucherExpiringCount.value = 0
    }

    override fun onCleared() {
        requests.dispose()
    }
}
