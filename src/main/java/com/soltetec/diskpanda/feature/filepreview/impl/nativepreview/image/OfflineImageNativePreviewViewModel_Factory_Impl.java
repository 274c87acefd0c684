/*
 * Adapts OfflineImageNativePreviewViewModel_Factory to the view model's own Factory interface.
 * Callers pass the cache id and streamable flag to create, and the delegate adds the port from its
 * provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class OfflineImageNativePreviewViewModel_Factory_Impl implements OfflineImageNativePreviewViewModel.Factory {
  private final OfflineImageNativePreviewViewModel_Factory delegateFactory;

  public OfflineImageNativePreviewViewModel_Factory_Impl(
      OfflineImageNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OfflineImageNativePreviewViewModel create(String cacheId, boolean isStreamableTarget) {
    return delegateFactory.get(cacheId, isStreamableTarget);
  }

  public static Provider createFactoryProvider(
      OfflineImageNativePreviewViewModel_Factory delegateFactory) {
    // Each call wraps a new adapter. The returned provider hands back that same adapter on every
    // get.
    return InstanceFactory.create(new OfflineImageNativePreviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as createFactoryProvider, but declared as a javax.inject.Provider
   * instead of Dagger's own Provider type.
   */
  public static javax.inject.Provider create(
      OfflineImageNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OfflineImageNativePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
