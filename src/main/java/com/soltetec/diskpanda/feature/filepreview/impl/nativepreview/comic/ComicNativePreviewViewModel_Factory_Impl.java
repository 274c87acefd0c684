/*
 * Adapts the factory above to the ComicNativePreviewViewModel.Factory interface. create(model)
 * forwards to delegateFactory.get(model), so the dependencies come from the delegate's providers
 * while the preview model is given on each call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class ComicNativePreviewViewModel_Factory_Impl implements ComicNativePreviewViewModel.Factory {
  private final ComicNativePreviewViewModel_Factory delegateFactory;

  public ComicNativePreviewViewModel_Factory_Impl(
      ComicNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ComicNativePreviewViewModel create(FilePreviewModel model) {
    return delegateFactory.get(model);
  }

  /**
   * createFactoryProvider and create differ only in the Provider type they return. Each wraps a
   * new adapter in an InstanceFactory, whose get hands back that same adapter every time.
   */
  public static Provider createFactoryProvider(
      ComicNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComicNativePreviewViewModel_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider create(
      ComicNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComicNativePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
