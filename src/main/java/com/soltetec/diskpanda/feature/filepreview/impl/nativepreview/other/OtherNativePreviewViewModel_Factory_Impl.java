/*
 * Adapts the delegate factory to the OtherNativePreviewViewModel.Factory interface: create
 * forwards its five arguments unchanged to the delegate's get. Each static method wraps a new
 * adapter in an InstanceFactory, typed as Dagger's Provider or as javax.inject.Provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;


public final class OtherNativePreviewViewModel_Factory_Impl implements OtherNativePreviewViewModel.Factory {
  private final OtherNativePreviewViewModel_Factory delegateFactory;

  public OtherNativePreviewViewModel_Factory_Impl(OtherNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OtherNativePreviewViewModel create(FilePreviewModel previewModel, String virtualPath,
      String namespaceId, String fileRevId, boolean canNavigateBack) {
    return delegateFactory.get(previewModel, virtualPath, namespaceId, fileRevId, canNavigateBack);
  }

  /**
   * Each call makes a new adapter, and that InstanceFactory hands back the same adapter on every
   * get.
   */
  public static Provider createFactoryProvider(
      OtherNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OtherNativePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      OtherNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OtherNativePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
