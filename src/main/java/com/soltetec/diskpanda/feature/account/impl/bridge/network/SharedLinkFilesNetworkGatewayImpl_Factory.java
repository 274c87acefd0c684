/*
 * Supplies SharedLinkFilesNetworkGatewayImpl to Dagger, pairing a shared-link files network data
 * source with a FilePreviewPageItemEncoder. create stores the two providers, and they are queried
 * only when get runs. get passes their results to newInstance, the one place the constructor is
 * called, so direct callers and the factory build the gateway the same way.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder;
import com.soltetec.diskpanda.core.network.account.datasource.SharedLinkFilesNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedLinkFilesNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private final Provider pageItemEncoderProvider;

  private SharedLinkFilesNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.pageItemEncoderProvider = pageItemEncoderProvider;
  }

  @Override
  public SharedLinkFilesNetworkGatewayImpl get() {
    // Each call asks both providers again and builds a new gateway; this factory keeps no
    // instance.
    return newInstance((SharedLinkFilesNetworkDataSource) networkDataSourceProvider.get(),
        (FilePreviewPageItemEncoder) pageItemEncoderProvider.get());
  }

  public static SharedLinkFilesNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    return new SharedLinkFilesNetworkGatewayImpl_Factory(networkDataSourceProvider, pageItemEncoderProvider);
  }

  public static SharedLinkFilesNetworkGatewayImpl newInstance(
      SharedLinkFilesNetworkDataSource networkDataSource,
      FilePreviewPageItemEncoder pageItemEncoder) {
    return new SharedLinkFilesNetworkGatewayImpl(networkDataSource, pageItemEncoder);
  }
}
