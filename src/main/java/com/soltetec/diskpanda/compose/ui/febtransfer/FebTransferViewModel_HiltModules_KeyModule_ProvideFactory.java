/*
 * Wraps FebTransferViewModel's KeyModule.provide() as a Factory<Boolean>. The class has no fields,
 * so one instance serves all callers: create() returns the holder's single instance, and get()
 * returns the boxed constant.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FebTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FebTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegating keeps the constant defined in one place, the module.
    return FebTransferViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder.
     */
    static final FebTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebTransferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
