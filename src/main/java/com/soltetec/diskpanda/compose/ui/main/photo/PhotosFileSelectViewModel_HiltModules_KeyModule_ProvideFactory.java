/*
 * Exposes KeyModule.provide as a stateless Factory of Boolean tagged with the KeySet qualifier,
 * feeding PhotosFileSelectViewModel's key into Hilt's key set map.
 */
package com.soltetec.diskpanda.compose.ui.main.photo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhotosFileSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // KeyModule.provide returns true, so autoboxing makes this always return Boolean.TRUE.
    return provide();
  }

  public static PhotosFileSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single shared instance on first access; sharing works because
    // the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PhotosFileSelectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PhotosFileSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotosFileSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
