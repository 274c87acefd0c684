/*
 * Dagger factory that supplies the constant true from KeyModule.provide as a boxed Boolean. It is
 * reached through one shared instance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicHomeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create first touches it, relying on the JVM's
  // lazy class initialization.
  public static final class InstanceHolder {
    static final MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
