/*
 * Combines a FileCommonDataSource, a network file-list source, the global sort-order preference
 * and a preview-format port into a FileSelectRepository. The four providers are fixed when create
 * is called. get resolves all of them on each call and hands the results to newInstance, which is
 * the only place that calls the repository constructor.
 */
package com.soltetec.diskpanda.feature.file.impl.repository;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.repository.file.FileSortGlobalOrderPreference;
import com.soltetec.diskpanda.core.network.file.datasource.FileListNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * 托管 Hilt Provider，供 Dagger/Hilt 依赖注入框架构建与绑定
 * {@link com.soltetec.diskpanda.feature.file.impl.repository.FileSelectRepository}。
 */
public final class FileSelectRepository_Factory implements Factory<FileSelectRepository> {
  /**
   * Kept as a provider rather than an instance, so every get call asks it again.
   */
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<FileListNetworkDataSource> fileListNetworkDataSourceProvider;

  private final Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider;

  private final Provider<FilePreviewFormatPort> filePreviewFormatPortProvider;

  /**
   * Private, so instances come only from create, which passes the four providers through
   * unchanged.
   */
  private FileSelectRepository_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<FileListNetworkDataSource> fileListNetworkDataSourceProvider,
      Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.fileListNetworkDataSourceProvider = fileListNetworkDataSourceProvider;
    this.fileSortGlobalOrderPreferenceProvider = fileSortGlobalOrderPreferenceProvider;
    this.filePreviewFormatPortProvider = filePreviewFormatPortProvider;
  }

  /**
   * Providers are resolved in argument order, left to right. If any provider throws, the remaining
   * ones are not asked and the exception reaches the caller.
   */
  @Override
  public FileSelectRepository get() {
    return newInstance(fileCommonDataSourceProvider.get(), fileListNetworkDataSourceProvider.get(), fileSortGlobalOrderPreferenceProvider.get(), filePreviewFormatPortProvider.get());
  }

  public static FileSelectRepository_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<FileListNetworkDataSource> fileListNetworkDataSourceProvider,
      Provider<FileSortGlobalOrderPreference> fileSortGlobalOrderPreferenceProvider,
      Provider<FilePreviewFormatPort> filePreviewFormatPortProvider) {
    return new FileSelectRepository_Factory(fileCommonDataSourceProvider, fileListNetworkDataSourceProvider, fileSortGlobalOrderPreferenceProvider, filePreviewFormatPortProvider);
  }

  /**
   * Static, so callers that already hold the four dependencies can build the repository without a
   * factory or any providers.
   */
  public static FileSelectRepository newInstance(FileCommonDataSource fileCommonDataSource,
      FileListNetworkDataSource fileListNetworkDataSource,
      FileSortGlobalOrderPreference fileSortGlobalOrderPreference,
      FilePreviewFormatPort filePreviewFormatPort) {
    return new FileSelectRepository(fileCommonDataSource, fileListNetworkDataSource, fileSortGlobalOrderPreference, filePreviewFormatPort);
  }
}
