/*
 * Declares the app-wide singleton Dagger graph built from two modules, exposing the application
 * Context, the shared OkHttpClient and the API service.
 */
package com.sysatix.core.di;

import android.content.Context;

import com.sysatix.api.ApiService;
import com.sysatix.api.ApiServiceModule;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Component(modules = {AppModule.class, ApiServiceModule.class})
@Singleton
public interface AppComponent {
    Context getAppContext();
    OkHttpClient getOkHttpClient();
    ApiService getApiService();
}
