/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create hands out one shared instance,
 * which is built when the holder class is first used.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle;

import dagger.internal.Factory;

public final class WifiUploadSubtitleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result of provide into a Boolean.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static WifiUploadSubtitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WifiUploadSubtitleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WifiUploadSubtitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WifiUploadSubtitleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
