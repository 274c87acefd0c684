/*
 * Supplies KeyModule's constant true as a Dagger Factory. create returns one shared instance held
 * by InstanceHolder, which is built only when create first touches that holder class. get boxes
 * the static provide result into a Boolean.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk;

import dagger.internal.Factory;

public final class ApkNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApkNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApkNativePreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ApkNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApkNativePreviewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
