/*
 * Dagger factory that supplies the constant true from KeyModule.provide as a boxed Boolean. It is
 * reached through one shared instance.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MusicFileMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicFileMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, which is possible because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicFileMoreViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building INSTANCE until create first touches it, relying on the JVM's
  // lazy class initialization.
  public static final class InstanceHolder {
    static final MusicFileMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicFileMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
