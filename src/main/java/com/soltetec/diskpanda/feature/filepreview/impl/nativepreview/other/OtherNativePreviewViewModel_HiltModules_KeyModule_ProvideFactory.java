/*
 * Exposes KeyModule.provide as a Dagger factory. create returns the one shared instance from the
 * nested holder, and get boxes the static provide result, which comes from the module.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other;

import dagger.internal.Factory;

public final class OtherNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtherNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtherNativePreviewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create first reads it.
   */
  public static final class InstanceHolder {
    static final OtherNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
