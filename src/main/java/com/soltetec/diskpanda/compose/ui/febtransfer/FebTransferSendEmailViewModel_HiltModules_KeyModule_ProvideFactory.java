/*
 * Exposes KeyModule.provide() as a Factory<Boolean> for FebTransferSendEmailViewModel's key-set
 * entry. The factory has no state, so create() always returns one shared instance, and get() boxes
 * the constant from the module.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class FebTransferSendEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FebTransferSendEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FebTransferSendEmailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on the first access to InstanceHolder, which happens on the first create()
     * call.
     */
    static final FebTransferSendEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebTransferSendEmailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
