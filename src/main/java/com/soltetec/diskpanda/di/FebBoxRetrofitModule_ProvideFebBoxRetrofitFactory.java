/*
 * Supplies Dagger with the Retrofit instance. get asks the injected provider for an
 * AppFebBoxOkHttpClientProvider and passes it to the static provideFebBoxRetrofit. That method
 * delegates to the FebBoxRetrofitModule singleton and rejects a null result.
 */
package com.soltetec.diskpanda.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FebBoxRetrofitModule_ProvideFebBoxRetrofitFactory implements Factory<Retrofit> {
  private final Provider<AppFebBoxOkHttpClientProvider> febBoxOkHttpClientProvider;

  /**
   * Private, so instances come only through create.
   */
  private FebBoxRetrofitModule_ProvideFebBoxRetrofitFactory(
      Provider<AppFebBoxOkHttpClientProvider> febBoxOkHttpClientProvider) {
    this.febBoxOkHttpClientProvider = febBoxOkHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here; each call repeats the provider lookup and the module call.
    return provideFebBoxRetrofit(febBoxOkHttpClientProvider.get());
  }

  public static FebBoxRetrofitModule_ProvideFebBoxRetrofitFactory create(
      Provider<AppFebBoxOkHttpClientProvider> febBoxOkHttpClientProvider) {
    return new FebBoxRetrofitModule_ProvideFebBoxRetrofitFactory(febBoxOkHttpClientProvider);
  }

  public static Retrofit provideFebBoxRetrofit(AppFebBoxOkHttpClientProvider febBoxOkHttpClientProvider) {
    Retrofit retrofit = FebBoxRetrofitModule.INSTANCE.provideFebBoxRetrofit(febBoxOkHttpClientProvider);
    // Throws if the module returned null, so get never hands out null.
    dagger.internal.Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
