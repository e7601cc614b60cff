/*
 * Opens the mall home from a host activity and checks its modules, brands, recommended goods and
 * the member's voucher dialog. It then checks that a home whose gallery reply is empty still opens
 * a second time once that empty gallery has been cached.
 */
package com.sysatix.feature.mall

import com.sysatix.entity.resbody.GetSiteGalleryResBody
import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
import com.sysatix.utils.CacheUtils
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mall home (home menu 商城) shows its modules, brands and recommended goods, and a member the vouchers given to them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class MallMainActivityTest {
    @get:Rule val api = ApiRule()

    @Test
    fun homeShowsModulesBrandsAndRecommendations() {
        // The member is signed in first because the voucher dialog checked below is for a member.
        signInSampleMember()
        api.sample("mall_index-modules_list", "mall_goods_recommend", "app-gallery_index", "mall_brand_index", "mall_voucher_present")
        val host = host()
        MallMainActivity.startActivity(host)
        val activity = open(started(host))
        api.assertShows(activity, "新品上线", "优选特惠", "一号木", "¥ 2680")
        // The voucher condition is read from the top dialog's window, not from the activity's
        // views.
        assertTrue("满500元可用" in textsIn(dialogRoot()))
    }

    @Test
    fun aMallWithoutBannersOpensAgain() {
        api.sample("mall_index-modules_list", "mall_goods_recommend", "mall_brand_index")
        api.replies["app-gallery_index"] = """{"res":"success","data":{"gallery":[]}}"""
        val host = host()
        MallMainActivity.startActivity(host)
        api.assertShows(open(started(host)), "新品上线")
        // Reopening is meaningful only once the empty gallery reply sits in the cache under
        // key_mall_gallery, so the test waits for it before starting the screen again.
        assertTrue(api.idleUntil { CacheUtils.decodeParcelable("key_mall_gallery", GetSiteGalleryResBody::class.java) != null })
        // Starting again from the same host is the case under test: this time the home can draw
        // from the cached empty gallery.
        MallMainActivity.startActivity(host)
        api.assertShows(open(started(host)), "新品上线")
    }
}
