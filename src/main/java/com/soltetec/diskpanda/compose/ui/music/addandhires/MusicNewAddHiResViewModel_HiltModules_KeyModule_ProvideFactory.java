package com.soltetec.diskpanda.compose.ui.music.addandhires;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Exposes MusicNewAddHiResViewModel's KeyModule.provide as a Factory<Boolean>. create returns a
 * single shared instance, and get forwards to the static provide, which always returns true.
 */
@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class MusicNewAddHiResViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicNewAddHiResViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicNewAddHiResViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, on first access to InstanceHolder, with thread safety from the JVM's class
     * initialization, so every create call returns this object.
     */
    static final MusicNewAddHiResViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicNewAddHiResViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
