/*
 * Produces DefaultFileListModeRemoteDataSource objects for Dagger using a CoroutineDispatcher
 * under the IoDispatcher qualifier. Unlike the no-argument factories, create allocates a new
 * factory around the given Provider instead of sharing one. get pulls a dispatcher from that
 * Provider and builds a fresh data source through newInstance.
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
public final class DefaultFileListModeRemoteDataSource_Factory implements Factory<DefaultFileListModeRemoteDataSource> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultFileListModeRemoteDataSource_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultFileListModeRemoteDataSource get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static DefaultFileListModeRemoteDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultFileListModeRemoteDataSource_Factory(ioDispatcherProvider);
  }

  // Static, so a data source can be built from an already resolved dispatcher without going
  // through a Provider.
  public static DefaultFileListModeRemoteDataSource newInstance(
      CoroutineDispatcher ioDispatcher) {
    return new DefaultFileListModeRemoteDataSource(ioDispatcher);
  }
}
