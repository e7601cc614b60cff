/*
 * Lets the user pick a phone area code and returns it to the caller as an AreaCodeBean under the
 * "bean" extra with RESULT_OK, then finishes. Choices come either from the list filled by
 * AreaCodeUtil.getAreaCodeBeanList or from four fixed shortcut views for mainland China, Hong
 * Kong, Macao and Taiwan. The back button finishes without a result.
 */
package com.sysatix.feature.login

import android.content.Intent
import android.view.View

import com.sysatix.R
import com.sysatix.core.base.BaseBindActivity
import com.sysatix.databinding.ActivityLoginAreaCodeBinding
import com.sysatix.entity.AreaCodeBean
import com.sysatix.feature.login.adapter.AreaCodeListAdapter
import com.sysatix.utils.AreaCodeUtil

class LoginAreaCodeListActivity : BaseBindActivity<ActivityLoginAreaCodeBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login_area_code

    override fun initUI() {
        super.initUI()
        val adapter = AreaCodeListAdapter()
        val areaCodeBeanList = AreaCodeUtil.getAreaCodeBeanList()
        adapter.setNewData(areaCodeBeanList)
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = areaCodeBeanList[position]
            val i = Intent()
            i.putExtra("bean", bean)
            setResult(RESULT_OK, i)
            finish()
        }
        mBinding?.areaCodeListView?.setAdapter(adapter)
        mBinding?.tvAreaCn?.setOnClickListener { v: View? ->
            val bean = AreaCodeBean("中国(+86)", "86", 11)
            val i = Intent()
            i.putExtra("bean", bean)
            setResult(RESULT_OK, i)
            finish()
        }
        mBinding?.tvAreaHk?.setOnClickListener { v: View? ->
            val bean = AreaCodeBean("中国香港(+852)", AreaCodeUtil.HK_AREA_CODE, 8)
            val i = Intent()
            i.putExtra("bean", bean)
            setResult(RESULT_OK, i)
            finish()
        }
        mBinding?.tvAreaMacao?.setOnClickListener { v: View? ->
            val bean = AreaCodeBean("中国澳门(+853)", AreaCodeUtil.MACAO_AREA_CODE, 8)
            val i = Intent()
            i.putExtra("bean", bean)
            setResult(RESULT_OK, i)
            finish()
        }
        mBinding?.tvAreaTaiwan?.setOnClickListener { v: View? ->
            val bean = AreaCodeBean("中国台湾(+886)", AreaCodeUtil.TAIWAN_AREA_CODE, 9)
            val i = Intent()
            i.putExtra("bean", bean)
            setResult(RESULT_OK, i)
            finish()
        }
        // No setResult is called, so the caller gets the activity default, RESULT_CANCELED.
        mBinding?.ivBack?.setOnClickListener { v: View? -> finish() }
    }
}
