/*
 * Builds DefaultAlbumListRepository objects for Dagger by pairing a coroutine dispatcher with an
 * album-list remote data source. create() fixes both providers when it builds the factory. Each
 * get() asks the dispatcher provider first and the data-source provider second, then passes both
 * values to newInstance, which calls the repository constructor. The annotations record a
 * Singleton scope and an IoDispatcher qualifier, but the factory caches nothing, so every get()
 * returns a new repository.
 */
package com.soltetec.diskpanda.compose.data.repository.album;

import com.soltetec.diskpanda.compose.data.source.network.album.AlbumListRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.soltetec.diskpanda.di.IoDispatcher")
@DaggerGenerated
public final class DefaultAlbumListRepository_Factory implements Factory<DefaultAlbumListRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<AlbumListRemoteDataSource> albumListRemoteDataSourceProvider;

  private DefaultAlbumListRepository_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AlbumListRemoteDataSource> albumListRemoteDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.albumListRemoteDataSourceProvider = albumListRemoteDataSourceProvider;
  }

  @Override
  public DefaultAlbumListRepository get() {
    // Both providers are resolved on every call rather than once in the constructor, so the
    // providers alone decide whether the same dispatcher and data source come back each time.
    return newInstance(ioDispatcherProvider.get(), albumListRemoteDataSourceProvider.get());
  }

  public static DefaultAlbumListRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<AlbumListRemoteDataSource> albumListRemoteDataSourceProvider) {
    return new DefaultAlbumListRepository_Factory(ioDispatcherProvider, albumListRemoteDataSourceProvider);
  }

  public static DefaultAlbumListRepository newInstance(CoroutineDispatcher ioDispatcher,
      AlbumListRemoteDataSource albumListRemoteDataSource) {
    return new DefaultAlbumListRepository(ioDispatcher, albumListRemoteDataSource);
  }
}
