/*
 * Holds one user's profile as a data class of mostly string fields and derives typed views from
 * them through computed getters. Flag strings become booleans and playYears becomes an Int through
 * StringConversionUtils. The share avatar and name are picked by priority, and the gender code
 * maps to a label. Getters recompute on each read, so a change to the mutable isSocialable shows
 * at once in isSociable.
 */
package com.sysatix.database.table

import android.text.TextUtils
import com.sysatix.entity.Staff
import com.sysatix.entity.base.Entity
import com.sysatix.utils.StringConversionUtils

/**
 * As a data class, equals, hashCode and copy cover only these constructor values, so
 * tmclubMemberType, declared in the body, is neither compared nor carried over by copy.
 */
data class User(
        val id: String,
        var accessToken: String,
        val accountBalance: String,
        val mallBalance: String,
        val avatar: String,
        val bestScores: String,
        val birthday: String?,
        val fansCount: String,
        val followCount: String,//关注数
        val gender: String,
        val handicap: String?,
        val isOmManager: String,
        var isSocialable: String,//动态开关
        val isTmclubMember: String,
        val isUserBound: String,//是否绑定客服
        val isValidTmclubMember: String, //会员是否过期
        val isWechatBound: String,
        val nickName: String,
        var nick_name: String?,
        val playYears: String,
        val staff: Staff?,
        val tel: String,
        val tmclubRenewNotice: String,
        val trueName: String,
        val voucherAmount: String,
        val wechatAvatar: String?,
        val wechatNickName: String?
) : Entity() {

    val isBoundWechat: Boolean
        get() = StringConversionUtils.parseBoolean(isWechatBound)

    //是否绑定客服
    val isBoundCustomerService: Boolean
        get() = StringConversionUtils.parseBoolean(isUserBound)

    /**
     * The club card type the member holds (MemberCardProducts.ProductsBean.type), read from the
     * member details; it is not a column, so a user read back from the database has 0.
     */
    var tmclubMemberType: Int = 0

    val isClubMember: Boolean
        get() = StringConversionUtils.parseBoolean(isTmclubMember)

    //是否是有效会员(如果 未过期为有效会员)
    val isValidClubMember: Boolean
        get() = StringConversionUtils.parseBoolean(isValidTmclubMember)

    /**
     * Priority is the staff avatar, then the WeChat avatar, then the user's own avatar, then a
     * fixed default image; a staff avatar wins whenever it is non-null, even if empty.
     */
    val shareAvatar: String
        get() = when {
            staff?.avatar != null -> staff.avatar
            !TextUtils.isEmpty(wechatAvatar) -> wechatAvatar!!
            !TextUtils.isEmpty(avatar) -> avatar
            else -> "https://images.example/appimages/logo.png"
        }

    /**
     * A non-null staff name wins; otherwise a null or empty WeChat nickname falls back to
     * nickName, which is not itself checked for emptiness.
     */
    val shareName: String
        get() = when {
            staff?.name != null -> staff.name
            TextUtils.isEmpty(wechatNickName) -> nickName
            else -> wechatNickName!!
        }

    val isStaff: Boolean
        get() = staff != null

    val isSociable: Boolean
        get() = StringConversionUtils.parseBoolean(isSocialable)

    val isManager: Boolean
        get() = StringConversionUtils.parseBoolean(isOmManager)

    /**
     * Gender code "1" gives 男, "2" gives 女, and any other code gives an empty string.
     */
    val genderText: String
        get() = when (gender) {
            GENDER_MAN -> "男"
            GENDER_WOMEN -> "女"
            else -> ""
        }

    val playYear: Int
        get() = StringConversionUtils.parseInt(playYears)

    companion object {

        private const val GENDER_MAN = "1"
        private const val GENDER_WOMEN = "2"
    }

}
