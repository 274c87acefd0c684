/*
 * Supplies the FebBoxTransportApi binding for Dagger. Each get call resolves the stored Retrofit
 * provider, asks the module's shared INSTANCE to build the API from it, and rejects a null result.
 */
package com.soltetec.diskpanda.core.network.client;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class FebBoxNetworkClientProviderModule_ProvideFebBoxTransportApiFactory implements Factory {
  private final Provider retrofitProvider;

  private FebBoxNetworkClientProviderModule_ProvideFebBoxTransportApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FebBoxTransportApi get() {
    return provideFebBoxTransportApi((Retrofit) retrofitProvider.get());
  }

  public static FebBoxNetworkClientProviderModule_ProvideFebBoxTransportApiFactory create(
      Provider retrofitProvider) {
    return new FebBoxNetworkClientProviderModule_ProvideFebBoxTransportApiFactory(retrofitProvider);
  }

  public static FebBoxTransportApi provideFebBoxTransportApi(Retrofit retrofit) {
    // Forwards the Retrofit to the module, which builds the API object; this factory adds only the
    // null check.
    FebBoxTransportApi api = FebBoxNetworkClientProviderModule.INSTANCE.provideFebBoxTransportApi(retrofit);
    // Throws NullPointerException on a null API, so callers of get never receive null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
