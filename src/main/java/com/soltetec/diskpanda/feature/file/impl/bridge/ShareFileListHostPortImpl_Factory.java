/*
 * Assembles ShareFileListHostPortImpl for Dagger from four providers: an
 * OfflineFirstShareFileListRepository, a ShareFileListRepository, a FileCommonDataSource and a
 * ShareFileListPlatformPort. create only stores them. Each get() reads all four in that order,
 * casts the raw values and passes them by position to newInstance, which calls the constructor, so
 * every get() yields a new host port. Both repository types are required and are passed as
 * separate arguments.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.OfflineFirstShareFileListRepository;
import com.soltetec.diskpanda.core.data.filelist.ShareFileListRepository;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListPlatformPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ShareFileListHostPortImpl_Factory implements dagger.internal.Factory {
  // This provider comes first in every argument list. Keep it ahead of the plain
  // ShareFileListRepository provider: the two are distinct types, and swapping them would break
  // the casts in get().
  private final dagger.internal.Provider offlineFirstShareFileListRepositoryProvider;

  private final dagger.internal.Provider shareFileListRepositoryProvider;

  private final dagger.internal.Provider fileCommonDataSourceProvider;

  private final dagger.internal.Provider shareFileListPlatformPortProvider;

  private ShareFileListHostPortImpl_Factory(
      dagger.internal.Provider offlineFirstShareFileListRepositoryProvider,
      dagger.internal.Provider shareFileListRepositoryProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider shareFileListPlatformPortProvider) {
    this.offlineFirstShareFileListRepositoryProvider = offlineFirstShareFileListRepositoryProvider;
    this.shareFileListRepositoryProvider = shareFileListRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.shareFileListPlatformPortProvider = shareFileListPlatformPortProvider;
  }

  @Override
  public ShareFileListHostPortImpl get() {
    // All four providers are called on each invocation, so any cost or side effect of resolving
    // them repeats for every host port built. A provider of the wrong type throws
    // ClassCastException here.
    return newInstance((OfflineFirstShareFileListRepository) offlineFirstShareFileListRepositoryProvider.get(), (ShareFileListRepository) shareFileListRepositoryProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get(), (ShareFileListPlatformPort) shareFileListPlatformPortProvider.get());
  }

  public static ShareFileListHostPortImpl_Factory create(
      dagger.internal.Provider offlineFirstShareFileListRepositoryProvider,
      dagger.internal.Provider shareFileListRepositoryProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider shareFileListPlatformPortProvider) {
    return new ShareFileListHostPortImpl_Factory(offlineFirstShareFileListRepositoryProvider, shareFileListRepositoryProvider, fileCommonDataSourceProvider, shareFileListPlatformPortProvider);
  }

  // Builds the host port from dependencies that are already resolved, with no provider involved,
  // in the same argument order that get() uses.
  public static ShareFileListHostPortImpl newInstance(
      OfflineFirstShareFileListRepository offlineFirstShareFileListRepository,
      ShareFileListRepository shareFileListRepository,
      FileCommonDataSource fileCommonDataSource,
      ShareFileListPlatformPort shareFileListPlatformPort) {
    return new ShareFileListHostPortImpl(offlineFirstShareFileListRepository, shareFileListRepository, fileCommonDataSource, shareFileListPlatformPort);
  }
}
