/*
 * Returns the KeyModule's true value through Dagger's Factory interface, using one shared
 * instance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail;

import dagger.internal.Factory;

public final class AudioDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is an initialization-on-demand holder: INSTANCE is built the first time create reads it,
   * and every later create returns that same object.
   */
  public static final class InstanceHolder {
    static final AudioDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
