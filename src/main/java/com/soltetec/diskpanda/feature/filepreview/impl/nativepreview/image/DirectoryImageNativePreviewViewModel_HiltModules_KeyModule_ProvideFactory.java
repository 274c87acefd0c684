/*
 * Supplies the key-set marker for DirectoryImageNativePreviewViewModel as a Dagger factory. get
 * boxes the true returned by KeyModule.provide into a Boolean, and create always returns one
 * shared instance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import dagger.internal.Factory;

public final class DirectoryImageNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DirectoryImageNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectoryImageNativePreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized only when create first reads INSTANCE, so the single instance
   * is built lazily under JVM class-initialization locking.
   */
  public static final class InstanceHolder {
    static final DirectoryImageNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectoryImageNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
