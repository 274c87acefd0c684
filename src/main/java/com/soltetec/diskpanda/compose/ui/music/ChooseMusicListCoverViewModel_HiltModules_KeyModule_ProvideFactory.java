/*
 * Exposes KeyModule.provide() as a Factory<Boolean> under the HiltViewModelMap.KeySet qualifier.
 * This feeds ChooseMusicListCoverViewModel's entry into the key set.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Forwards to the module method, so that method stays the single source of the value.
   */
  public static boolean provide() {
    return ChooseMusicListCoverViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A lazy holder for the shared factory. It is built on the first create() call and reused
   * afterwards.
   */
  public static final class InstanceHolder {
    static final ChooseMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMusicListCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
