/*
 * Supplies KeyModule's constant true as a Dagger Factory, sharing a single instance that is held
 * in the lazily initialized InstanceHolder class.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web;

import dagger.internal.Factory;

public final class WebNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A static path that skips the factory instance and calls the module method directly.
   */
  public static boolean provide() {
    return WebNativePreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WebNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
