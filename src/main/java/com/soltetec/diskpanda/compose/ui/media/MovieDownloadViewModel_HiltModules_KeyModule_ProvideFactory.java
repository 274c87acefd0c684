/*
 * Supplies the key-set value for MovieDownloadViewModel, which is always true. get and provide
 * both pass the call to KeyModule.provide. Because the factory holds no state, create returns the
 * one shared instance from InstanceHolder.
 */
package com.soltetec.diskpanda.compose.ui.media;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MovieDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MovieDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MovieDownloadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created once, when create first touches this holder class.
   */
  public static final class InstanceHolder {
    static final MovieDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieDownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
