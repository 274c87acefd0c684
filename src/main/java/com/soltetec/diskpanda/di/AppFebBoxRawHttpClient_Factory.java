/*
 * Wraps the OkHttpClient supplied by its provider in a new AppFebBoxRawHttpClient each time get()
 * is called.
 */
package com.soltetec.diskpanda.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class AppFebBoxRawHttpClient_Factory implements Factory {
  private final Provider okHttpClientProvider;

  private AppFebBoxRawHttpClient_Factory(Provider okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AppFebBoxRawHttpClient get() {
    // The provider is resolved on each call, so the OkHttpClient binding decides whether the
    // wrappers share one client.
    return newInstance((OkHttpClient) okHttpClientProvider.get());
  }

  public static AppFebBoxRawHttpClient_Factory create(Provider okHttpClientProvider) {
    return new AppFebBoxRawHttpClient_Factory(okHttpClientProvider);
  }

  public static AppFebBoxRawHttpClient newInstance(OkHttpClient okHttpClient) {
    return new AppFebBoxRawHttpClient(okHttpClient);
  }
}
