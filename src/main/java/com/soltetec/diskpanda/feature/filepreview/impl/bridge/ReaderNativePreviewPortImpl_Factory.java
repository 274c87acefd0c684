/*
 * Dagger factory that constructs ReaderNativePreviewPortImpl from seven dependencies: a download
 * file repository, a reader download coordinator port, a metadata pane reader host port, a
 * download service coordinator port, a read-session upload thumbnail host port, a toast port and a
 * CoroutineScope. The dependencies reach beyond this feature, drawing on the book and febtransfer
 * api bridge packages as well as this feature's own. create captures one provider per dependency,
 * get resolves them all, and newInstance passes them to the constructor in a fixed order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge;

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionRuntimeUploadThumbHostPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewToastPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPaneReaderHostPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ReaderNativeDownloadCoordinatorPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderNativePreviewPortImpl_Factory implements Factory {
  private final Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final Provider<ReaderNativeDownloadCoordinatorPort> readerDownloadCoordinatorPortProvider;

  private final Provider<MetadataDetailPaneReaderHostPort> readerHostPortProvider;

  private final Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider;

  private final Provider<ReadSessionRuntimeUploadThumbHostPort> uploadThumbHostPortProvider;

  private final Provider<FilePreviewToastPlatformPort> toastPlatformPortProvider;

  /**
   * Provider of the CoroutineScope handed to the port; the factory only passes the scope on and
   * never cancels it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private ReaderNativePreviewPortImpl_Factory(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<ReaderNativeDownloadCoordinatorPort> readerDownloadCoordinatorPortProvider,
      Provider<MetadataDetailPaneReaderHostPort> readerHostPortProvider,
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<ReadSessionRuntimeUploadThumbHostPort> uploadThumbHostPortProvider,
      Provider<FilePreviewToastPlatformPort> toastPlatformPortProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.readerDownloadCoordinatorPortProvider = readerDownloadCoordinatorPortProvider;
    this.readerHostPortProvider = readerHostPortProvider;
    this.downloadServiceCoordinatorPortProvider = downloadServiceCoordinatorPortProvider;
    this.uploadThumbHostPortProvider = uploadThumbHostPortProvider;
    this.toastPlatformPortProvider = toastPlatformPortProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ReaderNativePreviewPortImpl get() {
    // All seven providers are resolved on every call, left to right in declaration order, before a
    // new ReaderNativePreviewPortImpl is constructed; a failure in any provider aborts the call
    // before a port exists.
    return newInstance(downloadFileRepositoryProvider.get(), readerDownloadCoordinatorPortProvider.get(), readerHostPortProvider.get(), downloadServiceCoordinatorPortProvider.get(), uploadThumbHostPortProvider.get(), toastPlatformPortProvider.get(), applicationScopeProvider.get());
  }

  public static ReaderNativePreviewPortImpl_Factory create(
      Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      Provider<ReaderNativeDownloadCoordinatorPort> readerDownloadCoordinatorPortProvider,
      Provider<MetadataDetailPaneReaderHostPort> readerHostPortProvider,
      Provider<DownloadServiceCoordinatorPort> downloadServiceCoordinatorPortProvider,
      Provider<ReadSessionRuntimeUploadThumbHostPort> uploadThumbHostPortProvider,
      Provider<FilePreviewToastPlatformPort> toastPlatformPortProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ReaderNativePreviewPortImpl_Factory(downloadFileRepositoryProvider, readerDownloadCoordinatorPortProvider, readerHostPortProvider, downloadServiceCoordinatorPortProvider, uploadThumbHostPortProvider, toastPlatformPortProvider, applicationScopeProvider);
  }

  /**
   * Parameter order mirrors the constructor. Since the parameter types all differ, a reordering
   * fails to compile rather than miswiring, but a new parameter must still be added to the fields,
   * constructor, create and get.
   */
  public static ReaderNativePreviewPortImpl newInstance(
      DownloadFileRepository downloadFileRepository,
      ReaderNativeDownloadCoordinatorPort readerDownloadCoordinatorPort,
      MetadataDetailPaneReaderHostPort readerHostPort,
      DownloadServiceCoordinatorPort downloadServiceCoordinatorPort,
      ReadSessionRuntimeUploadThumbHostPort uploadThumbHostPort,
      FilePreviewToastPlatformPort toastPlatformPort, CoroutineScope applicationScope) {
    return new ReaderNativePreviewPortImpl(downloadFileRepository, readerDownloadCoordinatorPort, readerHostPort, downloadServiceCoordinatorPort, uploadThumbHostPort, toastPlatformPort, applicationScope);
  }
}
