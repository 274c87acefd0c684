/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean, so the key-set entry is supplied
 * through the same interface as other bindings.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack;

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
    "KotlinInternalInJava"
})
public final class MusicTopTracksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicTopTracksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  // Delegates to the module method, so the value stays defined in one place.
  public static boolean provide() {
    return MusicTopTracksViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers creating INSTANCE until create first touches it, following Java's class
  // initialization rules.
  public static final class InstanceHolder {
    static final MusicTopTracksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicTopTracksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
