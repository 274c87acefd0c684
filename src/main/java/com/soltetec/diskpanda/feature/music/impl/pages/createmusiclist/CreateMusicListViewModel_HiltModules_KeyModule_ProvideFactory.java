/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, served from one shared instance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist;

import dagger.internal.Factory;

public final class CreateMusicListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateMusicListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates that instance on first access, following JVM class-initialisation
    // rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateMusicListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CreateMusicListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMusicListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
