package com.sysatix.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import java.util.Locale

/**
 * Instance methods read only their arguments and Build, so any instance behaves the same as the
 * one from getInstance.
 */
class MarketUtil {

    /**
     * Store package names; the code here only uses the Huawei, vivo, Xiaomi, 360, Honor and
     * Tencent ones.
     */
    object PACKAGE_NAME {
        //华为应用市场
        const val HUAWEI_PACKAGE_NAME = "com.huawei.appmarket"
        //vivo应用市场
        const val VIVO_PACKAGE_NAME = "com.bbk.appstore"
        //小米应用市场
        const val XIAOMI_PACKAGE_NAME = "com.xiaomi.market"
        //360手机助手应用市场
        const val QH360_PACKAGE_NAME = "com.qihoo.appstore"
        //荣耀应用市场
        const val HONOR_PACKAGE_NAME = "com.hihonor.appmarket"
        //oppo应用市场
        const val OPPO_PACKAGE_NAME = "com.oppo.market"
        //魅族应用市场
        const val MEIZU_PACKAGE_NAME = "com.meizu.mstore"
        //谷歌市场
        const val GOOGLE_PACKAGE_NAME = "com.android.vending"
        //联想应用市场
        const val LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore"
        //安智市场
        const val ANZHI_PACKAGE_NAME = "com.goapk.market"
        //中兴 ZTE应用市场
        const val ZTE_PACKAGE_NAME = "zte.com.market"
        //美图手机
        const val MEITU_PACKAGE_NAME = "com.android.mobile.appstore"
        //腾讯应用宝
        const val TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader"
        //百度手机助手
        const val BAIDU_PACKAGE_NAME = "com.baidu.appsearch"
        //PP助手
        const val PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant"
        //豌豆荚
        const val WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2"
        //卓易市场
        const val ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market"
        //NUbia应用市场
        const val NIUBIA_PACKAGE_NAME = "com.nubia.neostore"

    }

    /**
     * Values are uppercase because the brand is uppercased before matching, and only the Huawei,
     * vivo, Xiaomi, 360 and Honor entries are matched.
     */
    object BRAND {
        /**a.华为   */
        const val HUAWEI_BRAND = "HUAWEI"
        /**b.vivo   */
        const val VIVO_BRAND = "VIVO"
        /**c.小米  */
        const val XIAOMI_BRAND = "XIAOMI"
        /**e.魅族 */
        const val MEIZU_BRAND = "MEIZU"
        /**f.360手机 */
        const val QH360_BRAND = "360"
        /**g.oppO */
        const val OPPO_BRAND = "OPPO"
        /**h.荣耀 */
        const val HONOR_BRAND = "HONOR"
        /**m.联想 */
        const val LENOVO_BRAND = "LENOVO"
        /**n.HTC */
        const val HTC_BRAND = "HTC"
        /**p.索尼 */
        const val SONY_BRAND = "SONY"
        /**q.谷歌 */
        const val GOOGLE_BRAND = "GOOGLE"
        //中兴
        const val ZTE_BRAND = "ZTE"
        //一加
        const val ONE_PLUS_BRAND = "ONEPLUS"
        //美图
        const val MEITU_BRAND = "MEITU"
        //红魔 Nubia也叫努比亚
        const val NIUBIA_BRAND = "NUBIA"
        //小辣椒
        const val XIAOLAJIAO_BRAND = "XIAOLAJIAO"
        //zuk  来自联想
        const val ZUK_BRAND = "ZUK"

    }

    /**
     * Points the store at the calling app's own package and drops the Boolean result.
     */
    fun startMarket(mContext: Context) {
        startMarket(mContext, mContext.packageName)
    }

    /**
     * 跳到应用市场
     */
    fun startMarket(mContext: Context, packageName: String): Boolean {
        try {
            // Uppercasing lets brands reported as "Huawei" or "huawei" match the uppercase BRAND
            // constants.
            val brand = getDeviceBrand().uppercase(Locale.getDefault())
            // An empty brand returns false before any store lookup or intent is tried.
            if (TextUtils.isEmpty(brand)) {
                Log.e("MarketUtil", "没有读取到手机厂商~~")
                return false
            }
            var marketPkgName: String? = getMarketPkgNameBy(mContext, brand)
            // For an unmapped brand, Tencent's store is used if it is installed. Otherwise the
            // call below runs without a market package, so the system picks the store.
            if (null == marketPkgName || "" == marketPkgName) {
                //当手机的应用市场不是以上几种时,已安装应用宝则跳转到应用宝
                val tencentInstalled =
                    isCheckBaiduOrYYB(mContext, PACKAGE_NAME.TENCENT_PACKAGE_NAME)//应用宝
                if (tencentInstalled) {
                    startMarket(mContext, packageName, PACKAGE_NAME.TENCENT_PACKAGE_NAME)
                    return true
                }
            }
            startMarket(mContext, packageName, if (marketPkgName.isNullOrEmpty()) null else marketPkgName)
            // True here means the intent was handed on, because openMarket catches and logs its
            // own start failures instead of throwing.
            return true
        } catch (e: ActivityNotFoundException) {
            Log.e("MarketUtil", "要跳转的应用市场不存在!")
        } catch (e: Exception) {
            Log.e("MarketUtil", "其他错误&#xff1a;" + e.message)
        }
        return false
    }

