/*
 * Wraps KeyModule.provide as a stateless Factory<Boolean> so the container can read the key-set
 * marker for MusicPlayViewModel. create hands out one shared instance, and get boxes the constant
 * true that provide returns.
 */
package com.soltetec.diskpanda.compose.ui.music.play;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class MusicPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicPlayViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access of InstanceHolder, so JVM class initialisation makes it a single
     * thread-safe instance.
     */
    static final MusicPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicPlayViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
