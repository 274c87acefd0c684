/*
 * Supplies the Boolean key-set entry for OfflineMusicArtistViewModel as a Dagger Factory. get
 * delegates to the static provide, which returns KeyModule.provide's constant true. create always
 * hands back the single instance from InstanceHolder, since the factory keeps no state.
 */
package com.soltetec.diskpanda.compose.ui.music.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfflineMusicArtistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineMusicArtistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineMusicArtistViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field lazily, on the first use of InstanceHolder, which happens in
     * create.
     */
    static final OfflineMusicArtistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineMusicArtistViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
