/*
 * Turns RecentViewModel_HiltModules.KeyModule.provide into a stateless Factory of Boolean with the
 * KeySet qualifier, so Hilt's key set gains RecentViewModel's key.
 */
package com.soltetec.diskpanda.compose.ui.main.recent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // provide returns true, so this yields Boolean.TRUE on every call.
    return provide();
  }

  public static RecentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance, built by the holder class when create first runs.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final RecentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
