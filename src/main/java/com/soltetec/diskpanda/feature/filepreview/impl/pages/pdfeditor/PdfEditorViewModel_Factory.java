/*
 * Builds PdfEditorViewModel objects from two strings that the caller passes on each call, plus
 * five injected dependencies. create stores one provider per dependency. get fetches a value from
 * each provider and forwards them, together with the two strings, to newInstance, which calls the
 * constructor in a fixed argument order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor;

import android.content.Context;

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.PdfEditorUploadHostPort;

import dagger.internal.Provider;

public final class PdfEditorViewModel_Factory {
  private final Provider<Context> appContextProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<AppStoragePaths> appStoragePathsProvider;

  private final Provider<PdfEditorUploadHostPort> uploadHostPortProvider;

  private final Provider<FilePreviewToastPlatformPort> toastPortProvider;

  private PdfEditorViewModel_Factory(Provider<Context> appContextProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<PdfEditorUploadHostPort> uploadHostPortProvider,
      Provider<FilePreviewToastPlatformPort> toastPortProvider) {
    this.appContextProvider = appContextProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.uploadHostPortProvider = uploadHostPortProvider;
    this.toastPortProvider = toastPortProvider;
  }

  /**
   * Reads all five providers on every call, in declaration order, so each new view model receives
   * whatever those providers return at that moment. The two strings are passed through unchanged
   * and are not checked for null or empty.
   */
  public PdfEditorViewModel get(String sourceFilePath, String sessionRoot) {
    return newInstance(sourceFilePath, sessionRoot, appContextProvider.get(), fileCommonDataSourceProvider.get(), appStoragePathsProvider.get(), uploadHostPortProvider.get(), toastPortProvider.get());
  }

  public static PdfEditorViewModel_Factory create(Provider<Context> appContextProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<AppStoragePaths> appStoragePathsProvider,
      Provider<PdfEditorUploadHostPort> uploadHostPortProvider,
      Provider<FilePreviewToastPlatformPort> toastPortProvider) {
    return new PdfEditorViewModel_Factory(appContextProvider, fileCommonDataSourceProvider, appStoragePathsProvider, uploadHostPortProvider, toastPortProvider);
  }

  /**
   * The argument order must match the PdfEditorViewModel constructor: source path, session root,
   * context, data source, storage paths, upload port, then toast port. Swapping the two strings
   * would still compile but would mix up the source file and the session root.
   */
  public static PdfEditorViewModel newInstance(String sourceFilePath, String sessionRoot,
      Context appContext, FileCommonDataSource fileCommonDataSource,
      AppStoragePaths appStoragePaths, PdfEditorUploadHostPort uploadHostPort,
      FilePreviewToastPlatformPort toastPort) {
    return new PdfEditorViewModel(sourceFilePath, sessionRoot, appContext, fileCommonDataSource, appStoragePaths, uploadHostPort, toastPort);
  }
}
