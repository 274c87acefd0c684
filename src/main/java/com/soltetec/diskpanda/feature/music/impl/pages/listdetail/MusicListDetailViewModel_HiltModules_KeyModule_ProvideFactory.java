/*
 * Exposes KeyModule's constant through a factory. The create method returns one shared instance
 * held in InstanceHolder, which the JVM builds on first access, and get boxes the boolean that
 * provide forwards from KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail;

import dagger.internal.Factory;

public final class MusicListDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicListDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicListDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MusicListDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicListDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
