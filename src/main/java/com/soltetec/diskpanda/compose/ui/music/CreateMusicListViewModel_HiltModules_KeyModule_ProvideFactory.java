/*
 * Supplies the boolean KeySet entry for CreateMusicListViewModel as a Dagger Factory. Both get()
 * and provide() defer to KeyModule.provide(), which always returns true, and create() hands out
 * one shared instance.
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
    "rawtypes"
})
public final class CreateMusicListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateMusicListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateMusicListViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class, so INSTANCE is built on the first call to create(); JVM class initialization
  // makes that creation happen only once, even across threads.
  public static final class InstanceHolder {
    static final CreateMusicListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMusicListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
