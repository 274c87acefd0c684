/*
 * Provides AllVideosViewModel's key-set marker. create always returns the same factory, get boxes
 * the boolean from provide, and provide forwards to KeyModule.provide, so every result is true.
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
public final class AllVideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllVideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class initializes on first access, so the single factory is created lazily and
    // exactly once, with JVM class initialization making concurrent first calls safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllVideosViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AllVideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllVideosViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
