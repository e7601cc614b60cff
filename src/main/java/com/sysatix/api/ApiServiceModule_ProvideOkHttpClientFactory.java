/*
 * Dagger factory that supplies the OkHttpClient built by ApiServiceModule; get() goes through the
 * static provideOkHttpClient, which calls the module method and rejects a null result with
 * checkNotNullFromProvides.
 */
package com.sysatix.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiServiceModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideOkHttpClientFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static ApiServiceModule_ProvideOkHttpClientFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(ApiServiceModule instance) {
    // Nothing is cached here, so each get() returns whatever the module method returns on that
    // call.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
