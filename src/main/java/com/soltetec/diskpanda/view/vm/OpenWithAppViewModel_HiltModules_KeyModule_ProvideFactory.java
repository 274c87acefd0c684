/*
 * Supplies the key-set flag for OpenWithAppViewModel: get boxes the result of provide, which
 * forwards to KeyModule.provide and so returns true. create always returns one shared instance,
 * built once when InstanceHolder first loads. The factory has no fields, so every caller can use
 * that one instance.
 */
package com.soltetec.diskpanda.view.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OpenWithAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OpenWithAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OpenWithAppViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OpenWithAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OpenWithAppViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
