/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean, so the key-set entry is supplied like
 * any other binding.
 */
package com.soltetec.diskpanda.compose.ui.offline;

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
public final class OfflineFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance; this works because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineFolderViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created lazily, on the first access through create.
  public static final class InstanceHolder {
    static final OfflineFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
