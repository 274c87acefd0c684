/*
 * Produces DefaultAlbumListRemoteDataSource objects for Dagger from a provider of
 * AlbumNetworkDataSource. create() keeps the provider, and get() resolves it and forwards the
 * value to newInstance(), which calls the data source constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.network;

import com.soltetec.diskpanda.core.network.photo.datasource.AlbumNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DefaultAlbumListRemoteDataSource_Factory implements Factory<DefaultAlbumListRemoteDataSource> {
  private final Provider<AlbumNetworkDataSource> albumNetworkDataSourceProvider;

  private DefaultAlbumListRemoteDataSource_Factory(
      Provider<AlbumNetworkDataSource> albumNetworkDataSourceProvider) {
    this.albumNetworkDataSourceProvider = albumNetworkDataSourceProvider;
  }

  // Returns one new remote data source per call; whether the network source inside is shared
  // depends on the provider's scope.
  @Override
  public DefaultAlbumListRemoteDataSource get() {
    return newInstance(albumNetworkDataSourceProvider.get());
  }

  public static DefaultAlbumListRemoteDataSource_Factory create(
      Provider<AlbumNetworkDataSource> albumNetworkDataSourceProvider) {
    return new DefaultAlbumListRemoteDataSource_Factory(albumNetworkDataSourceProvider);
  }

  // Usable without Dagger when the network source is already at hand.
  public static DefaultAlbumListRemoteDataSource newInstance(
      AlbumNetworkDataSource albumNetworkDataSource) {
    return new DefaultAlbumListRemoteDataSource(albumNetworkDataSource);
  }
}
