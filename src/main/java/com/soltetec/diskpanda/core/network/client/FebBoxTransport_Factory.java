/*
 * Builds FebBoxTransport instances for Dagger from five stored providers: transport API, network
 * environment, URL builder, request encryptor and legacy endpoints. create only stores them, and
 * each get call resolves all five and passes them to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.network.client;

import com.soltetec.diskpanda.core.network.legacy.FebBoxLegacyEndpoints;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxTransport_Factory implements Factory {
  private final Provider apiProvider;

  private final Provider environmentProvider;

  private final Provider urlBuilderProvider;

  private final Provider encryptorProvider;

  private final Provider legacyEndpointsProvider;

  private FebBoxTransport_Factory(Provider apiProvider,
      Provider environmentProvider,
      Provider urlBuilderProvider,
      Provider encryptorProvider,
      Provider legacyEndpointsProvider) {
    this.apiProvider = apiProvider;
    this.environmentProvider = environmentProvider;
    this.urlBuilderProvider = urlBuilderProvider;
    this.encryptorProvider = encryptorProvider;
    this.legacyEndpointsProvider = legacyEndpointsProvider;
  }

  @Override
  public FebBoxTransport get() {
    // Resolved in field order on every call, which is also the constructor's argument order, so
    // each get returns a new transport; the parts it receives are shared or fresh according to
    // their providers' scoping. A wrong type from any provider throws ClassCastException before
    // construction.
    return newInstance((FebBoxTransportApi) apiProvider.get(), (FebBoxNetworkEnvironment) environmentProvider.get(), (FebBoxUrlBuilder) urlBuilderProvider.get(), (FebBoxRequestEncryptor) encryptorProvider.get(), (FebBoxLegacyEndpoints) legacyEndpointsProvider.get());
  }

  public static FebBoxTransport_Factory create(Provider apiProvider,
      Provider environmentProvider,
      Provider urlBuilderProvider,
      Provider encryptorProvider,
      Provider legacyEndpointsProvider) {
    return new FebBoxTransport_Factory(apiProvider, environmentProvider, urlBuilderProvider, encryptorProvider, legacyEndpointsProvider);
  }

  /**
   * Static and stateless, so code that already holds the five dependencies can build a transport
   * without creating a factory.
   */
  public static FebBoxTransport newInstance(FebBoxTransportApi api,
      FebBoxNetworkEnvironment environment, FebBoxUrlBuilder urlBuilder,
      FebBoxRequestEncryptor encryptor, FebBoxLegacyEndpoints legacyEndpoints) {
    return new FebBoxTransport(api, environment, urlBuilder, encryptor, legacyEndpoints);
  }
}
