/*
 * Supplies KeyModule's key-set entry for TvShowDetailViewModel as a Dagger Factory: get delegates
 * to the static provide, which calls KeyModule.provide and boxes its true result.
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
public final class TvShowDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TvShowDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so the single instance held by InstanceHolder is created on first
    // use and shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TvShowDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TvShowDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvShowDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
