/*
 * Supplies the Boolean key-set entry for OfflineMusicListViewModel as a Dagger Factory. get
 * delegates to the static provide, which returns KeyModule.provide's constant true. create returns
 * the one shared instance held in InstanceHolder, because the factory carries no state.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfflineMusicListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMusicListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineMusicListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field when InstanceHolder is first used, on the first create call.
     */
    static final OfflineMusicListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMusicListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
