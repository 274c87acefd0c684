/*
 * Supplies AllPhotosViewModel's key-set marker. create returns a single shared factory, get boxes
 * the boolean from provide, and provide forwards to KeyModule.provide, which returns true.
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
public final class AllPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllPhotosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is initialized on first access, so the shared instance is created lazily and only
    // once; JVM class initialization handles concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllPhotosViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AllPhotosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllPhotosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
