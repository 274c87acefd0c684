/*
 * Creates AppFebBoxOkHttpClientProvider instances from an Android Context and
 * FebBoxLegacyEndpoints. get() resolves both providers and forwards them to newInstance(), which
 * builds a fresh object on every call.
 */
package com.soltetec.diskpanda.di;

import android.content.Context;

import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppFebBoxOkHttpClientProvider_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider legacyEndpointsProvider;

  private AppFebBoxOkHttpClientProvider_Factory(Provider contextProvider,
      Provider legacyEndpointsProvider) {
    this.contextProvider = contextProvider;
    this.legacyEndpointsProvider = legacyEndpointsProvider;
  }

  @Override
  public AppFebBoxOkHttpClientProvider get() {
    // Casts follow constructor order: the first provider must yield a Context and the second a
    // FebBoxLegacyEndpoints, or a ClassCastException is thrown here.
    return newInstance((Context) contextProvider.get(), (FebBoxLegacyEndpoints) legacyEndpointsProvider.get());
  }

  public static AppFebBoxOkHttpClientProvider_Factory create(
      Provider contextProvider,
      Provider legacyEndpointsProvider) {
    return new AppFebBoxOkHttpClientProvider_Factory(contextProvider, legacyEndpointsProvider);
  }

  public static AppFebBoxOkHttpClientProvider newInstance(Context context,
      FebBoxLegacyEndpoints legacyEndpoints) {
    return new AppFebBoxOkHttpClientProvider(context, legacyEndpoints);
  }
}
