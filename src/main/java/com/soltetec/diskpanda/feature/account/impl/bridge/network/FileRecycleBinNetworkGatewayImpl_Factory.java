/*
 * Creates FileRecycleBinNetworkGatewayImpl objects from a recycle-bin data source in the file
 * network package and a page-item encoder: create stores both providers, and get resolves them in
 * order and passes the pair to newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.data.account.model.FilePreviewPageItemEncoder;
import com.soltetec.diskpanda.core.network.file.datasource.FileRecycleBinNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileRecycleBinNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  /**
   * The encoder provider is read separately from the data source provider, so the two can have
   * different scopes.
   */
  private final Provider pageItemEncoderProvider;

  private FileRecycleBinNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.pageItemEncoderProvider = pageItemEncoderProvider;
  }

  @Override
  public FileRecycleBinNetworkGatewayImpl get() {
    // The data source is fetched before the encoder; each cast throws ClassCastException if its
    // provider is bound to another type.
    return newInstance((FileRecycleBinNetworkDataSource) networkDataSourceProvider.get(),
        (FilePreviewPageItemEncoder) pageItemEncoderProvider.get());
  }

  /**
   * Arguments are matched by position, so swapping them only fails later, at the casts in get.
   */
  public static FileRecycleBinNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider,
      Provider pageItemEncoderProvider) {
    return new FileRecycleBinNetworkGatewayImpl_Factory(networkDataSourceProvider, pageItemEncoderProvider);
  }

  /**
   * Returns a new gateway built from the two given objects.
   */
  public static FileRecycleBinNetworkGatewayImpl newInstance(
      FileRecycleBinNetworkDataSource networkDataSource,
      FilePreviewPageItemEncoder pageItemEncoder) {
    return new FileRecycleBinNetworkGatewayImpl(networkDataSource, pageItemEncoder);
  }
}
