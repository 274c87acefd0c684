package com.soltetec.diskpanda.core.network.client;

import androidx.constraintlayout.compose.a_2;

import hq.e_2;

import retrofit2.Retrofit;

/**
 * Supplies the transport API built from the shared Retrofit instance.
 */
public final class FebBoxNetworkClientProviderModule_ProvideFebBoxTransportApiFactory implements e_2 {
  private final e_2 retrofitProvider;

  private FebBoxNetworkClientProviderModule_ProvideFebBoxTransportApiFactory(
      e_2 retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FebBoxTransportApi get() {
    return provideFebBoxTransportApi((Retrofit) retrofitProvider.get());
  }

  public static FebBoxNetworkClientProviderModule_ProvideFebBoxTransportApiFactory create(
      e_2 retrofitProvider) {
    return new FebBoxNetworkClientProviderModule_ProvideFebBoxTransportApiFactory(retrofitProvider);
  }

  /**
   * The module result goes through a_2.h before being returned.
   */
  public static FebBoxTransportApi provideFebBoxTransportApi(Retrofit retrofit) {
    FebBoxTransportApi api = FebBoxNetworkClientProviderModule.INSTANCE.provideFebBoxTransportApi(retrofit);
    a_2.h(api);
    return api;
  }
}
