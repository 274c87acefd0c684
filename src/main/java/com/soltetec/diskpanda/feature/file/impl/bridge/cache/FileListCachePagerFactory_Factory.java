/*
 * Builds FileListCachePagerFactory objects for Dagger from six providers: the offline-first
 * repository, the session cache, the mapper, the refresh registry, and the download-status and
 * preview-format ports. create() only stores the providers, and nothing is resolved until get().
 * get() pulls one value from each provider and passes them to newInstance() in constructor order.
 * newInstance() is also the route for callers that already hold all six dependencies.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge.cache;

import com.soltetec.diskpanda.core.data.filelist.OfflineFirstFileListRepository;
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusMergePort;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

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
public final class FileListCachePagerFactory_Factory implements Factory<FileListCachePagerFactory> {
  // The fields are final and set once; holding providers rather than values defers resolution
  // until get().
  private final Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider;

  private final Provider<SessionFileListCache> sessionFileListCacheProvider;

  private final Provider<FileCacheMapper> mapperProvider;

  private final Provider<FileListRefreshRegistry> refreshRegistryProvider;

  private final Provider<FileDownloadStatusMergePort> fileDownloadStatusMergePortProvider;

  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  // Private so that instances come only through create(); the providers are kept as given and not
  // called here.
  private FileListCachePagerFactory_Factory(
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider,
      Provider<SessionFileListCache> sessionFileListCacheProvider,
      Provider<FileCacheMapper> mapperProvider,
      Provider<FileListRefreshRegistry> refreshRegistryProvider,
      Provider<FileDownloadStatusMergePort> fileDownloadStatusMergePortProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    this.offlineFirstFileListRepositoryProvider = offlineFirstFileListRepositoryProvider;
    this.sessionFileListCacheProvider = sessionFileListCacheProvider;
    this.mapperProvider = mapperProvider;
    this.refreshRegistryProvider = refreshRegistryProvider;
    this.fileDownloadStatusMergePortProvider = fileDownloadStatusMergePortProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  // Each call resolves all six providers again, so whether the returned pager factory shares its
  // collaborators with others depends on how those providers are scoped.
  @Override
  public FileListCachePagerFactory get() {
    return newInstance(offlineFirstFileListRepositoryProvider.get(), sessionFileListCacheProvider.get(), mapperProvider.get(), refreshRegistryProvider.get(), fileDownloadStatusMergePortProvider.get(), filePreviewFormatPortProvider.get());
  }

  public static FileListCachePagerFactory_Factory create(
      Provider<OfflineFirstFileListRepository> offlineFirstFileListRepositoryProvider,
      Provider<SessionFileListCache> sessionFileListCacheProvider,
      Provider<FileCacheMapper> mapperProvider,
      Provider<FileListRefreshRegistry> refreshRegistryProvider,
      Provider<FileDownloadStatusMergePort> fileDownloadStatusMergePortProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    return new FileListCachePagerFactory_Factory(offlineFirstFileListRepositoryProvider, sessionFileListCacheProvider, mapperProvider, refreshRegistryProvider, fileDownloadStatusMergePortProvider, filePreviewFormatPortProvider);
  }

  // Passes its arguments straight to the FileListCachePagerFactory constructor in the same order;
  // since the six parameter types all differ, a reordered constructor would show up here as a
  // compile error.
  public static FileListCachePagerFactory newInstance(
      OfflineFirstFileListRepository offlineFirstFileListRepository,
      SessionFileListCache sessionFileListCache, FileCacheMapper mapper,
      FileListRefreshRegistry refreshRegistry,
      FileDownloadStatusMergePort fileDownloadStatusMergePort,
      FilePreviewFormatPort filePreviewFormatPort) {
    return new FileListCachePagerFactory(offlineFirstFileListRepository, sessionFileListCache, mapper, refreshRegistry, fileDownloadStatusMergePort, filePreviewFormatPort);
  }
}
