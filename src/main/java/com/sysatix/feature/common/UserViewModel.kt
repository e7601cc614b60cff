/*
 * Holds the signed-in user as a StateFlow. A blocking read fills it first, and collecting the DAO
 * flow in viewModelScope keeps it current. Writes go straight to the DAO, but insertUser and
 * loginOut also set the flow value at once, so readers see the change before the DAO flow emits it
 * again. The getters fall back to an empty string, false or null when nobody is signed in.
 */
package com.sysatix.feature.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysatix.GolfApplication
import com.sysatix.core.liveeventbus.LiveEventBusEvent
import com.sysatix.database.AppDatabase
import com.sysatix.database.table.User
import com.sysatix.utils.AccountHelper
import com.sysatix.utils.TransformerHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The signed-in user, app-wide (GolfApplication.userViewModel). The user is the single row of the
 * Room user table: it is read once when the app starts, then every change of the table arrives
 * through the DAO's flow. mUser holds null while nobody is signed in (the DAO's flow emits null
 * for an empty table too).
 */
class UserViewModel : ViewModel() {

    private val userDao = AppDatabase.getInstance().userDao

    /**
     * Blocks the constructing thread on Dispatchers.IO until the DAO flow's first emission, so
     * user holds a value, possibly null, before any getter runs.
     */
    private val user = MutableStateFlow(runBlocking(Dispatchers.IO) { userDao.queryUser().first() } as User?)

    /**
     * The cast removes nullability only from the declared type; mUser.value can still be null at
     * runtime, so readers check it with a safe call.
     */
    @Suppress("UNCHECKED_CAST")
    val mUser: StateFlow<User> = user as StateFlow<User>

    /**
     * Gives an empty string, not null, when nobody is signed in; isOmManager likewise gives false.
     */
    val userId: String
        get() = user.value?.id ?: ""

    val isOmManager: Boolean
        get() = user.value?.isManager ?: false

    init {
        viewModelScope.launch {
            // Every change of the table replaces the value, deletion included; collection stops
            // when viewModelScope is cancelled.
            userDao.queryUser().collect { user.value = it }
        }
    }

    fun isLogin(): Boolean = user.value != null

    fun isClubMember(): Boolean = user.value?.isClubMember ?: false

    fun isValidClubMember(): Boolean = user.value?.isValidClubMember ?: false

    fun isSociable(): Boolean = user.value?.isSociable ?: false

    fun getStaffWechatOpenId(): String? = user.value?.staff?.wechat_openid

    /** Stores a user that has just signed in; it counts as signed in at once. */
    fun insertUser(user: User) {
        // The value is set before the DAO write, so isLogin returns true immediately after this
        // call.
        this.user.value = user
        userDao.insertUser(user)
    }

    /**
     * Signs out: the stored user and the tokens are removed and event_login_out is posted.
     */
    fun loginOut() {
        // Clearing the value first makes isLogin false before the row, the tokens and the event
        // follow.
        user.value = null
        userDao.deleteAllUser()
        AccountHelper.clearTokens()
        LiveEventBusEvent.postEvent(LiveEventBusEvent.EVENT_LOGIN_OUT)
    }

    /**
     * Reloads the signed-in user from the server; the stored access token is kept, as the member
     * details are fetched with it.
     */
    fun refreshUser() {
        // When signed out, the server is not called at all.
        if (!isLogin()) return
        GolfApplication.apiService.memberDetails()
            .compose(TransformerHelper.io_main())
            .subscribe({ response ->
                val current = user.value
                val fresh = response.data
                // A failed response, an empty body or a sign-out during the request leaves the
                // stored user unchanged.
                if (response.isSuccess && fresh != null && current != null) {
                    fresh.accessToken = current.accessToken
                    insertUser(fresh)
                }
            }, { it.printStackTrace() })
    }

    fun setUserBound(isUserBound: String) = userDao.updateUserBound(isUserBound)

    /**
     * The same nickname is passed as both arguments of updateUserNickName.
     */
    fun setUserNickName(nickName: String) = userDao.updateUserNickName(nickName, nickName)

    fun updateUserTrueName(trueName: String) = userDao.updateUserTrueName(trueName)

    fun updateUserHandicap(handicap: String) = userDao.updateUserHandicap(handicap)

    fun updateUserPlayYears(playYears: String) = userDao.updateUserPlayYears(playYears)

    fun updateUserBestScores(bestScores: String) = userDao.updateUserBestScores(bestScores)

    fun updateUserBirthday(birthday: String) = userDao.updateUserBirthday(birthday)

    fun updateUserGender(gender: String) = userDao.updateUserGender(gender)

    fun updateUserSociable(isSociable: String) = userDao.updateUserSociable(isSociable)

    fun updateUserPhoto(avatar: String) {
        // Writes a copy with the new avatar and does nothing when nobody is signed in; the new
        // value reaches user through the DAO flow, not directly.
        user.value?.let { userDao.updateUser(it.copy(avatar = avatar)) }
    }
}
