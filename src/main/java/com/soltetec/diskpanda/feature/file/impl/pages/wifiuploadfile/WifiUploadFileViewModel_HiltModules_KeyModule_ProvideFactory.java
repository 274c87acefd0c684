/*
 * Exposes KeyModule.provide as a Dagger factory. create returns one shared instance kept in a
 * holder class, and get boxes the constant true that provide returns.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile;

import dagger.internal.Factory;

public final class WifiUploadFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WifiUploadFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WifiUploadFileViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when the holder class is first initialized, on the first create call.
     */
    static final WifiUploadFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WifiUploadFileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
