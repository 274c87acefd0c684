/*
 * Builds MusicFileMoreRuntimePortImpl from five dependencies: a FileCommonDataSource, a
 * UserSessionGraphAccessor, a MusicBrowseNetworkDataSource, a MusicFileMorePlatformPort and a
 * MusicRefreshPlatformPort. create() records all five providers without resolving any, get()
 * resolves each one and passes them to newInstance(), and newInstance() calls the constructor.
 * Because resolution waits until get(), the factory can exist before any of these dependencies has
 * been resolved.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileMorePlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRefreshPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicFileMoreRuntimePortImpl_Factory implements Factory {
  /**
   * All five provider fields are final and stay fixed for the factory's life; they are listed in
   * the same order as the constructor's parameters.
   */
  private final Provider fileCommonDataSourceProvider;

  private final Provider userSessionGraphAccessorProvider;

  private final Provider musicBrowseNetworkDataSourceProvider;

  private final Provider musicFileMorePlatformPortProvider;

  private final Provider musicRefreshPlatformPortProvider;

  private MusicFileMoreRuntimePortImpl_Factory(
      Provider fileCommonDataSourceProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicBrowseNetworkDataSourceProvider,
      Provider musicFileMorePlatformPortProvider,
      Provider musicRefreshPlatformPortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.musicBrowseNetworkDataSourceProvider = musicBrowseNetworkDataSourceProvider;
    this.musicFileMorePlatformPortProvider = musicFileMorePlatformPortProvider;
    this.musicRefreshPlatformPortProvider = musicRefreshPlatformPortProvider;
  }

  @Override
  public MusicFileMoreRuntimePortImpl get() {
    // Reads the five providers in constructor order on every call, so two calls make ten provider
    // reads and return two separate runtime ports; each cast throws ClassCastException if its
    // provider yields another type.
    return newInstance((FileCommonDataSource) fileCommonDataSourceProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (MusicBrowseNetworkDataSource) musicBrowseNetworkDataSourceProvider.get(), (MusicFileMorePlatformPort) musicFileMorePlatformPortProvider.get(), (MusicRefreshPlatformPort) musicRefreshPlatformPortProvider.get());
  }

  public static MusicFileMoreRuntimePortImpl_Factory create(
      Provider fileCommonDataSourceProvider,
      Provider userSessionGraphAccessorProvider,
      Provider musicBrowseNetworkDataSourceProvider,
      Provider musicFileMorePlatformPortProvider,
      Provider musicRefreshPlatformPortProvider) {
    return new MusicFileMoreRuntimePortImpl_Factory(fileCommonDataSourceProvider, userSessionGraphAccessorProvider, musicBrowseNetworkDataSourceProvider, musicFileMorePlatformPortProvider, musicRefreshPlatformPortProvider);
  }

  /**
   * Used by callers that already hold all five dependencies; it performs no checks and forwards
   * them straight to the constructor.
   */
  public static MusicFileMoreRuntimePortImpl newInstance(
      FileCommonDataSource fileCommonDataSource, UserSessionGraphAccessor userSessionGraphAccessor,
      MusicBrowseNetworkDataSource musicBrowseNetworkDataSource,
      MusicFileMorePlatformPort musicFileMorePlatformPort,
      MusicRefreshPlatformPort musicRefreshPlatformPort) {
    return new MusicFileMoreRuntimePortImpl(fileCommonDataSource, userSessionGraphAccessor, musicBrowseNetworkDataSource, musicFileMorePlatformPort, musicRefreshPlatformPort);
  }
}
