/*
 * Builds HomeFileListHostPortImpl from a HomeFileListPagerSource, a FileCommonDataSource, a
 * HomeFileListPlatformPort and a Gson instance, each held as a raw provider. create() stores the
 * four providers, and get() resolves them in that order and hands them to newInstance().
 * newInstance() calls the constructor with the same order. FileCommonDataSource is also a
 * dependency of FilesHostPortImpl_Factory, and whether both receive the same object depends on how
 * that provider is bound.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.filelist.HomeFileListPagerSource;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.HomeFileListPlatformPort;

public final class HomeFileListHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider homeFileListPagerSourceProvider;

  private final dagger.internal.Provider fileCommonDataSourceProvider;

  private final dagger.internal.Provider homeFileListPlatformPortProvider;

  /**
   * Supplies the Gson instance passed last to the constructor; its cast is the last one in get(),
   * after the three file-list dependencies have resolved.
   */
  private final dagger.internal.Provider gsonProvider;

  private HomeFileListHostPortImpl_Factory(
      dagger.internal.Provider homeFileListPagerSourceProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider homeFileListPlatformPortProvider,
      dagger.internal.Provider gsonProvider) {
    this.homeFileListPagerSourceProvider = homeFileListPagerSourceProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.homeFileListPlatformPortProvider = homeFileListPlatformPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeFileListHostPortImpl get() {
    // Each call resolves all four providers again and builds a new host port. A provider that
    // throws stops resolution of those after it: if the pager source fails, neither data source,
    // the port nor Gson is requested.
    return newInstance((HomeFileListPagerSource) homeFileListPagerSourceProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get(), (HomeFileListPlatformPort) homeFileListPlatformPortProvider.get(), (Gson) gsonProvider.get());
  }

  public static HomeFileListHostPortImpl_Factory create(
      dagger.internal.Provider homeFileListPagerSourceProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider homeFileListPlatformPortProvider,
      dagger.internal.Provider gsonProvider) {
    return new HomeFileListHostPortImpl_Factory(homeFileListPagerSourceProvider, fileCommonDataSourceProvider, homeFileListPlatformPortProvider, gsonProvider);
  }

  public static HomeFileListHostPortImpl newInstance(
      HomeFileListPagerSource homeFileListPagerSource,
      FileCommonDataSource fileCommonDataSource,
      HomeFileListPlatformPort homeFileListPlatformPort, Gson gson) {
    // Parameter order here must match the constructor: pager source, common data source, platform
    // port, then Gson.
    return new HomeFileListHostPortImpl(homeFileListPagerSource, fileCommonDataSource, homeFileListPlatformPort, gson);
  }
}