    /**
     * 打开应用市场
     *
     * @param packageName 调整应用的包名
     * @param marketPackageName   应用市场包名
     */
    fun startMarket(mContext: Context, packageName: String, marketPackageName: String?) {
        try {
            openMarket(mContext, packageName, marketPackageName)
        } catch (e: ActivityNotFoundException) {
            Log.e("MarketUtil", "要跳转的应用市场不存在!")
        } catch (e: Exception) {
            Log.e("MarketUtil", "其他错误&#xff1a;" + e.message)
        }
    }

    private fun openMarket(mContext: Context, packageName: String, marketPackageName: String?) {
        try {
            val uri = Uri.parse("market://details?id=$packageName")
            val intent = Intent(Intent.ACTION_VIEW)
            // For the Xiaomi store package the intent gets no data URI, so it carries only the
            // action and the store package, not the app id.
            if ("com.xiaomi.market" != marketPackageName) {
                intent.data = uri
            }
            // A null package clears any restriction, so the system picks a handler for the URI.
            intent.setPackage(marketPackageName)
            // NEW_TASK is needed because the Context may not be an Activity, for example an
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)//加此行,可避免Context 引用不存问题
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.e("MarketUtil", "要跳转的应用市场不存在!")
        } catch (e: Exception) {
            Log.e("MarketUtil", "其他错误&#xff1a;" + e.message)
        }

    }

    /**
     * 检测百度市场和应用宝是否安装
     */
    private fun isCheckBaiduOrYYB(mContext: Context, packageName: String): Boolean {
        // Only checks the one package it is given, which in this file is always the Tencent store.
        return isInstalled(packageName, mContext)
    }


    private fun isInstalled(packageName: String, context: Context): Boolean {

        var packageInfo: PackageInfo? = null

        // An empty name returns false without asking PackageManager.
        if ("" == packageName || packageName.isEmpty()) {
            return false
        }

        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which leaves packageInfo null and gives false.
            packageInfo = context.packageManager.getPackageInfo(packageName, 0)

        } catch (e: PackageManager.NameNotFoundException) {
            // 未安装
        }

        return packageInfo != null
    }

    /**
     * 根据手机品牌获取其所对应的应用商店包名
     *
     * @param brandName :品牌名以大写
     */
    private fun getMarketPkgNameBy(context: Context, brandName: String): String {
        // Example: "HONOR" with com.huawei.appmarket installed returns the Huawei store; without
        // it, it returns the Honor store. "OPPO" matches no branch and returns "".
        when (brandName) {
            BRAND.HUAWEI_BRAND -> return PACKAGE_NAME.HUAWEI_PACKAGE_NAME//a.华为
            BRAND.VIVO_BRAND -> return PACKAGE_NAME.VIVO_PACKAGE_NAME//b.vivo
            BRAND.XIAOMI_BRAND -> return PACKAGE_NAME.XIAOMI_PACKAGE_NAME//c.小米
            BRAND.QH360_BRAND -> return PACKAGE_NAME.QH360_PACKAGE_NAME//d.360手机
            BRAND.HONOR_BRAND -> if (isInstalled(PACKAGE_NAME.HUAWEI_PACKAGE_NAME, context)) {//e.华为
                return PACKAGE_NAME.HUAWEI_PACKAGE_NAME
            } else {//f.荣耀
                return PACKAGE_NAME.HONOR_PACKAGE_NAME
            }
        }

        return ""
    }

    /**
     * 获取设备的品牌
     */
    private fun getDeviceBrand(): String {

        // Returns the brand as reported; uppercasing is left to the caller.
        return Build.BRAND
    }

    companion object {
        /**
         * Set on the first getInstance call and reused afterwards.
         */
        private var instance: MarketUtil? = null

        private val schemaUrl = "market://details?id="

        fun getInstance(): MarketUtil? {
            if (instance == null) {
                instance = MarketUtil()
            }
            return instance
        }

        /**
         * 启动到应用商店app详情界面
         *
         * @param appPkg             目标App的包名
         * @param marketPkg          应用商店包名 ,如果为""则由系统弹出应用商店列表供用户选择,否则调転到目标市场的应用详情界面，某些应用商店可能会失败
         */
        fun launchAppDetail(context: Context, appPkg: String, marketPkg: String?) {
            try {
                // An empty app package returns silently without starting anything.
                if (TextUtils.isEmpty(appPkg)) return

                val uri = Uri.parse(schemaUrl + appPkg)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // A null or empty store package leaves the intent unrestricted, so the system
                // chooses or lists the stores.
                if (!TextUtils.isEmpty(marketPkg)) {
                    intent.setPackage(marketPkg)
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: Exception) {
                // Every failure, ActivityNotFoundException included, is printed and swallowed.
                e.printStackTrace()
            }

        }
    }


}
