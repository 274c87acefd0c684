/*
 * Builds IgnoredFileFolderNetworkGatewayImpl objects from an ignored-file-folder data source and a
 * page-item encoder: create stores the two providers, and each get resolves them, data source
 * first, and passes both to newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder;
import com.soltetec.diskpanda.core.network.account.datasource.IgnoredFileFolderNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IgnoredFileFolderNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  /**
   * The second dependency is read independently of the first, each time get runs.
   */
  private final Provider pageItemEncoderProvider;

  private IgnoredFileFolderNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.pageItemEncoderProvider = pageItemEncoderProvider;
  }

  @Override
  public IgnoredFileFolderNetworkGatewayImpl get() {
    // The two casts check types only at this point; a mismatch in either provider throws
    // ClassCastException before any gateway is built.
    return newInstance((IgnoredFileFolderNetworkDataSource) networkDataSourceProvider.get(),
        (FilePreviewPageItemEncoder) pageItemEncoderProvider.get());
  }

  /**
   * Positional: the first provider becomes the data source and the second the encoder.
   */
  public static IgnoredFileFolderNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    return new IgnoredFileFolderNetworkGatewayImpl_Factory(networkDataSourceProvider, pageItemEncoderProvider);
  }

  /**
   * Returns a new gateway holding the two given objects.
   */
  public static IgnoredFileFolderNetworkGatewayImpl newInstance(
      IgnoredFileFolderNetworkDataSource networkDataSource,
      FilePreviewPageItemEncoder pageItemEncoder) {
    return new IgnoredFileFolderNetworkGatewayImpl(networkDataSource, pageItemEncoder);
  }
}
