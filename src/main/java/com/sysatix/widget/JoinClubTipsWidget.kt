/*
 * Shows a prompt to users who have not joined the club. It inflates its layout into itself and
 * opens the club rights screen when the widget is tapped.
 */
package com.sysatix.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.sysatix.R
import com.sysatix.feature.club.ClubRightsActivity

/**
 * 描述:还未入会提示控件
 */
class JoinClubTipsWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_join_club, this)
        setOnClickListener {
            ClubRightsActivity.startActivity(context)
        }
    }

}
