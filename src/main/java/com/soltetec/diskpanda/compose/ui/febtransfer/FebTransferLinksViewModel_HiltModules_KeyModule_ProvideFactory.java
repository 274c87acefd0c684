/*
 * Returns the key-set flag for FebTransferLinksViewModel by calling KeyModule.provide. With no
 * state to hold, the factory is shared: create returns the InstanceHolder instance, and get boxes
 * the boolean for the Factory interface.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FebTransferLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FebTransferLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FebTransferLinksViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this class's initializer once, on first access, so INSTANCE is created lazily and
   * safely across threads.
   */
  public static final class InstanceHolder {
    static final FebTransferLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebTransferLinksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
