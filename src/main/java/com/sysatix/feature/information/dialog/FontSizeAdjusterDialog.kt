/*
 * Shows a bottom popup whose seek bar picks a font size level and sends each new progress value to
 * the caller's callback, while the close icon dismisses it.
 */
package com.sysatix.feature.information.dialog

import android.content.Context
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.databinding.DialogFontSizeAdjusterBinding

class FontSizeAdjusterDialog(
    context: Context,
    private val fontSize: Int = FONT_SIZE_NORMAL,
    private val onFontSizeChange: (Int) -> Unit
) : BottomPopupView(context) {

    private lateinit var binding: DialogFontSizeAdjusterBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_font_size_adjuster

    override fun onCreate() {
        super.onCreate()
        // The binding exists only after onCreate, and the !! throws if bind returns null.
        binding = DataBindingUtil.bind<DialogFontSizeAdjusterBinding>(popupImplView)!!
        binding.ivClose.setOnClickListener(DotOnclickListener.getDotOnclickListener { dismiss() })
        // Progress is set before the listener is attached, so the starting value is not sent back
        // through onFontSizeChange.
        binding.seekBar.progress = fontSize
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is ignored, so changes made in code are reported too.
                onFontSizeChange(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    /**
     * The default fontSize is FONT_SIZE_NORMAL, which is 1.
     */
    companion object {
        const val FONT_SIZE_SMALL = 0
        const val FONT_SIZE_NORMAL = 1
        const val FONT_SIZE_LARGE = 2
        const val FONT_SIZE_EXTRA_LARGE = 3
    }
}
