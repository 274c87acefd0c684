/*
 * Produces the key-set flag for CreateFebTransferViewModel by forwarding to KeyModule.provide.
 * Because the factory is stateless, create returns a single shared instance from InstanceHolder,
 * and get boxes the boolean for the Factory interface.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateFebTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateFebTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateFebTransferViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested class once, on first use, which makes INSTANCE a lazily built,
   * thread-safe singleton.
   */
  public static final class InstanceHolder {
    static final CreateFebTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFebTransferViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
