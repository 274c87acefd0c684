/*
 * Builds WebNativePreviewViewModel instances by combining five per-call arguments with a
 * repository and a port taken from two Dagger providers. The arguments are the file, the MIME
 * type, the current and module URLs, and the resolve flag. create only stores the providers. get
 * reads both providers on each call and passes everything to newInstance, which calls the view
 * model constructor in a fixed argument order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.WebNativePreviewPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.NativePreviewDownloadRepository;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class WebNativePreviewViewModel_Factory {
  private final Provider<NativePreviewDownloadRepository> nativePreviewDownloadRepositoryProvider;

  private final Provider<WebNativePreviewPort> webNativePreviewPortProvider;

  /**
   * Private, so outside code obtains instances through create.
   */
  private WebNativePreviewViewModel_Factory(
      Provider<NativePreviewDownloadRepository> nativePreviewDownloadRepositoryProvider,
      Provider<WebNativePreviewPort> webNativePreviewPortProvider) {
    this.nativePreviewDownloadRepositoryProvider = nativePreviewDownloadRepositoryProvider;
    this.webNativePreviewPortProvider = webNativePreviewPortProvider;
  }

  public static WebNativePreviewViewModel_Factory create(
      Provider<NativePreviewDownloadRepository> nativePreviewDownloadRepositoryProvider,
      Provider<WebNativePreviewPort> webNativePreviewPortProvider) {
    return new WebNativePreviewViewModel_Factory(nativePreviewDownloadRepositoryProvider, webNativePreviewPortProvider);
  }

  /**
   * Takes every dependency directly and skips the providers, which lets callers supply their own
   * repository and port; the argument order must match the view model constructor.
   */
  public static WebNativePreviewViewModel newInstance(FilePreviewModel file, String mimeType,
      String currentUrl, String moduleUrl, boolean isLoadResolve,
      NativePreviewDownloadRepository nativePreviewDownloadRepository,
      WebNativePreviewPort webNativePreviewPort) {
    return new WebNativePreviewViewModel(file, mimeType, currentUrl, moduleUrl, isLoadResolve, nativePreviewDownloadRepository, webNativePreviewPort);
  }

  /**
   * Both providers are queried again on each call. Whether the repository and port are shared
   * between view models therefore depends on how they are bound, not on this class.
   */
  public WebNativePreviewViewModel get(FilePreviewModel file, String mimeType, String currentUrl,
      String moduleUrl, boolean isLoadResolve) {
    return newInstance(file, mimeType, currentUrl, moduleUrl, isLoadResolve, nativePreviewDownloadRepositoryProvider.get(), webNativePreviewPortProvider.get());
  }
}
