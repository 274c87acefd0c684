/*
 * Adapts SingleImageNativePreviewViewModel_Factory to the view model's own Factory interface.
 * Callers pass the file, load target and media token to create, and the delegate adds the port
 * from its provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import com.soltetec.diskpanda.model.FilePreviewModel;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class SingleImageNativePreviewViewModel_Factory_Impl implements SingleImageNativePreviewViewModel.Factory {
  private final SingleImageNativePreviewViewModel_Factory delegateFactory;

  public SingleImageNativePreviewViewModel_Factory_Impl(
      SingleImageNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SingleImageNativePreviewViewModel create(FilePreviewModel file, String loadTarget,
      String mediaToken) {
    return delegateFactory.get(file, loadTarget, mediaToken);
  }

  public static Provider createFactoryProvider(
      SingleImageNativePreviewViewModel_Factory delegateFactory) {
    // Each call wraps a new adapter. The returned provider hands back that same adapter on every
    // get.
    return InstanceFactory.create(new SingleImageNativePreviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as createFactoryProvider, but declared as a javax.inject.Provider
   * instead of Dagger's own Provider type.
   */
  public static javax.inject.Provider create(
      SingleImageNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SingleImageNativePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
