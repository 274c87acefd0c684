/*
 * Builds AlbumNetworkGatewayImpl from two remote sources, an AlbumListRemoteDataSource and an
 * AlbumNetworkDataSource. The create method captures a provider for each, get resolves both on
 * every call, and newInstance passes them to the constructor in that order.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.album.source.AlbumListRemoteDataSource;
import com.soltetec.diskpanda.core.network.photo.datasource.AlbumNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AlbumNetworkGatewayImpl_Factory implements Factory<AlbumNetworkGatewayImpl> {
  // Source of the first constructor argument; it is read anew on each get.
  private final Provider<AlbumListRemoteDataSource> albumListRemoteDataSourceProvider;

  // Source of the second constructor argument, the AlbumNetworkDataSource.
  private final Provider<AlbumNetworkDataSource> albumNetworkDataSourceProvider;

  private AlbumNetworkGatewayImpl_Factory(
      Provider<AlbumListRemoteDataSource> albumListRemoteDataSourceProvider,
      Provider<AlbumNetworkDataSource> albumNetworkDataSourceProvider) {
    this.albumListRemoteDataSourceProvider = albumListRemoteDataSourceProvider;
    this.albumNetworkDataSourceProvider = albumNetworkDataSourceProvider;
  }

  @Override
  public AlbumNetworkGatewayImpl get() {
    // The list data source is read before the network data source, matching the constructor's
    // parameter order, and a new gateway is built on every call.
    return newInstance(albumListRemoteDataSourceProvider.get(), albumNetworkDataSourceProvider.get());
  }

  public static AlbumNetworkGatewayImpl_Factory create(
      Provider<AlbumListRemoteDataSource> albumListRemoteDataSourceProvider,
      Provider<AlbumNetworkDataSource> albumNetworkDataSourceProvider) {
    return new AlbumNetworkGatewayImpl_Factory(albumListRemoteDataSourceProvider, albumNetworkDataSourceProvider);
  }

  public static AlbumNetworkGatewayImpl newInstance(
      AlbumListRemoteDataSource albumListRemoteDataSource,
      AlbumNetworkDataSource albumNetworkDataSource) {
    // Static path for callers that already hold both data sources; no providers are involved.
    return new AlbumNetworkGatewayImpl(albumListRemoteDataSource, albumNetworkDataSource);
  }
}
