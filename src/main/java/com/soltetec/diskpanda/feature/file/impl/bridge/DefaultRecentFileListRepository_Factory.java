/*
 * Builds DefaultRecentFileListRepository objects from four suppliers: the recent file list remote
 * data source, the preview format port, the path format port and a Context. create stores the
 * suppliers, get calls each one in field order and passes the results to newInstance, and
 * newInstance runs the constructor. Here the Context comes last, not first as in the filter
 * repository factory.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.filelist.source.RecentFileListRemoteDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultRecentFileListRepository_Factory implements Factory<DefaultRecentFileListRepository> {
  /**
   * The remote data source supplier is the first argument in get and in the constructor.
   */
  private final Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider;

  /**
   * The preview format port supplier is called second.
   */
  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  /**
   * The path format port supplier is called third.
   */
  private final Provider<FilePathFormatPort> filePathFormatPortProvider;

  /**
   * The Context supplier is the last parameter of this class, so it is called last in get.
   */
  private final Provider<Context> contextProvider;

  private DefaultRecentFileListRepository_Factory(
      Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider,
      Provider<FilePathFormatPort> filePathFormatPortProvider,
      Provider<Context> contextProvider) {
    this.recentFileListRemoteDataSourceProvider = recentFileListRemoteDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.filePathFormatPortProvider = filePathFormatPortProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultRecentFileListRepository get() {
    // The four suppliers are evaluated left to right: data source, preview port, path port,
    // Context. Then one repository is built from the results.
    return newInstance(recentFileListRemoteDataSourceProvider.get(), filePreviewFormatPortProvider.get(), filePathFormatPortProvider.get(), contextProvider.get());
  }

  public static DefaultRecentFileListRepository_Factory create(
      Provider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider,
      Provider<FilePathFormatPort> filePathFormatPortProvider,
      Provider<Context> contextProvider) {
    return new DefaultRecentFileListRepository_Factory(recentFileListRemoteDataSourceProvider, filePreviewFormatPortProvider, filePathFormatPortProvider, contextProvider);
  }

  /**
   * The parameters go to the constructor by position. Reordering the constructor means changing
   * this call as well as the get call.
   */
  public static DefaultRecentFileListRepository newInstance(
      RecentFileListRemoteDataSource recentFileListRemoteDataSource,
      FilePreviewFormatPort filePreviewFormatPort, FilePathFormatPort filePathFormatPort,
      Context context) {
    return new DefaultRecentFileListRepository(recentFileListRemoteDataSource, filePreviewFormatPort, filePathFormatPort, context);
  }
}
