/*
 * Fills the space-introduction screen from a GeneralSpaceDetail. One setSpaceIntroduce call looks
 * up each row in the fragment's view and writes a field into it. It also wires the phone row to
 * the dialer and the detail link to SpacePicsActivity, then sets each row's show flag. A boolean
 * guard lets that call take effect once per fragment instance, so the caller must invoke it after
 * the view exists and with the data it wants shown.
 */
package com.sysatix.feature.space

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.TextView
import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseFragment
import com.sysatix.core.extension.show
import com.sysatix.entity.GeneralSpaceDetail
import com.sysatix.widget.ItemInfoView
import com.sysatix.widget.roundview.RoundLinearLayout

class SpaceIntroFragment : BaseFragment() {

    /**
     * Set after the first setSpaceIntroduce call, even one with null data. Every later call then
     * returns at once.
     */
    private var mDataInit = false

    override fun getLayoutId() = R.layout.fragment_space_introduce

    /**
     * Needs the fragment's view to exist, since requireView throws IllegalStateException before
     * onCreateView or after onDestroyView.
     */
    fun setSpaceIntroduce(data: GeneralSpaceDetail?) {
        if (mDataInit) {
            return
        }
        data?.run {
            requireView().findViewById<ItemInfoView>(R.id.item_space_mode).setInfo(mode)
            requireView().findViewById<ItemInfoView>(R.id.item_space_create_time).setInfo(create_time)
            // Inside run, the bare name data means the parameter, so this.data is needed to reach
            // the detail's own data property.
            requireView().findViewById<ItemInfoView>(R.id.item_space_data).setInfo(this.data)
            requireView().findViewById<ItemInfoView>(R.id.item_space_designer).setInfo(designer)
            requireView().findViewById<ItemInfoView>(R.id.item_space_length).setInfo(length)
            requireView().findViewById<ItemInfoView>(R.id.item_space_lane_grass).setInfo(lane_grass)
            requireView().findViewById<ItemInfoView>(R.id.item_green_grass).setInfo(green_grass)
            requireView().findViewById<ItemInfoView>(R.id.item_space_tel).setInfo(tel)
            requireView().findViewById<ItemInfoView>(R.id.item_space_tel).setOnClickListener(
                DotOnclickListener.getDotOnclickListener(
                        View.OnClickListener {
                            // tel is read when the row is tapped, and a null or empty number makes
                            // the tap do nothing. ACTION_DIAL only opens the dialer with the
                            // number filled in, so no call permission is needed.
                            if (!tel.isNullOrEmpty()) {
                                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                        }
                ))
            requireView().findViewById<ItemInfoView>(R.id.item_space_address).setInfo(addr)
            requireView().findViewById<ItemInfoView>(R.id.item_space_facility).setInfo(facility)
            // If fromHtml throws on desc, the exception is dropped and the text view keeps
            // whatever it showed before.
            try {
                requireView().findViewById<TextView>(R.id.tv_space_intro).text = Html.fromHtml(desc)
            } catch (e: Exception) {

            }
            requireView().findViewById<TextView>(R.id.tv_to_detail).setOnClickListener(
                DotOnclickListener.getDotOnclickListener(
                    View.OnClickListener {
                        // Here data is the method parameter, the whole detail object, not its data
                        // field.
                        SpacePicsActivity.startActivity(requireContext(), data, true)
                    }
                )
            )
            // Each row's show flag is true only when its field is neither null nor empty, so tel =
            // "" gives false for the phone row.
            requireView().findViewById<ItemInfoView>(R.id.item_space_mode).show(!mode.isNullOrEmpty())
            requireView().findViewById<ItemInfoView>(R.id.item_space_create_time).show(!create_time.isNullOrEmpty())
            requireView().findViewById<ItemInfoView>(R.id.item_space_data).show(!this.data.isNullOrEmpty())
            requireView().findViewById<ItemInfoView>(R.id.item_space_designer).show(!designer.isNullOrEmpty())
            requireView().findViewById<ItemInfoView>(R.id.item_space_length).show(!length.isNullOrEmpty())
            requireView().findViewById<ItemInfoView>(R.id.item_space_lane_grass).show(!lane_grass.isNullOrEmpty())
            requireView().findViewById<ItemInfoView>(R.id.item_green_grass).show(!green_grass.isNullOrEmpty())
            requireView().findViewById<ItemInfoView>(R.id.item_space_tel).show(!tel.isNullOrEmpty())
            requireView().findViewById<ItemInfoView>(R.id.item_space_address).show(!addr.isNullOrEmpty())
            requireView().findViewById<ItemInfoView>(R.id.item_space_facility).show(!facility.isNullOrEmpty())
            requireView().findViewById<RoundLinearLayout>(R.id.rl_space_intro).show(!facility.isNullOrEmpty())
        }
        mDataInit = true
    }
}
