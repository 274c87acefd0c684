/*
 * Exposes the key-set entry as a Factory of Boolean whose get delegates to KeyModule.provide, so
 * it always yields true.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist;

import dagger.internal.Factory;

public final class AddToMusicListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, created when InstanceHolder is first loaded; sharing works
   * because the factory holds no state.
   */
  public static AddToMusicListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddToMusicListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddToMusicListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToMusicListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
