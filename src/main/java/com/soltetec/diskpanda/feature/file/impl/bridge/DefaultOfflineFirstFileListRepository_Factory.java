/*
 * Produces DefaultOfflineFirstFileListRepository objects from three suppliers: the remote file
 * list data source, the preview format port and the download status merge port. get resolves the
 * suppliers in that order and hands the values to newInstance, which runs the constructor. Each
 * get returns a new repository, and the factory keeps only its three supplier fields.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge;

import com.soltetec.diskpanda.core.data.filelist.source.FileListRemoteDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadStatusMergePort;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultOfflineFirstFileListRepository_Factory implements Factory<DefaultOfflineFirstFileListRepository> {
  /**
   * The remote data source supplier is the first argument in both the constructor and the get
   * call.
   */
  private final Provider<FileListRemoteDataSource> fileListRemoteDataSourceProvider;

  /**
   * The preview format port supplier is called second.
   */
  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  /**
   * The download status merge port supplier is called third, after the other two have been
   * resolved.
   */
  private final Provider<FileDownloadStatusMergePort> fileDownloadStatusMergePortProvider;

  private DefaultOfflineFirstFileListRepository_Factory(
      Provider<FileListRemoteDataSource> fileListRemoteDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider,
      Provider<FileDownloadStatusMergePort> fileDownloadStatusMergePortProvider) {
    this.fileListRemoteDataSourceProvider = fileListRemoteDataSourceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
    this.fileDownloadStatusMergePortProvider = fileDownloadStatusMergePortProvider;
  }

  @Override
  public DefaultOfflineFirstFileListRepository get() {
    // There is one supplier call for each dependency, evaluated left to right, so each repository
    // gets whatever the suppliers return at that moment.
    return newInstance(fileListRemoteDataSourceProvider.get(), filePreviewFormatPortProvider.get(), fileDownloadStatusMergePortProvider.get());
  }

  public static DefaultOfflineFirstFileListRepository_Factory create(
      Provider<FileListRemoteDataSource> fileListRemoteDataSourceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider,
      Provider<FileDownloadStatusMergePort> fileDownloadStatusMergePortProvider) {
    return new DefaultOfflineFirstFileListRepository_Factory(fileListRemoteDataSourceProvider, filePreviewFormatPortProvider, fileDownloadStatusMergePortProvider);
  }

  /**
   * This constructs the repository from existing values, in the order remote source, preview port,
   * merge port.
   */
  public static DefaultOfflineFirstFileListRepository newInstance(
      FileListRemoteDataSource fileListRemoteDataSource,
      FilePreviewFormatPort filePreviewFormatPort,
      FileDownloadStatusMergePort fileDownloadStatusMergePort) {
    return new DefaultOfflineFirstFileListRepository(fileListRemoteDataSource, filePreviewFormatPort, fileDownloadStatusMergePort);
  }
}
