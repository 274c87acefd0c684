/*
 * Turns KeyModule.provide into a Dagger Factory<Boolean>; create hands out one shared instance
 * from InstanceHolder, and get boxes the true that provide returns.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction;

import dagger.internal.Factory;

public final class FileSelectActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileSelectActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileSelectActionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when this holder class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    static final FileSelectActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileSelectActionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
