/*
 * Supplies the key-set entry for AudioListViewModel in factory form: get boxes the constant from
 * KeyModule.provide, and create hands back one shared instance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiolist;

import dagger.internal.Factory;

public final class AudioListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when this holder class is first initialized through create.
   */
  public static final class InstanceHolder {
    static final AudioListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
