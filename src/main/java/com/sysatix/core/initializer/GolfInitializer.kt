/*
 * Runs once at app startup through androidx.startup, setting up MMKV storage, the LitePal
 * database, a Logger adapter tagged "tm-golf" and the LiveEventBus lifecycle setting.
 */
package com.sysatix.core.initializer

import android.content.Context

import androidx.startup.Initializer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV

import org.litepal.LitePal

class GolfInitializer: Initializer<Unit> {

    override fun create(context: Context) {
        MMKV.initialize(context)
        LitePal.initialize(context)
        val formatStrategy = PrettyFormatStrategy.newBuilder()
                .tag("tm-golf")
                .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
        LiveEventBus.config().lifecycleObserverAlwaysActive(false)
    }

    /**
     * The empty list lets androidx.startup run this initializer without first running any other
     * initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
