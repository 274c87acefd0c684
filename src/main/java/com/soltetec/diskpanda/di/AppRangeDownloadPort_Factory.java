/*
 * Builds a new AppRangeDownloadPort around the FebBoxRawHttpClient taken from its provider each
 * time get() is called.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppRangeDownloadPort_Factory implements Factory {
  private final Provider rawHttpClientProvider;

  private AppRangeDownloadPort_Factory(Provider rawHttpClientProvider) {
    this.rawHttpClientProvider = rawHttpClientProvider;
  }

  @Override
  public AppRangeDownloadPort get() {
    // The provider must yield a FebBoxRawHttpClient; any other type throws ClassCastException
    // here.
    return newInstance((FebBoxRawHttpClient) rawHttpClientProvider.get());
  }

  public static AppRangeDownloadPort_Factory create(
      Provider rawHttpClientProvider) {
    return new AppRangeDownloadPort_Factory(rawHttpClientProvider);
  }

  public static AppRangeDownloadPort newInstance(FebBoxRawHttpClient rawHttpClient) {
    return new AppRangeDownloadPort(rawHttpClient);
  }
}
