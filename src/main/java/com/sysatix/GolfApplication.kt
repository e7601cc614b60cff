/*
 * Sets up process-wide objects once in onCreate and hands them out through companion properties.
 * These are the application itself, a Dagger component from which the context, ApiService and
 * OkHttpClient are read on demand, and one UserViewModel. Every companion getter reads a lateinit
 * property, so the order of the assignments in onCreate decides what can be read at each point.
 */
package com.sysatix

import android.content.Context

import com.sysatix.api.ApiService
import com.sysatix.api.ApiServiceModule
import com.sysatix.core.di.AppComponent
import com.sysatix.core.di.AppModule
import com.sysatix.core.di.DaggerAppComponent
import com.sysatix.core.exception.GolfExceptionHandler
import com.sysatix.feature.common.UserViewModel

import okhttp3.OkHttpClient

/**
 * The app's Application. MMKV, LitePal, Logger and LiveEventBus are started before this by
 * GolfInitializer (androidx.startup, see the manifest); here the Dagger component is built, the
 * crash handler installed and the signed-in user loaded. The companion hands these out app-wide.
 * It extends the old version's MyApplication, so the old screens' casts of getApplication() hold.
 */
class GolfApplication : MyApplication() {

    override fun onCreate() {
        // Runs MyApplication.onCreate first, which initialises ImageLoader before anything here
        // can show an image.
        super.onCreate()
        // Set before the component and the crash handler, so code they run can already read
        // application and applicationContext.
        application = this
        // Until this assignment completes, appContext, apiService and okhttpClient throw
        // UninitializedPropertyAccessException.
        appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .apiServiceModule(ApiServiceModule())
            .build()
        GolfExceptionHandler().start(this)
        // Created last; reading userViewModel before this line throws.
        userViewModel = UserViewModel()
    }

    companion object {

        lateinit var application: GolfApplication
            private set

        private lateinit var appComponent: AppComponent

        /** Java reads it as GolfApplication.Companion.getApplicationContext(). */
        val applicationContext: Context
            get() = application

        /** The application's base context, as AppModule provides it. */
        val appContext: Context
            get() = appComponent.appContext

        /** Built on first use, on the base URL that Config.configs holds then. */
        @JvmStatic
        val apiService: ApiService
            get() = appComponent.apiService

        val okhttpClient: OkHttpClient
            get() = appComponent.okHttpClient

        /** A public field for Java (GolfApplication.userViewModel). */
        lateinit var userViewModel: UserViewModel
    }
}
