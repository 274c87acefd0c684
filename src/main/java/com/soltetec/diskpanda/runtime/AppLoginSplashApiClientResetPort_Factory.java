/*
 * Builds AppLoginSplashApiClientResetPort objects for Dagger around a single
 * AppFebBoxOkHttpClientProvider. create wraps the dependency provider, and each get() fetches the
 * client provider from it and passes it to newInstance for construction.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.di.AppFebBoxOkHttpClientProvider;

public final class AppLoginSplashApiClientResetPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider okHttpClientProvider;

  private AppLoginSplashApiClientResetPort_Factory(
      dagger.internal.Provider okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppLoginSplashApiClientResetPort get() {
    // The value is cast to AppFebBoxOkHttpClientProvider, so the bound provider must yield that
    // type or this call throws ClassCastException.
    return newInstance((AppFebBoxOkHttpClientProvider) okHttpClientProvider.get());
  }

  public static AppLoginSplashApiClientResetPort_Factory create(
      dagger.internal.Provider okHttpClientProvider) {
    return new AppLoginSplashApiClientResetPort_Factory(okHttpClientProvider);
  }

  public static AppLoginSplashApiClientResetPort newInstance(
      AppFebBoxOkHttpClientProvider okHttpClientProvider) {
    return new AppLoginSplashApiClientResetPort(okHttpClientProvider);
  }
}
