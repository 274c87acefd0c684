package com.soltetec.diskpanda.core.network.client;

import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;

import hq.e_2;

/**
 * Builds the transport; all five dependencies are resolved anew on each get.
 */
public final class FebBoxTransport_Factory implements e_2 {
  private final e_2 apiProvider;

  private final e_2 environmentProvider;

  private final e_2 urlBuilderProvider;

  private final e_2 encryptorProvider;

  private final e_2 legacyEndpointsProvider;

  private FebBoxTransport_Factory(e_2 apiProvider,
      e_2 environmentProvider,
      e_2 urlBuilderProvider,
      e_2 encryptorProvider,
      e_2 legacyEndpointsProvider) {
    this.apiProvider = apiProvider;
    this.environmentProvider = environmentProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.encryptorProvider = encryptorProvider;
    this.legacyEndpointsProvider = legacyEndpointsProvider;
  }

  @Override
  public FebBoxTransport get() {
    // Casts follow the order API, environment, URL builder, encryptor, legacy endpoints; a
    // misplaced provider fails at runtime.
    return newInstance((FebBoxTransportApi) apiProvider.get(), (FebBoxNetworkEnvironment) environmentProvider.get(), (FebBoxUrlBuilder) urlBuilderProvider.get(), (FebBoxRequestEncryptor) encryptorProvider.get(), (FebBoxLegacyEndpoints) legacyEndpointsProvider.get());
  }

  public static FebBoxTransport_Factory create(e_2 apiProvider,
      e_2 environmentProvider,
      e_2 urlBuilderProvider,
      e_2 encryptorProvider,
      e_2 legacyEndpointsProvider) {
    return new FebBoxTransport_Factory(apiProvider, environmentProvider, urlBuilderProvider, encryptorProvider, legacyEndpointsProvider);
  }

  public static FebBoxTransport newInstance(FebBoxTransportApi api,
      FebBoxNetworkEnvironment environment, FebBoxUrlBuilder urlBuilder,
      FebBoxRequestEncryptor encryptor, FebBoxLegacyEndpoints legacyEndpoints) {
    return new FebBoxTransport(api, environment, urlBuilder, encryptor, legacyEndpoints);
  }
}
