/*
 * Screen with two switches, one for personalized recommendations and one for ads. Each switch
 * starts from a cached boolean that defaults to on, and each writes its new state back to the
 * cache whenever it is toggled, so the choice persists across launches.
 */
package com.sysatix.feature.mine

import android.content.Context
import android.content.Intent

import com.tendcloud.dot.DotOnCheckedChangeListener
import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityPersonalizeBinding
import com.sysatix.utils.CacheUtils

/**
 * 个性化推荐
 */
class PersonalizeActivity : BaseBindActivity<ActivityPersonalizeBinding>() {

  override fun getLayoutId(): Int = R.layout.activity_personalize

  override fun initUI() {
    super.initUI()

    val isRecommend = CacheUtils.decodeBoolean("personalize_recommend", true)
    val isAdvertisement = CacheUtils.decodeBoolean("personalize_ad", true)

    // The checked state is set before the listener is attached, so restoring it does not write to
    // the cache again.
    mBinding.swRecommend.isChecked = isRecommend
    mBinding.swRecommend.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener({ _, isChecked ->
      CacheUtils.encode("personalize_recommend", isChecked)
    }))

    mBinding.swAd.isChecked = isAdvertisement
    mBinding.swAd.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener({ _, isChecked ->
      CacheUtils.encode("personalize_ad", isChecked)
    }))
  }

  companion object {
    /**
     * Launches this screen with a plain intent and passes no extras.
     */
    fun startActivity(context: Context) = context.startActivity(Intent(context, PersonalizeActivity::class.java))
  }
}
