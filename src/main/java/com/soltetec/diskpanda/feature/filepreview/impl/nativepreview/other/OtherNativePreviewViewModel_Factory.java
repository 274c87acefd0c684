/*
 * Builds OtherNativePreviewViewModel instances by combining five per-call values with a download
 * repository and a port taken from two Dagger providers. The five values are the preview model,
 * virtual path, namespace id, file revision id and back-navigation flag. create wraps the
 * providers. get reads both providers and forwards everything to newInstance, which calls the
 * constructor.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.OtherNativePreviewPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.data.NativePreviewDownloadRepository;
import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.Provider;

public final class OtherNativePreviewViewModel_Factory {
  /**
   * Read in get and cast to NativePreviewDownloadRepository, so a provider yielding another type
   * throws ClassCastException there.
   */
  private final Provider nativePreviewDownloadRepositoryProvider;

  private final Provider otherNativePreviewPortProvider;

  /**
   * Private, so instances come only from create.
   */
  private OtherNativePreviewViewModel_Factory(
      Provider nativePreviewDownloadRepositoryProvider,
      Provider otherNativePreviewPortProvider) {
    this.nativePreviewDownloadRepositoryProvider = nativePreviewDownloadRepositoryProvider;
    this.otherNativePreviewPortProvider = otherNativePreviewPortProvider;
  }

  public static OtherNativePreviewViewModel_Factory create(
      Provider nativePreviewDownloadRepositoryProvider,
      Provider otherNativePreviewPortProvider) {
    return new OtherNativePreviewViewModel_Factory(nativePreviewDownloadRepositoryProvider, otherNativePreviewPortProvider);
  }

  /**
   * Needs no providers, so a caller holding all seven values can build the view model directly.
   */
  public static OtherNativePreviewViewModel newInstance(FilePreviewModel previewModel,
      String virtualPath, String namespaceId, String fileRevId, boolean canNavigateBack,
      NativePreviewDownloadRepository nativePreviewDownloadRepository,
      OtherNativePreviewPort otherNativePreviewPort) {
    return new OtherNativePreviewViewModel(previewModel, virtualPath, namespaceId, fileRevId, canNavigateBack, nativePreviewDownloadRepository, otherNativePreviewPort);
  }

  public OtherNativePreviewViewModel get(FilePreviewModel previewModel, String virtualPath,
      String namespaceId, String fileRevId, boolean canNavigateBack) {
    // Both providers are read on every call, repository first, then port.
    return newInstance(previewModel, virtualPath, namespaceId, fileRevId, canNavigateBack, (NativePreviewDownloadRepository) nativePreviewDownloadRepositoryProvider.get(), (OtherNativePreviewPort) otherNativePreviewPortProvider.get());
  }
}
