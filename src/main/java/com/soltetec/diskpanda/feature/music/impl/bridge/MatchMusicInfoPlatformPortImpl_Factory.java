/*
 * Builds MatchMusicInfoPlatformPortImpl from four dependencies: an Android Context, a user session
 * graph accessor, a file data source and a file preview network data source. create() stores one
 * provider for each of them. get() reads all four providers in that order and passes the results
 * to newInstance, which calls the constructor in the same order. Nothing is cached, so each get()
 * yields a new object.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MatchMusicInfoPlatformPortImpl_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider userSessionGraphAccessorProvider;

  private final Provider fileCommonDataSourceProvider;

  private final Provider filePreviewNetworkDataSourceProvider;

  /**
   * Providers are kept as given, without null checks, so a null one only fails, with
   * NullPointerException, when get() calls it.
   */
  private MatchMusicInfoPlatformPortImpl_Factory(Provider contextProvider,
      Provider userSessionGraphAccessorProvider,
      Provider fileCommonDataSourceProvider,
      Provider filePreviewNetworkDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.filePreviewNetworkDataSourceProvider = filePreviewNetworkDataSourceProvider;
  }

  @Override
  public MatchMusicInfoPlatformPortImpl get() {
    // The fields are raw Providers, so swapping two providers in create() still compiles but fails
    // at one of these casts with ClassCastException.
    return newInstance((Context) contextProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (FileCommonDataSource) fileCommonDataSourceProvider.get(), (FilePreviewNetworkDataSource) filePreviewNetworkDataSourceProvider.get());
  }

  public static MatchMusicInfoPlatformPortImpl_Factory create(
      Provider contextProvider,
      Provider userSessionGraphAccessorProvider,
      Provider fileCommonDataSourceProvider,
      Provider filePreviewNetworkDataSourceProvider) {
    return new MatchMusicInfoPlatformPortImpl_Factory(contextProvider, userSessionGraphAccessorProvider, fileCommonDataSourceProvider, filePreviewNetworkDataSourceProvider);
  }

  /**
   * Lets callers build the object directly from ready dependencies, without going through
   * providers.
   */
  public static MatchMusicInfoPlatformPortImpl newInstance(Context context,
      UserSessionGraphAccessor userSessionGraphAccessor,
      FileCommonDataSource fileCommonDataSource,
      FilePreviewNetworkDataSource filePreviewNetworkDataSource) {
    return new MatchMusicInfoPlatformPortImpl(context, userSessionGraphAccessor, fileCommonDataSource, filePreviewNetworkDataSource);
  }
}
