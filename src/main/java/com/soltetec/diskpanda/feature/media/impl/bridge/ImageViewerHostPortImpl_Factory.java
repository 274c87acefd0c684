package com.soltetec.diskpanda.feature.media.impl.bridge;

import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource;

import hq.e_2;

/**
 * Builds ImageViewerHostPortImpl from a TheaterMediaNetworkDataSource taken from the held e_2.
 */
public final class ImageViewerHostPortImpl_Factory implements e_2 {
  private final e_2 theaterMediaNetworkDataSourceProvider;

  private ImageViewerHostPortImpl_Factory(
      e_2 theaterMediaNetworkDataSourceProvider) {
    this.theaterMediaNetworkDataSourceProvider = theaterMediaNetworkDataSourceProvider;
  }

  @Override
  public ImageViewerHostPortImpl get() {
    // The source is fetched on every call, so repeated get calls give separate host port
    // instances.
    return newInstance((TheaterMediaNetworkDataSource) theaterMediaNetworkDataSourceProvider.get());
  }

  public static ImageViewerHostPortImpl_Factory create(
      e_2 theaterMediaNetworkDataSourceProvider) {
    return new ImageViewerHostPortImpl_Factory(theaterMediaNetworkDataSourceProvider);
  }

  public static ImageViewerHostPortImpl newInstance(
      TheaterMediaNetworkDataSource networkDataSource) {
    return new ImageViewerHostPortImpl(networkDataSource);
  }
}
