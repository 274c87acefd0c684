/*
 * Dagger factory for DefaultHomeDirectoryFilesDataSource, which needs an I/O coroutine dispatcher,
 * four offline-first repositories and a local offline file-list data source. create() stores six
 * providers. Each get() then asks every provider for a value and passes the values in a fixed
 * order to newInstance(), which calls the constructor. The dispatcher is the dependency tagged
 * with the IoDispatcher qualifier recorded in the annotation, so the graph must bind a
 * CoroutineDispatcher under that qualifier for this factory to resolve.
 */
package com.soltetec.diskpanda.compose.data.source.network.home;

import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstFileListRepository;
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstRecentFileListRepository;
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstShareFileListRepository;
import com.soltetec.diskpanda.compose.data.repository.file.OfflineFirstStarredFileListRepository;
import com.soltetec.diskpanda.compose.data.source.local.file.OfflineFileListDataSource;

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
public final class DefaultHomeDirectoryFilesDataSource_Factory implements Factory<DefaultHomeDirectoryFilesDataSource> {
  // The qualified dispatcher is not read here but in each get(), so the provider's own binding
  // decides whether the same dispatcher is handed out every time.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider;

  private final Provider<OfflineFirstRecentFileListRepository> offlineFirstRecentFileListRepositoryProvider;

  private final Provider<OfflineFirstStarredFileListRepository> offlineFirstStarredFileListRepositoryProvider;

  private final Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider;

  private final Provider<OfflineFileListDataSource> offlineFileListDataSourceProvider;

  // The constructor is private so instances come only from create(). The six providers are stored
  // exactly as given, with no null checks in this class.
  private DefaultHomeDirectoryFilesDataSource_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider,
      Provider<OfflineFirstRecentFileListRepository> offlineFirstRecentFileListRepositoryProvider,
      Provider<OfflineFirstStarredFileListRepository> offlineFirstStarredFileListRepositoryProvider,
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider,
      Provider<OfflineFileListDataSource> offlineFileListDataSourceProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.offlineFirstFileListRepositoryProvider = offlineFirstFileListRepositoryProvider;
    this.offlineFirstRecentFileListRepositoryProvider = offlineFirstRecentFileListRepositoryProvider;
    this.offlineFirstStarredFileListRepositoryProvider = offlineFirstStarredFileListRepositoryProvider;
    this.offlineFirstShareFileListRepositoryProvider = offlineFirstShareFileListRepositoryProvider;
    this.offlineFileListDataSourceProvider = offlineFileListDataSourceProvider;
  }

  // Builds a new data source on every call. Each provider's get() runs in argument order
  // (dispatcher, file list, recent, starred, share, offline source) before the constructor is
  // invoked, so an exception from any provider stops construction.
  @Override
  public DefaultHomeDirectoryFilesDataSource get() {
    return newInstance(ioDispatcherProvider.get(), offlineFirstFileListRepositoryProvider.get(), offlineFirstRecentFileListRepositoryProvider.get(), offlineFirstStarredFileListRepositoryProvider.get(), offlineFirstShareFileListRepositoryProvider.get(), offlineFileListDataSourceProvider.get());
  }

  // Unlike the no-argument factories, this one captures providers and so cannot be a shared
  // constant; each create() call returns a fresh factory.
  public static DefaultHomeDirectoryFilesDataSource_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider,
      Provider<OfflineFirstRecentFileListRepository> offlineFirstRecentFileListRepositoryProvider,
      Provider<OfflineFirstStarredFileListRepository> offlineFirstStarredFileListRepositoryProvider,
      Provider<OfflineFirstShareFileListRepository> offlineFirstShareFileListRepositoryProvider,
      Provider<OfflineFileListDataSource> offlineFileListDataSourceProvider) {
    return new DefaultHomeDirectoryFilesDataSource_Factory(ioDispatcherProvider, offlineFirstFileListRepositoryProvider, offlineFirstRecentFileListRepositoryProvider, offlineFirstStarredFileListRepositoryProvider, offlineFirstShareFileListRepositoryProvider, offlineFileListDataSourceProvider);
  }

  // Static entry point that bypasses the providers, so callers that already hold the six
  // dependencies can construct the data source directly. Arguments are passed positionally, so
  // their order must match the constructor's.
  public static DefaultHomeDirectoryFilesDataSource newInstance(CoroutineDispatcher ioDispatcher,
      OfflineFirstFileListRepository offlineFirstFileListRepository,
      OfflineFirstRecentFileListRepository offlineFirstRecentFileListRepository,
      OfflineFirstStarredFileListRepository offlineFirstStarredFileListRepository,
      OfflineFirstShareFileListRepository offlineFirstShareFileListRepository,
      OfflineFileListDataSource offlineFileListDataSource) {
    return new DefaultHomeDirectoryFilesDataSource(ioDispatcher, offlineFirstFileListRepository, offlineFirstRecentFileListRepository, offlineFirstStarredFileListRepository, offlineFirstShareFileListRepository, offlineFileListDataSource);
  }
}
