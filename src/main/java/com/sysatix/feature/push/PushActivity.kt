/*
 * The activity reads one Serializable extra, runs the matching strategy inside a try and finishes
 * whatever happens.
 */
package com.sysatix.feature.push

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sysatix.entity.AdExtras
import com.sysatix.feature.push.strategy.MessageStrategyManager

/**
 * Opened by a tapped push notification while the app is in the foreground: hands the pushed
 * AdExtras (under EXTRA_PUSH_DATA) to the strategy of its type, which opens the matching screen,
 * and closes itself. It shows nothing of its own.
 */
class PushActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // as? turns a missing extra, or one of another type, into null, which is then skipped.
            val data = intent?.getSerializableExtra(EXTRA_PUSH_DATA) as? AdExtras
            if (data != null) {
                MessageStrategyManager.handleMessage(this, data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // finish sits outside the try, so the activity also closes when handling throws.
        finish()
    }

    companion object {
        const val EXTRA_PUSH_DATA = "extra_push_data"
    }
}
