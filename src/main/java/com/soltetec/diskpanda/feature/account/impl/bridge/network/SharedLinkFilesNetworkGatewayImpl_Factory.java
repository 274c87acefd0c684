package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder;
import com.soltetec.diskpanda.core.network.account.datasource.SharedLinkFilesNetworkDataSource;

import hq.e_2;

/**
 * Supplies a fresh gateway per get(); both dependencies are pulled from their providers on every
 * call.
 */
public final class SharedLinkFilesNetworkGatewayImpl_Factory implements e_2 {
  private final e_2 networkDataSourceProvider;

  private final e_2 pageItemEncoderProvider;

  private SharedLinkFilesNetworkGatewayImpl_Factory(
      e_2 networkDataSourceProvider,
      e_2 pageItemEncoderProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.pageItemEncoderProvider = pageItemEncoderProvider;
  }

  @Override
  public SharedLinkFilesNetworkGatewayImpl get() {
    // Providers are resolved in argument order, data source first, then encoder, and each cast
    // throws if the provider returns another type.
    return newInstance((SharedLinkFilesNetworkDataSource) networkDataSourceProvider.get(),
        (FilePreviewPageItemEncoder) pageItemEncoderProvider.get());
  }

  public static SharedLinkFilesNetworkGatewayImpl_Factory create(
      e_2 networkDataSourceProvider,
      e_2 pageItemEncoderProvider) {
    return new SharedLinkFilesNetworkGatewayImpl_Factory(networkDataSourceProvider, pageItemEncoderProvider);
  }

  /**
   * Direct construction path that bypasses the providers, taking already-built dependencies.
   */
  public static SharedLinkFilesNetworkGatewayImpl newInstance(
      SharedLinkFilesNetworkDataSource networkDataSource,
      FilePreviewPageItemEncoder pageItemEncoder) {
    return new SharedLinkFilesNetworkGatewayImpl(networkDataSource, pageItemEncoder);
  }
}
