/*
 * Builds FileImageViewerViewModel instances from three runtime strings plus a repository and a
 * sort-order data source obtained from Dagger providers. create() wraps the two providers. get()
 * asks each provider for a value on every call, then hands all five values to newInstance, which
 * calls the view model constructor directly.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

import com.soltetec.diskpanda.core.data.source.file.FileSortGlobalOrderDataSource;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.FileImagePreviewRepository;

public final class FileImageViewerViewModel_Factory {
  private final dagger.internal.Provider repositoryProvider;

  private final dagger.internal.Provider fileSortGlobalOrderDataSourceProvider;

  private FileImageViewerViewModel_Factory(
      dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider fileSortGlobalOrderDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileSortGlobalOrderDataSourceProvider = fileSortGlobalOrderDataSourceProvider;
  }

  /**
   * The three strings pass through in the order fid, sourceId, initialFileName. Each provider
   * result is cast to the type the constructor needs, so a provider of another type fails here.
   */
  public FileImageViewerViewModel get(String fid, String sourceId, String initialFileName) {
    return newInstance(fid, sourceId, initialFileName, (FileImagePreviewRepository) repositoryProvider.get(), (FileSortGlobalOrderDataSource) fileSortGlobalOrderDataSourceProvider.get());
  }

  public static FileImageViewerViewModel_Factory create(
      dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider fileSortGlobalOrderDataSourceProvider) {
    return new FileImageViewerViewModel_Factory(repositoryProvider, fileSortGlobalOrderDataSourceProvider);
  }

  public static FileImageViewerViewModel newInstance(String fid, String sourceId,
      String initialFileName, FileImagePreviewRepository repository,
      FileSortGlobalOrderDataSource fileSortGlobalOrderDataSource) {
    return new FileImageViewerViewModel(fid, sourceId, initialFileName, repository, fileSortGlobalOrderDataSource);
  }
}
