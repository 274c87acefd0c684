/*
 * Yields the general OkHttpClient by passing the resolved AppFebBoxOkHttpClientProvider to
 * provideFebBoxOkHttpClient on FebBoxRetrofitModule and rejecting a null result.
 */
package com.soltetec.diskpanda.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class FebBoxRetrofitModule_ProvideFebBoxOkHttpClientFactory implements Factory {
  private final Provider febBoxOkHttpClientProvider;

  private FebBoxRetrofitModule_ProvideFebBoxOkHttpClientFactory(
      Provider febBoxOkHttpClientProvider) {
    this.febBoxOkHttpClientProvider = febBoxOkHttpClientProvider;
  }

  @Override
  public OkHttpClient get() {
    // Takes the same dependency type as the download client factory, and each get() resolves the
    // provider and calls the module again.
    return provideFebBoxOkHttpClient((AppFebBoxOkHttpClientProvider) febBoxOkHttpClientProvider.get());
  }

  public static FebBoxRetrofitModule_ProvideFebBoxOkHttpClientFactory create(
      Provider febBoxOkHttpClientProvider) {
    return new FebBoxRetrofitModule_ProvideFebBoxOkHttpClientFactory(febBoxOkHttpClientProvider);
  }

  public static OkHttpClient provideFebBoxOkHttpClient(
      AppFebBoxOkHttpClientProvider febBoxOkHttpClientProvider) {
    OkHttpClient client = FebBoxRetrofitModule.INSTANCE.provideFebBoxOkHttpClient(febBoxOkHttpClientProvider);
    // Dagger's null check throws NullPointerException if the module returns null.
    dagger.internal.Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
