/*
 * Creates VideoProgressShareContextResolver objects for Dagger from a single FileCommonDataSource
 * provider. create() wraps the provider, and each get() resolves it at call time and passes the
 * result to newInstance, which calls the constructor directly.
 */
package com.soltetec.diskpanda.core.data.videoplayback.model;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoProgressShareContextResolver_Factory implements Factory<VideoProgressShareContextResolver> {
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private VideoProgressShareContextResolver_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  /**
   * Nothing is cached here; every call builds a new resolver around whatever the provider returns.
   */
  @Override
  public VideoProgressShareContextResolver get() {
    return newInstance(fileCommonDataSourceProvider.get());
  }

  public static VideoProgressShareContextResolver_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new VideoProgressShareContextResolver_Factory(fileCommonDataSourceProvider);
  }

  /**
   * Usable without a provider when the data source is already in hand.
   */
  public static VideoProgressShareContextResolver newInstance(
      FileCommonDataSource fileCommonDataSource) {
    return new VideoProgressShareContextResolver(fileCommonDataSource);
  }
}
