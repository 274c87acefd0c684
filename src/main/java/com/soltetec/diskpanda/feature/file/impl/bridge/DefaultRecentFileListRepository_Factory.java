package com.soltetec.diskpanda.feature.file.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.data.filelist.source.RecentFileListRemoteDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import inject.InstanceProvider;

/**
 * Factory for DefaultRecentFileListRepository. Note that Context comes last here, unlike in the
 * file list filter factory, so the argument order differs between the two.
 */
public final class DefaultRecentFileListRepository_Factory implements InstanceProvider<DefaultRecentFileListRepository> {
  private final InstanceProvider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider;

  private final InstanceProvider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  private final InstanceProvider<FilePathFormatPort> filePathFormatPortProvider;

  private final InstanceProvider<Context> contextProvider;

  private DefaultRecentFileListRepository_Factory(
      InstanceProvider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider,
      InstanceProvider<FilePreviewFormatPort> filePreviewFormatPortProvider,
      InstanceProvider<FilePathFormatPort> filePathFormatPortProvider,
      InstanceProvider<Context> contextProvider) {
    this.recentFileListRemoteDataSourceProvider = recentFileListRemoteDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.filePathFormatPortProvider = filePathFormatPortProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultRecentFileListRepository get() {
    // Resolves the four providers in constructor order, with Context last, and builds a new
    // repository per call.
    return newInstance(recentFileListRemoteDataSourceProvider.get(), filePreviewFormatPortProvider.get(), filePathFormatPortProvider.get(), contextProvider.get());
  }

  /**
   * Stores the providers unresolved. Because Context is the last parameter, callers must not
   * reorder the arguments.
   */
  public static DefaultRecentFileListRepository_Factory create(
      InstanceProvider<RecentFileListRemoteDataSource> recentFileListRemoteDataSourceProvider,
      InstanceProvider<FilePreviewFormatPort> filePreviewFormatPortProvider,
      InstanceProvider<FilePathFormatPort> filePathFormatPortProvider,
      InstanceProvider<Context> contextProvider) {
    return new DefaultRecentFileListRepository_Factory(recentFileListRemoteDataSourceProvider, filePreviewFormatPortProvider, filePathFormatPortProvider, contextProvider);
  }

  /**
   * Direct construction from resolved values, with no checks on them.
   */
  public static DefaultRecentFileListRepository newInstance(
      RecentFileListRemoteDataSource recentFileListRemoteDataSource,
      FilePreviewFormatPort filePreviewFormatPort, FilePathFormatPort filePathFormatPort,
      Context context) {
    return new DefaultRecentFileListRepository(recentFileListRemoteDataSource, filePreviewFormatPort, filePathFormatPort, context);
  }
}
