/*
 * Turns KeyModule.provide() into a Factory<Boolean> bound to the HiltViewModelMap.KeySet
 * qualifier. This supplies ChooseMusicFilesViewModel's entry in the key set.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls through to the module method, so the value lives in one place only.
   */
  public static boolean provide() {
    return ChooseMusicFilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory. The JVM initializes it the first time create() loads this class.
   */
  public static final class InstanceHolder {
    static final ChooseMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseMusicFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
