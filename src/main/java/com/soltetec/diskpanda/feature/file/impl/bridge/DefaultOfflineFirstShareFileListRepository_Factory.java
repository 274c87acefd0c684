/*
 * Builds DefaultOfflineFirstShareFileListRepository objects from one supplier of the shared file
 * list remote data source. get resolves the supplier and forwards the result to newInstance for
 * construction, giving one new repository per call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.ShareFileListRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineFirstShareFileListRepository_Factory implements Factory<DefaultOfflineFirstShareFileListRepository> {
  /**
   * The field holds the supplier, not the data source. The supplier is called again on every get.
   */
  private final Provider<ShareFileListRemoteDataSource> shareFileListRemoteDataSourceProvider;

  private DefaultOfflineFirstShareFileListRepository_Factory(
      Provider<ShareFileListRemoteDataSource> shareFileListRemoteDataSourceProvider) {
    this.shareFileListRemoteDataSourceProvider = shareFileListRemoteDataSourceProvider;
  }

  @Override
  public DefaultOfflineFirstShareFileListRepository get() {
    // Each call resolves the data source afresh and wraps it in a separate repository.
    return newInstance(shareFileListRemoteDataSourceProvider.get());
  }

  public static DefaultOfflineFirstShareFileListRepository_Factory create(
      Provider<ShareFileListRemoteDataSource> shareFileListRemoteDataSourceProvider) {
    return new DefaultOfflineFirstShareFileListRepository_Factory(shareFileListRemoteDataSourceProvider);
  }

  /**
   * This is the direct construction path, with no supplier involved.
   */
  public static DefaultOfflineFirstShareFileListRepository newInstance(
      ShareFileListRemoteDataSource shareFileListRemoteDataSource) {
    return new DefaultOfflineFirstShareFileListRepository(shareFileListRemoteDataSource);
  }
}
