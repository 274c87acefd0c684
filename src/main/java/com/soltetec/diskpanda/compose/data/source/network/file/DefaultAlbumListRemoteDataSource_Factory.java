/*
 * Supplies DefaultAlbumListRemoteDataSource objects to Dagger, passing in the CoroutineDispatcher
 * bound under the IoDispatcher qualifier. create wraps a dispatcher Provider in a new factory.
 * Each get call asks that Provider for a dispatcher and hands it to newInstance, which calls the
 * one-argument constructor.
 */
package com.soltetec.diskpanda.compose.data.source.network.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.soltetec.diskpanda.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultAlbumListRemoteDataSource_Factory implements Factory<DefaultAlbumListRemoteDataSource> {
  // Read on every get call rather than in the constructor, so a dispatcher is fetched only when a
  // data source is actually built.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultAlbumListRemoteDataSource_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultAlbumListRemoteDataSource get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static DefaultAlbumListRemoteDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultAlbumListRemoteDataSource_Factory(ioDispatcherProvider);
  }

  public static DefaultAlbumListRemoteDataSource newInstance(CoroutineDispatcher ioDispatcher) {
    return new DefaultAlbumListRemoteDataSource(ioDispatcher);
  }
}
