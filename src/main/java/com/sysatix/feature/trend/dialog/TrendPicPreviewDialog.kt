/*
 * Full-screen pager that previews pictures from currentItem onward and lets the user delete them
 * one at a time. A 1-based "position/total" indicator is refreshed on every page change and
 * deletion. The adapter's remaining list is handed back through resultCallback after closing,
 * either from the back button or when the last picture is deleted.
 */
package com.sysatix.feature.trend.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.impl.FullScreenPopupView
import com.sysatix.R
import com.sysatix.databinding.DialogTrendPicPreviewBinding
import com.sysatix.feature.trend.adapter.TrendPicPreviewAdapter
import com.sysatix.utils.ListUtils

class TrendPicPreviewDialog(
    context: Context,
    private val images: List<LocalMedia>,
    private val currentItem: Int,
    private val resultCallback: (List<LocalMedia>) -> Unit
) : FullScreenPopupView(context) {

    private lateinit var binding: DialogTrendPicPreviewBinding

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)!!

        val adapter = TrendPicPreviewAdapter()
        adapter.setNewData(images)

        // With currentItem 0 and three images the indicator reads "1/3".
        binding.tvIndicator.text = "${currentItem + 1}/${ListUtils.getSize(adapter.data)}"
        binding.vpPic.adapter = adapter
        binding.vpPic.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                binding.tvIndicator.text = "${position + 1}/${ListUtils.getSize(adapter.data)}"
            }
        })

        binding.ivBack.setOnClickListener {
            dismissWith {
                resultCallback.invoke(adapter.data)
            }
        }
        binding.ivDelete.setOnClickListener {
            // The indicator and the empty check below read adapter.data after this removal, so
            // they count only the remaining pictures.
            adapter.remove(binding.vpPic.currentItem)
            binding.tvIndicator.text = "${binding.vpPic.currentItem + 1}/${ListUtils.getSize(adapter.data)}"

            // Close once the last picture has been removed
            if (ListUtils.isEmpty(adapter.data)) {
                dismissWith {
                    resultCallback.invoke(adapter.data)
                }
            }
        }

        // The starting page is chosen only after the adapter is attached, because the pager has no
        // items to select before then.
        binding.vpPic.currentItem = currentItem
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_trend_pic_preview
    }
}
