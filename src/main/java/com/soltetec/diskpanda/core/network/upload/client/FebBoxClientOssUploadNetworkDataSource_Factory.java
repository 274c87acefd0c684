/*
 * Builds FebBoxClientOssUploadNetworkDataSource objects from a FebBoxTransport and a
 * FebBoxNetworkEnvironment. It reads the two from providers on each get call.
 */
package com.soltetec.diskpanda.core.network.upload.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;
import com.soltetec.diskpanda.core.network.client.FebBoxTransport;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientOssUploadNetworkDataSource_Factory implements Factory {
  private final Provider transportProvider;

  private final Provider environmentProvider;

  /**
   * Private, so outside code gets a factory only through create, which just stores both providers.
   */
  private FebBoxClientOssUploadNetworkDataSource_Factory(Provider transportProvider,
      Provider environmentProvider) {
    this.transportProvider = transportProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FebBoxClientOssUploadNetworkDataSource get() {
    // Both providers are asked again on every call. A provider that yields another type fails here
    // with ClassCastException.
    return newInstance((FebBoxTransport) transportProvider.get(),
        (FebBoxNetworkEnvironment) environmentProvider.get());
  }

  public static FebBoxClientOssUploadNetworkDataSource_Factory create(
      Provider transportProvider,
      Provider environmentProvider) {
    return new FebBoxClientOssUploadNetworkDataSource_Factory(transportProvider, environmentProvider);
  }

  /**
   * Path without providers, for callers that already hold both dependencies.
   */
  public static FebBoxClientOssUploadNetworkDataSource newInstance(FebBoxTransport transport,
      FebBoxNetworkEnvironment environment) {
    return new FebBoxClientOssUploadNetworkDataSource(transport, environment);
  }
}
