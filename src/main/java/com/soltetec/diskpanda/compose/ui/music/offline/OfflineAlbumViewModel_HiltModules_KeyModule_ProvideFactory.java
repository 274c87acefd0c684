/*
 * Supplies the Boolean key-set entry for OfflineAlbumViewModel as a Dagger Factory. get delegates
 * to the static provide, which returns KeyModule.provide's constant true. Because the factory has
 * no state, create always returns the one instance kept in InstanceHolder.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfflineAlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineAlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineAlbumViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field lazily, when InstanceHolder is first used by a create call.
     */
    static final OfflineAlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineAlbumViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
