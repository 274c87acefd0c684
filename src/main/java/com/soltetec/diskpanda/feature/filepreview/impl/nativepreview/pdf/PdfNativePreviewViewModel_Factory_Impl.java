/*
 * Adapts the delegate factory to the PdfNativePreviewViewModel.Factory interface: create forwards
 * its five arguments unchanged to the delegate's get. Each static method wraps a new adapter in an
 * InstanceFactory, typed as Dagger's Provider or as javax.inject.Provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class PdfNativePreviewViewModel_Factory_Impl implements PdfNativePreviewViewModel.Factory {
  private final PdfNativePreviewViewModel_Factory delegateFactory;

  public PdfNativePreviewViewModel_Factory_Impl(PdfNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PdfNativePreviewViewModel create(FilePreviewModel previewModel, String virtualPath,
      String namespaceId, String fileRevId, boolean canNavigateBack) {
    return delegateFactory.get(previewModel, virtualPath, namespaceId, fileRevId, canNavigateBack);
  }

  /**
   * Each call makes a new adapter, and that InstanceFactory hands back the same adapter on every
   * get.
   */
  public static Provider createFactoryProvider(
      PdfNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PdfNativePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      PdfNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PdfNativePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
