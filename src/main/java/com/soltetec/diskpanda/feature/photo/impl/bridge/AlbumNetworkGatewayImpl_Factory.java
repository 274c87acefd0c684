package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.album.source.AlbumListRemoteDataSource;
import com.soltetec.diskpanda.core.network.photo.datasource.AlbumNetworkDataSource;

import inject.InstanceProvider;

/**
 * Supplies AlbumNetworkGatewayImpl from a remote album list data source and an album network data
 * source.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AlbumNetworkGatewayImpl_Factory implements InstanceProvider<AlbumNetworkGatewayImpl> {
  private final InstanceProvider<AlbumListRemoteDataSource> albumListRemoteDataSourceProvider;

  private final InstanceProvider<AlbumNetworkDataSource> albumNetworkDataSourceProvider;

  private AlbumNetworkGatewayImpl_Factory(
      InstanceProvider<AlbumListRemoteDataSource> albumListRemoteDataSourceProvider,
      InstanceProvider<AlbumNetworkDataSource> albumNetworkDataSourceProvider) {
    this.albumListRemoteDataSourceProvider = albumListRemoteDataSourceProvider;
    this.albumNetworkDataSourceProvider = albumNetworkDataSourceProvider;
  }

  // Resolves both data source providers on each call, in constructor order, and returns a new
  // gateway every time.
  @Override
  public AlbumNetworkGatewayImpl get() {
    return newInstance(albumListRemoteDataSourceProvider.get(), albumNetworkDataSourceProvider.get());
  }

  // Returns a new factory on each call; swapping the two provider arguments would not compile,
  // because their types differ.
  public static AlbumNetworkGatewayImpl_Factory create(
      InstanceProvider<AlbumListRemoteDataSource> albumListRemoteDataSourceProvider,
      InstanceProvider<AlbumNetworkDataSource> albumNetworkDataSourceProvider) {
    return new AlbumNetworkGatewayImpl_Factory(albumListRemoteDataSourceProvider, albumNetworkDataSourceProvider);
  }

  public static AlbumNetworkGatewayImpl newInstance(
      AlbumListRemoteDataSource albumListRemoteDataSource,
      AlbumNetworkDataSource albumNetworkDataSource) {
    return new AlbumNetworkGatewayImpl(albumListRemoteDataSource, albumNetworkDataSource);
  }
}
