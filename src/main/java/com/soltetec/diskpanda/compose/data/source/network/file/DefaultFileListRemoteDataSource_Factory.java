/*
 * Lets Dagger build DefaultFileListRemoteDataSource objects that need the IoDispatcher-qualified
 * CoroutineDispatcher. create stores the given Provider in a new factory. get then queries the
 * Provider and passes the dispatcher to newInstance, so each get call yields a new data source
 * carrying whatever dispatcher the Provider returns at that moment.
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
public final class DefaultFileListRemoteDataSource_Factory implements Factory<DefaultFileListRemoteDataSource> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Private, so create is the only way to obtain this factory from outside the class.
  private DefaultFileListRemoteDataSource_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultFileListRemoteDataSource get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static DefaultFileListRemoteDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultFileListRemoteDataSource_Factory(ioDispatcherProvider);
  }

  public static DefaultFileListRemoteDataSource newInstance(CoroutineDispatcher ioDispatcher) {
    return new DefaultFileListRemoteDataSource(ioDispatcher);
  }
}
