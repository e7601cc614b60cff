/*
 * initData wires the skip button and launches SplashActivityGetAdCacheClosure with the splash DAO
 * and this activity. The public members give that closure the stored display index, picture
 * loading, the countdown and the exit. countDownTimer is the only state shared between these
 * calls. It is cancelled before being replaced, before leaving and on destroy, so no timer is left
 * to fire after the screen is gone.
 */
package com.sysatix.feature

import android.content.Intent
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope

import com.tendcloud.dot.DotOnclickListener
import com.sysatix.R
import com.sysatix.core.base.BaseActivity
import com.sysatix.core.imageloader.ImageLoader
import com.sysatix.database.AppDatabase
import com.sysatix.entity.AdExtras
import com.sysatix.feature.push.PushActivity
import com.sysatix.utils.CacheUtils

import kotlinx.coroutines.launch

import java.io.File

/**
 * 启动页: shows one of the cached splash ads (SplashActivityGetAdCacheClosure picks it), or goes
 * straight on to MainActivity when none can be shown. A picture ad counts down, then goes on; a
 * tap on the ad opens its link through MainActivity, the skip button goes on at once.
 */
class SplashActivity : BaseActivity() {

    private var countDownTimer: CountDownTimer? = null

    /** Position of the ad to show next, kept across launches so the ads take turns. */
    val splashDisplayIndex: Int
        get() = CacheUtils.decodeInt(KEY_SPLASH_DISPLAY_INDEX)

    override fun getBaseTitle(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun needToolbar(viewToolbar: Toolbar): Boolean = false

    override fun initStatusBar(): Boolean = false

    override fun autoRefresh(): Boolean = false

    override fun initData() {
        // The click handler is wrapped in DotOnclickListener; a skip leaves with no extras.
        findViewById<android.view.View>(R.id.ll_skip).setOnClickListener(DotOnclickListener.getDotOnclickListener { toMainActivity() })
        lifecycleScope.launch(block = SplashActivityGetAdCacheClosure(AppDatabase.getInstance().splashAdDao, this))
    }

    fun updateSplashDisplayIndex(index: Int) {
        // Persisted through CacheUtils, so the next launch reads the index set here.
        CacheUtils.encode(KEY_SPLASH_DISPLAY_INDEX, index)
    }

    fun loadPic(file: File, imageView: ImageView, isGif: Boolean) {
        ImageLoader.getInstance().loadFile(file, imageView, isGif)
    }

    /** Shows the seconds left on the skip button and goes on to MainActivity when they run out. */
    fun startCountDown(seconds: Int = COUNT_DOWN_SECONDS) {
        // tv_count_down is looked up inside ll_skip, the same view that carries the skip click.
        val tvCountDown = findViewById<android.view.View>(R.id.ll_skip).findViewById<TextView>(R.id.tv_count_down)
        tvCountDown.text = seconds.toString()
        // Cancelling first means a repeat call restarts the count instead of running two timers
        // that would both finish into toMainActivity.
        countDownTimer?.cancel()
        // The timer runs for seconds × 1000 ms and ticks once a second, so the default 3 gives
        // 3000 ms.
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so the label does not drop to 0 while time remains: 2400 ms left
                // shows (2400 + 999) / 1000 = 3, and 1000 ms shows 1.
                tvCountDown.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                toMainActivity()
            }
        }.start()
    }

    /** Opens MainActivity once; an ad's extras go with it and open the ad's page from there. */
    fun toMainActivity(extras: AdExtras? = null) {
        // finish() makes isFinishing true, so a skip tap and the timer finishing at the same
        // moment open MainActivity only once.
        if (isFinishing) return
        // Stops the timer so that onFinish cannot call back in after the activity has left.
        countDownTimer?.cancel()
        val intent = Intent(this, MainActivity::class.java)
        if (extras != null) {
            // The ad's extras go under PushActivity.EXTRA_PUSH_DATA; without an ad, MainActivity
            // opens with no extras.
            intent.putExtra(PushActivity.EXTRA_PUSH_DATA, extras)
        }
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        // Covers leaving by the back button or the system, where toMainActivity never ran and the
        // timer would otherwise still fire.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val KEY_SPLASH_DISPLAY_INDEX = "splash_display_index"
        private const val COUNT_DOWN_SECONDS = 3
    }
}
