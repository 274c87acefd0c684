/*
 * Wraps KeyModule.provide as a Dagger factory whose get boxes the result, which KeyModule always
 * returns as true.
 */
package com.soltetec.diskpanda.feature.playback.impl.pages;

import dagger.internal.Factory;

public final class PlaybackPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlaybackPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaybackPortsAccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on the first create call, so the single shared instance is
   * built only when first asked for and is then returned every time.
   */
  public static final class InstanceHolder {
    static final PlaybackPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaybackPortsAccessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
