/*
 * Supplies the Boolean KeySet entry for MusicSoundsCapeViewModel by forwarding to
 * KeyModule.provide, which always returns true, so every get yields true.
 */
package com.soltetec.diskpanda.compose.ui.music;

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
public final class MusicSoundsCapeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the one shared instance, because the factory holds no state and needs no providers.
  public static MusicSoundsCapeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicSoundsCapeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays creating INSTANCE until create first touches it, and Java class
  // initialization makes that creation happen exactly once, even when several threads call create.
  public static final class InstanceHolder {
    static final MusicSoundsCapeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicSoundsCapeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
