/*
 * Adapts the module's provideApiService to Dagger's Factory. get() pulls a Retrofit from the
 * provider and calls the module; the static method does the same for a caller that already has
 * both.
 */
package com.sysatix.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that delegates to the module with the Retrofit from its provider; the module must
 * not return null, or the precondition check throws.
 */
public final class ApiServiceModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_ProvideApiServiceFactory(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Caches nothing: every call asks the module again, so having a single instance depends on
    // whatever wraps this factory.
    return provideApiService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_ProvideApiServiceFactory create(ApiServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiServiceModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(ApiServiceModule instance, Retrofit retrofit) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
