/*
 * Assembles RecentHostPortImpl for Dagger from four providers: a RecentFileListRepository, a
 * FileCommonDataSource, a RecentPlatformPort and a Gson instance. create stores them without
 * calling them. Each get() reads all four in that order, casts the raw results and passes them by
 * position to newInstance, which calls the constructor, so every get() returns a new host port.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.filelist.RecentFileListRepository;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.RecentPlatformPort;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider recentFileListRepositoryProvider;

  private final dagger.internal.Provider fileCommonDataSourceProvider;

  private final dagger.internal.Provider recentPlatformPortProvider;

  // Gson is requested like any other dependency rather than created here, so which instance is
  // used depends on the binding that fills this provider.
  private final dagger.internal.Provider gsonProvider;

  private RecentHostPortImpl_Factory(
      dagger.internal.Provider recentFileListRepositoryProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider recentPlatformPortProvider, dagger.internal.Provider gsonProvider) {
    this.recentFileListRepositoryProvider = recentFileListRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.recentPlatformPortProvider = recentPlatformPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RecentHostPortImpl get() {
    // The four casts must line up with the provider order. If two providers were swapped in
    // create, this line would throw ClassCastException on the first call rather than at wiring
    // time.
    return newInstance((RecentFileListRepository) recentFileListRepositoryProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get(), (RecentPlatformPort) recentPlatformPortProvider.get(), (Gson) gsonProvider.get());
  }

  public static RecentHostPortImpl_Factory create(
      dagger.internal.Provider recentFileListRepositoryProvider,
      dagger.internal.Provider fileCommonDataSourceProvider,
      dagger.internal.Provider recentPlatformPortProvider, dagger.internal.Provider gsonProvider) {
    return new RecentHostPortImpl_Factory(recentFileListRepositoryProvider, fileCommonDataSourceProvider, recentPlatformPortProvider, gsonProvider);
  }

  public static RecentHostPortImpl newInstance(
      RecentFileListRepository recentFileListRepository, FileCommonDataSource fileCommonDataSource,
      RecentPlatformPort recentPlatformPort, Gson gson) {
    return new RecentHostPortImpl(recentFileListRepository, fileCommonDataSource, recentPlatformPort, gson);
  }
}
