/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. It is qualified with
 * HiltViewModelMap.KeySet, so its value feeds the key-set map. One shared instance serves every
 * request.
 */
package com.soltetec.diskpanda.compose.ui.file;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FileImdbInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileImdbInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileImdbInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the singleton until create is first called.
   */
  public static final class InstanceHolder {
    static final FileImdbInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileImdbInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
