/*
 * Supplies PlaylistChooseMediaPortImpl objects for Dagger, each built around the
 * HomeDirectoryFilesDataSource its provider returns. get() asks the provider on every call and
 * casts the raw Object result before passing it to newInstance(). A wrongly bound provider
 * therefore fails with ClassCastException at that point.
 */
package com.soltetec.diskpanda.feature.playlist.impl.bridge;

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryFilesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaylistChooseMediaPortImpl_Factory implements Factory {
  private final Provider homeDirectoryFilesDataSourceProvider;

  private PlaylistChooseMediaPortImpl_Factory(
      Provider homeDirectoryFilesDataSourceProvider) {
    this.homeDirectoryFilesDataSourceProvider = homeDirectoryFilesDataSourceProvider;
  }

  @Override
  public PlaylistChooseMediaPortImpl get() {
    return newInstance((HomeDirectoryFilesDataSource) homeDirectoryFilesDataSourceProvider.get());
  }

  public static PlaylistChooseMediaPortImpl_Factory create(
      Provider homeDirectoryFilesDataSourceProvider) {
    return new PlaylistChooseMediaPortImpl_Factory(homeDirectoryFilesDataSourceProvider);
  }

  public static PlaylistChooseMediaPortImpl newInstance(
      HomeDirectoryFilesDataSource homeDirectoryFilesDataSource) {
    return new PlaylistChooseMediaPortImpl(homeDirectoryFilesDataSource);
  }
}
