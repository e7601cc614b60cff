package com.sysatix.feature.mall

import com.sysatix.feature.ApiRule
import com.sysatix.feature.assertShows
import com.sysatix.feature.sample
import com.sysatix.feature.signInSampleMember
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
        signInSampleMember()
        api.sample("mall_index-modules_list", "mall_goods_recommend", "app-gallery_index", "mall_brand_index", "mall_voucher_present")
        val host = host()
        MallMainActivity.startActivity(host)
        val activity = open(started(host))
        api.assertShows(activity, "新品上线", "优选特惠", "一号木", "¥ 2680")
        assertTrue("满500元可用" in textsIn(dialogRoot()))
    }
}
