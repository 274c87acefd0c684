/*
 * Builds ComicNativePreviewViewModel instances by pairing a FilePreviewModel that the caller
 * passes in with a FileCommonDataSource and a ComicNativePreviewPort taken from two Dagger
 * providers. create only stores the providers, and nothing is resolved until get runs. newInstance
 * is the bare constructor call that get ends in.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ComicNativePreviewPort;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class ComicNativePreviewViewModel_Factory {
  private final Provider fileCommonDataSourceProvider;

  private final Provider previewPortProvider;

  private ComicNativePreviewViewModel_Factory(
      Provider fileCommonDataSourceProvider,
      Provider previewPortProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.previewPortProvider = previewPortProvider;
  }

  public static ComicNativePreviewViewModel_Factory create(
      Provider fileCommonDataSourceProvider,
      Provider previewPortProvider) {
    return new ComicNativePreviewViewModel_Factory(fileCommonDataSourceProvider, previewPortProvider);
  }

  public static ComicNativePreviewViewModel newInstance(
      FilePreviewModel model, FileCommonDataSource fileCommonDataSource,
      ComicNativePreviewPort previewPort) {
    return new ComicNativePreviewViewModel(model, fileCommonDataSource, previewPort);
  }

  /**
   * Each call asks both providers again, so whether instances are shared depends on those
   * providers. The casts throw ClassCastException if a provider yields another type.
   */
  public ComicNativePreviewViewModel get(FilePreviewModel model) {
    return newInstance(model, (FileCommonDataSource) fileCommonDataSourceProvider.get(),
        (ComicNativePreviewPort) previewPortProvider.get());
  }
}
