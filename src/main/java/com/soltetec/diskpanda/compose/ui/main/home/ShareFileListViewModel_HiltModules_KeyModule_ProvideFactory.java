/*
 * Dagger factory that supplies the key-set marker for ShareFileListViewModel by delegating to
 * KeyModule.provide, which always returns true. The factory holds no state, so create hands out
 * one shared instance.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareFileListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareFileListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareFileListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the shared instance until create first reads it.
   */
  public static final class InstanceHolder {
    static final ShareFileListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareFileListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
