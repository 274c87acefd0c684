/*
 * Supplies KeyModule's key-set entry for OfflineMediaListViewModel as a Dagger Factory: get
 * delegates to the static provide, which calls KeyModule.provide and boxes its true result to
 * Boolean.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class OfflineMediaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMediaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance, created when InstanceHolder is first touched,
    // is shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineMediaListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OfflineMediaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMediaListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
