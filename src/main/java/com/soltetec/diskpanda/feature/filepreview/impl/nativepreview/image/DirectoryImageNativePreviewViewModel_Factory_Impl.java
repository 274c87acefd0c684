/*
 * Adapts DirectoryImageNativePreviewViewModel_Factory to the view model's own Factory interface.
 * Callers pass the three strings to create, and the delegate adds the port from its provider.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class DirectoryImageNativePreviewViewModel_Factory_Impl implements DirectoryImageNativePreviewViewModel.Factory {
  private final DirectoryImageNativePreviewViewModel_Factory delegateFactory;

  public DirectoryImageNativePreviewViewModel_Factory_Impl(
      DirectoryImageNativePreviewViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DirectoryImageNativePreviewViewModel create(String initialPath, String directoryPath,
      String mediaToken) {
    return delegateFactory.get(initialPath, directoryPath, mediaToken);
  }

  public static Provider createFactoryProvider(
      DirectoryImageNativePreviewViewModel_Factory delegateFactory) {
    // Each call wraps a new adapter. The returned provider hands back that same adapter on every
    // get.
    return InstanceFactory.create(new DirectoryImageNativePreviewViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as createFactoryProvider, but declared as a javax.inject.Provider
   * instead of Dagger's own Provider type.
   */
  public static javax.inject.Provider create(
      DirectoryImageNativePreviewViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DirectoryImageNativePreviewViewModel_Factory_Impl(delegateFactory));
  }
}
