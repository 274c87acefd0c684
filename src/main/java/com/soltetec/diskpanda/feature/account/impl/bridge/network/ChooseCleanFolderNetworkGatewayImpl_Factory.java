/*
 * Builds ChooseCleanFolderNetworkGatewayImpl objects from two dependencies, a clean-folder data
 * source and a page-item encoder: create stores one provider for each, and get reads both and
 * passes them to newInstance in that order.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder;
import com.soltetec.diskpanda.core.network.account.datasource.ChooseCleanFolderNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseCleanFolderNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  /**
   * Second provider; it must yield a FilePreviewPageItemEncoder or the cast in get throws
   * ClassCastException.
   */
  private final Provider pageItemEncoderProvider;

  private ChooseCleanFolderNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.pageItemEncoderProvider = pageItemEncoderProvider;
  }

  @Override
  public ChooseCleanFolderNetworkGatewayImpl get() {
    // Both providers are read on every call, data source first and encoder second; the argument
    // order must match newInstance's parameters.
    return newInstance((ChooseCleanFolderNetworkDataSource) networkDataSourceProvider.get(),
        (FilePreviewPageItemEncoder) pageItemEncoderProvider.get());
  }

  /**
   * Parameter order is positional: passing the encoder provider first would only fail later, at
   * the casts in get.
   */
  public static ChooseCleanFolderNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    return new ChooseCleanFolderNetworkGatewayImpl_Factory(networkDataSourceProvider, pageItemEncoderProvider);
  }

  /**
   * Returns a new gateway per call, holding exactly the two objects given.
   */
  public static ChooseCleanFolderNetworkGatewayImpl newInstance(
      ChooseCleanFolderNetworkDataSource networkDataSource,
      FilePreviewPageItemEncoder pageItemEncoder) {
    return new ChooseCleanFolderNetworkGatewayImpl(networkDataSource, pageItemEncoder);
  }
}
