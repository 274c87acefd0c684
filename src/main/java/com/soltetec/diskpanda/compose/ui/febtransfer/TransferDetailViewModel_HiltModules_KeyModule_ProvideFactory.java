/*
 * Exposes TransferDetailViewModel's KeyModule.provide() as a Factory<Boolean>. It holds no state,
 * so create() hands back one shared instance from InstanceHolder, and get() boxes the constant the
 * module returns.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class TransferDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is the holder idiom: the JVM initializes this nested class, and so the instance, only
   * when create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final TransferDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
