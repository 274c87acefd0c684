/*
 * Supplies PhotoFileOpsPortImpl to Dagger. Get reads the single FileCommonDataSource provider on
 * every call and hands its value to newInstance, so each call yields a new port object.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoFileOpsPortImpl_Factory implements Factory<PhotoFileOpsPortImpl> {
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private PhotoFileOpsPortImpl_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
  }

  @Override
  public PhotoFileOpsPortImpl get() {
    return newInstance(fileCommonDataSourceProvider.get());
  }

  public static PhotoFileOpsPortImpl_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider) {
    return new PhotoFileOpsPortImpl_Factory(fileCommonDataSourceProvider);
  }

  /**
   * Shared by get and by callers that already hold a data source; it only calls the constructor.
   */
  public static PhotoFileOpsPortImpl newInstance(FileCommonDataSource fileCommonDataSource) {
    return new PhotoFileOpsPortImpl(fileCommonDataSource);
  }
}
