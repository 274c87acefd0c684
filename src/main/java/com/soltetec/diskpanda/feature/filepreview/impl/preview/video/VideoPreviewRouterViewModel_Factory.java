/*
 * Builds VideoPreviewRouterViewModel from three caller values, a FilePreviewModel and two
 * identifier strings, and three dependencies from injected providers: a FileCommonDataSource, a
 * NativePreviewDownloadRepository and an ImdbBindVideoNativePreviewPort. get resolves each
 * dependency when it is called and hands everything to newInstance, which calls the constructor in
 * that same order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindVideoNativePreviewPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.NativePreviewDownloadRepository;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class VideoPreviewRouterViewModel_Factory {
  private final Provider fileCommonDataSourceProvider;

  private final Provider nativePreviewDownloadRepositoryProvider;

  private final Provider imdbBindVideoNativePreviewPortProvider;

  /**
   * Providers are stored here, not resolved, so no dependency is created until get runs.
   */
  private VideoPreviewRouterViewModel_Factory(
      Provider fileCommonDataSourceProvider,
      Provider nativePreviewDownloadRepositoryProvider,
      Provider imdbBindVideoNativePreviewPortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.nativePreviewDownloadRepositoryProvider = nativePreviewDownloadRepositoryProvider;
    this.imdbBindVideoNativePreviewPortProvider = imdbBindVideoNativePreviewPortProvider;
  }

  /**
   * cloudUuid and nodeUuid are both Strings passed by position, so swapping them at a call site
   * compiles and reaches the view model reversed.
   */
  public VideoPreviewRouterViewModel get(FilePreviewModel model, String cloudUuid,
      String nodeUuid) {
    return newInstance(model, cloudUuid, nodeUuid, (FileCommonDataSource) fileCommonDataSourceProvider.get(), (NativePreviewDownloadRepository) nativePreviewDownloadRepositoryProvider.get(), (ImdbBindVideoNativePreviewPort) imdbBindVideoNativePreviewPortProvider.get());
  }

  public static VideoPreviewRouterViewModel_Factory create(
      Provider fileCommonDataSourceProvider,
      Provider nativePreviewDownloadRepositoryProvider,
      Provider imdbBindVideoNativePreviewPortProvider) {
    return new VideoPreviewRouterViewModel_Factory(fileCommonDataSourceProvider, nativePreviewDownloadRepositoryProvider, imdbBindVideoNativePreviewPortProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, without going through the
   * providers.
   */
  public static VideoPreviewRouterViewModel newInstance(FilePreviewModel model, String cloudUuid,
      String nodeUuid, FileCommonDataSource fileCommonDataSource,
      NativePreviewDownloadRepository nativePreviewDownloadRepository,
      ImdbBindVideoNativePreviewPort imdbBindVideoNativePreviewPort) {
    return new VideoPreviewRouterViewModel(model, cloudUuid, nodeUuid, fileCommonDataSource, nativePreviewDownloadRepository, imdbBindVideoNativePreviewPort);
  }
}
