/*
 * Dagger factory that builds ImageViewerHostPortImpl from a TheaterMediaNetworkDataSource
 * provider. create wraps the provider, and get resolves it and constructs through newInstance.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageViewerHostPortImpl_Factory implements Factory {
  private final Provider theaterMediaNetworkDataSourceProvider;

  private ImageViewerHostPortImpl_Factory(
      Provider theaterMediaNetworkDataSourceProvider) {
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
  }

  @Override
  public ImageViewerHostPortImpl get() {
    return newInstance((TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get());
  }

  public static ImageViewerHostPortImpl_Factory create(
      Provider theaterMediaNetworkDataSourceProvider) {
    return new ImageViewerHostPortImpl_Factory(theaterMediaNetworkDataSourceProvider);
  }

  /**
   * Constructs directly from an already-resolved data source, bypassing the provider. get
   * delegates here, so both paths create the host port the same way.
   */
  public static ImageViewerHostPortImpl newInstance(
      TheaterMediaNetworkDataSource networkDataSource) {
    return new ImageViewerHostPortImpl(networkDataSource);
  }
}
