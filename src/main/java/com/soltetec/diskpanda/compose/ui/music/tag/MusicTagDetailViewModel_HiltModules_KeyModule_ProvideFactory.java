/*
 * Supplies the key-set entry for MusicTagDetailViewModel as a Factory<Boolean>. get delegates to
 * the static provide, which returns KeyModule.provide(), and that is always true. The factory
 * holds no state, so create returns one shared instance.
 */
package com.soltetec.diskpanda.compose.ui.music.tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MusicTagDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicTagDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicTagDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating the shared instance until create first touches it, and JVM
  // class initialization makes that creation thread-safe.
  public static final class InstanceHolder {
    static final MusicTagDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicTagDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
