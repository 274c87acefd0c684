/*
 * Supplies the key-set entry for ChooseDownloadQualityViewModel by delegating to
 * KeyModule.provide. The factory holds no state, so create hands out one shared instance kept in
 * InstanceHolder. get boxes the primitive result into a Boolean to satisfy the Factory interface.
 */
package com.soltetec.diskpanda.compose.ui.download.choose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChooseDownloadQualityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseDownloadQualityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseDownloadQualityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first access from create, which the JVM does once and
   * thread-safely, so INSTANCE is built lazily without locking.
   */
  public static final class InstanceHolder {
    static final ChooseDownloadQualityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDownloadQualityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
