/*
 * Exposes KeyModule.provide as a Dagger factory. create returns one shared instance held by a
 * nested class, and get boxes the true result into a Boolean.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicplay;

import dagger.internal.Factory;

public final class MusicPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder once, on first use, so every create call returns the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicPlayViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MusicPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicPlayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
