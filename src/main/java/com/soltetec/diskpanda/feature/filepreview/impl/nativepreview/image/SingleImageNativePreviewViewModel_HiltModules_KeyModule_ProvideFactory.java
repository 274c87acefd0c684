/*
 * Supplies the key-set marker for SingleImageNativePreviewViewModel as a Dagger factory. get boxes
 * the true from KeyModule.provide into a Boolean, and create always returns one shared instance.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image;

import dagger.internal.Factory;

public final class SingleImageNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SingleImageNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SingleImageNativePreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class is initialized only when create first reads INSTANCE, so the single instance
   * is built lazily under JVM class-initialization locking.
   */
  public static final class InstanceHolder {
    static final SingleImageNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SingleImageNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
