/*
 * Supplies the key-set boolean for OfflineTracksViewModel. create hands out the single instance
 * held in InstanceHolder, and get and provide both forward to KeyModule.provide, so the result is
 * always true.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfflineTracksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, which happens on the first create call and
     * only once per class loader.
     */
    static final OfflineTracksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineTracksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineTracksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineTracksViewModel_HiltModules.KeyModule.provide();
  }
}
