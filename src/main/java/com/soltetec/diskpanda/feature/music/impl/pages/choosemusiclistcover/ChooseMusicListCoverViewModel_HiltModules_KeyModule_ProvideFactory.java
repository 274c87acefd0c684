/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, served from one shared instance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover;

import dagger.internal.Factory;

public final class ChooseMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide.
    return provide();
  }

  public static ChooseMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // By JVM class-initialisation rules, the holder creates the single instance on first access
    // and reuses it afterwards.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseMusicListCoverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChooseMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
