/*
 * Supplies HideFileNetworkGatewayImpl objects that need a hide-file data source and a page-item
 * encoder: create records a provider for each, and every get reads both and passes them to
 * newInstance in that order.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder;
import com.soltetec.diskpanda.core.network.account.datasource.HideFileNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HideFileNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  /**
   * Must provide a FilePreviewPageItemEncoder, or get fails at its cast.
   */
  private final Provider pageItemEncoderProvider;

  private HideFileNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.pageItemEncoderProvider = pageItemEncoderProvider;
  }

  @Override
  public HideFileNetworkGatewayImpl get() {
    // Reads the data source before the encoder; both providers are queried again on each call.
    return newInstance((HideFileNetworkDataSource) networkDataSourceProvider.get(),
        (FilePreviewPageItemEncoder) pageItemEncoderProvider.get());
  }

  /**
   * Provider order matters: the first is cast to the data source type and the second to the
   * encoder.
   */
  public static HideFileNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    return new HideFileNetworkGatewayImpl_Factory(networkDataSourceProvider, pageItemEncoderProvider);
  }

  /**
   * Constructs a new gateway per call from the two given objects.
   */
  public static HideFileNetworkGatewayImpl newInstance(
      HideFileNetworkDataSource networkDataSource, FilePreviewPageItemEncoder pageItemEncoder) {
    return new HideFileNetworkGatewayImpl(networkDataSource, pageItemEncoder);
  }
}
