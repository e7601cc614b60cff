/*
 * Implements AppComponent by wiring provider objects. The Builder collects the two modules, the
 * constructor calls initialize once, and each getter reads its provider. Every provider is wrapped
 * in DoubleCheck, so each dependency is created on the first get and then reused for the life of
 * this component. The Retrofit provider depends on the OkHttpClient provider, and the ApiService
 * provider depends on the Retrofit provider, so the first request for the ApiService builds the
 * whole chain lazily.
 */
package com.sysatix.core.di;

import android.content.Context;

import com.sysatix.api.ApiService;
import com.sysatix.api.ApiServiceModule;
import com.sysatix.api.ApiServiceModule_ProvideApiServiceFactory;
import com.sysatix.api.ApiServiceModule_ProvideOkHttpClientFactory;
import com.sysatix.api.ApiServiceModule_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(AppModule appModuleParam, ApiServiceModule apiServiceModuleParam) {

    initialize(appModuleParam, apiServiceModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam, final ApiServiceModule apiServiceModuleParam) {
    this.provideApplicationContextProvider = DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
    // This must be assigned before the Retrofit and ApiService lines, because their factories
    // receive the provider field's current value; reordering would hand them null.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApiServiceModule_ProvideOkHttpClientFactory.create(apiServiceModuleParam));
    this.provideRetrofitProvider = DoubleCheck.provider(ApiServiceModule_ProvideRetrofitFactory.create(apiServiceModuleParam, provideOkHttpClientProvider));
    this.provideApiServiceProvider = DoubleCheck.provider(ApiServiceModule_ProvideApiServiceFactory.create(apiServiceModuleParam, provideRetrofitProvider));
  }

  @Override
  public Context getAppContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiServiceModule apiServiceModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException, not later at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      this.apiServiceModule = Preconditions.checkNotNull(apiServiceModule);
      return this;
    }

    public AppComponent build() {
      // appModule has no default because it needs the Application, so build throws an
      // IllegalStateException if appModule was never called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // ApiServiceModule is optional: when none was given, a fresh one is made with its
      // no-argument constructor.
      if (apiServiceModule == null) {
        this.apiServiceModule = new ApiServiceModule();
      }
      return new DaggerAppComponent(appModule, apiServiceModule);
    }
  }
}
