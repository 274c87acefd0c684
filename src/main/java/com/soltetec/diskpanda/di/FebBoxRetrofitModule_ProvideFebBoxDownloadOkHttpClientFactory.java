/*
 * Yields the download OkHttpClient by passing an AppFebBoxOkHttpClientProvider to
 * provideFebBoxDownloadOkHttpClient on FebBoxRetrofitModule. The module, not this class, decides
 * how that client differs from the general one.
 */
package com.soltetec.diskpanda.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class FebBoxRetrofitModule_ProvideFebBoxDownloadOkHttpClientFactory implements Factory {
  private final Provider febBoxOkHttpClientProvider;

  private FebBoxRetrofitModule_ProvideFebBoxDownloadOkHttpClientFactory(
      Provider febBoxOkHttpClientProvider) {
    this.febBoxOkHttpClientProvider = febBoxOkHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // The AppFebBoxOkHttpClientProvider is resolved on every call, and the module is asked for a
    // client again each time.
    return provideFebBoxDownloadOkHttpClient((AppFebBoxOkHttpClientProvider) febBoxOkHttpClientProvider.get());
  }

  public static FebBoxRetrofitModule_ProvideFebBoxDownloadOkHttpClientFactory create(
      Provider febBoxOkHttpClientProvider) {
    return new FebBoxRetrofitModule_ProvideFebBoxDownloadOkHttpClientFactory(febBoxOkHttpClientProvider);
  }

  public static OkHttpClient provideFebBoxDownloadOkHttpClient(
      AppFebBoxOkHttpClientProvider febBoxOkHttpClientProvider) {
    OkHttpClient client = FebBoxRetrofitModule.INSTANCE.provideFebBoxDownloadOkHttpClient(febBoxOkHttpClientProvider);
    // A null client from the module throws NullPointerException here.
    dagger.internal.Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
