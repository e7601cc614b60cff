/*
 * Declares how the network objects are built and chained: the OkHttpClient feeds provideRetrofit,
 * whose Retrofit feeds provideApiService. @Singleton lets a component scoped to it build each one
 * only once.
 */
package com.sysatix.api;

import com.sysatix.utils.Config;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network bindings: one OkHttpClient carrying the app headers, one Retrofit on the base URL that
 * Config.configs holds when the Retrofit is first built, and the ApiService made from it.
 */
@Module
public class ApiServiceModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // The header interceptor is an application interceptor, so it runs once per call, before
        // OkHttp follows any redirects.
        return new OkHttpClient.Builder()
                .addInterceptor(new GolfHeaderInterceptor())
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Retrofit rejects a null base URL, and one whose path does not end in '/', by throwing
        // during this build.
        return new Retrofit.Builder()
                .baseUrl(Config.INSTANCE.getConfigs().get(Config.KEY_BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    public ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
