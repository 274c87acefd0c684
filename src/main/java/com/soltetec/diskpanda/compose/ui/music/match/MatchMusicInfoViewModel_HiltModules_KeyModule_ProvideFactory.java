/*
 * Supplies the Boolean key-set entry for MatchMusicInfoViewModel as a Dagger Factory. get
 * delegates to the static provide, which returns KeyModule.provide's constant true. create returns
 * one shared instance, because the factory holds no state.
 */
package com.soltetec.diskpanda.compose.ui.music.match;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MatchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchMusicInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this field when InstanceHolder is first used, which is the first create
     * call.
     */
    static final MatchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchMusicInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
