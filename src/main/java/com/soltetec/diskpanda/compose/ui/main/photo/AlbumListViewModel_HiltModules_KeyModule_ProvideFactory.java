/*
 * Provides AlbumListViewModel's key-set marker. create hands out one shared factory, get boxes the
 * boolean from provide, and provide forwards to KeyModule.provide, so the result is always true.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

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
public final class AlbumListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlbumListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized on first access, so the shared factory is created lazily
    // and only once, with JVM class initialization making that step thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlbumListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AlbumListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
