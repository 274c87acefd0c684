/*
 * Provides the key-set entry for FebTransferFilesViewModel by forwarding to KeyModule.provide. The
 * factory carries no fields, so create returns one shared instance kept in InstanceHolder, and get
 * boxes the primitive result into a Boolean.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FebTransferFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FebTransferFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FebTransferFilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized once, when create first touches it, so the JVM guarantees a single INSTANCE
   * without explicit synchronization.
   */
  public static final class InstanceHolder {
    static final FebTransferFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FebTransferFilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
