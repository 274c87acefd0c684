/*
 * Supplies the Boolean key-set entry from KeyModule for SearchMusicInfoViewModel, with every get()
 * delegating to KeyModule.provide(), which returns true. The factory holds no state, so create()
 * returns one shared instance.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio;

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
    "cast",
    "deprecation"
})
public final class SearchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchMusicInfoViewModel_HiltModules.KeyModule.provide();
  }

  // The holder defers building the shared factory until create() first reads it; class
  // initialization runs only once, so no locking is needed.
  public static final class InstanceHolder {
    static final SearchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
