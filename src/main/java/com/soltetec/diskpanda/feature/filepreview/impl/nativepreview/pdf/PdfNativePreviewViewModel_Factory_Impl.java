package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf;

import com.soltetec.diskpanda.model.FilePreviewModel;

import di.FactoryProvider;
import di.Provider;

import assisted.AssistedFactoryProvider;

/**
 * Assisted Factory that forwards all five runtime arguments to the delegate unchanged.
 */
public final class PdfNativePreviewViewModel_Factory_Impl implements PdfNativePreviewViewModel.Factory {
  private final PdfNativePreviewViewModel_Factory delegateFactory;

  public PdfNativePreviewViewModel_Factory_Impl(PdfNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PdfNativePreviewViewModel create(FilePreviewModel previewModel, String virtualPath,
      String namespaceId, String fileRevId, boolean canNavigateBack) {
    // Builds a new view model on each call.
    return delegateFactory.get(previewModel, virtualPath, namespaceId, fileRevId, canNavigateBack);
  }

  public static Provider createFactoryProvider(
      PdfNativePreviewViewModel_Factory delegateFactory) {
    // Each call wraps a new Impl around the same delegate.
    return new FactoryProvider(new PdfNativePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static AssistedFactoryProvider create(
      PdfNativePreviewViewModel_Factory delegateFactory) {
    // Same object as createFactoryProvider, returned under the AssistedFactoryProvider type.
    return new FactoryProvider(new PdfNativePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
