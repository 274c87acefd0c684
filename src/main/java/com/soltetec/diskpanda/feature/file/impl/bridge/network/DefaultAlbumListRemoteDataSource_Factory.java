package com.soltetec.diskpanda.feature.file.impl.bridge.network;

import com.soltetec.diskpanda.core.network.photo.datasource.AlbumNetworkDataSource;

import di.InstanceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultAlbumListRemoteDataSource_Factory implements InstanceProvider<DefaultAlbumListRemoteDataSource> {
  // Kept as a provider so the album network source is looked up only on get(), never during
  // construction.
  private final InstanceProvider<AlbumNetworkDataSource> albumNetworkDataSourceProvider;

  private DefaultAlbumListRemoteDataSource_Factory(
      InstanceProvider<AlbumNetworkDataSource> albumNetworkDataSourceProvider) {
    this.albumNetworkDataSourceProvider = albumNetworkDataSourceProvider;
  }

  @Override
  public DefaultAlbumListRemoteDataSource get() {
    // Builds a fresh remote data source per call around the current album network source.
    return newInstance(albumNetworkDataSourceProvider.get());
  }

  public static DefaultAlbumListRemoteDataSource_Factory create(
      InstanceProvider<AlbumNetworkDataSource> albumNetworkDataSourceProvider) {
    return new DefaultAlbumListRemoteDataSource_Factory(albumNetworkDataSourceProvider);
  }

  public static DefaultAlbumListRemoteDataSource newInstance(
      AlbumNetworkDataSource albumNetworkDataSource) {
    return new DefaultAlbumListRemoteDataSource(albumNetworkDataSource);
  }
}
