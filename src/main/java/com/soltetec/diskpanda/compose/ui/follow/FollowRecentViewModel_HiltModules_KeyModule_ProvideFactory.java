/*
 * Exposes KeyModule.provide to Dagger as a Factory of Boolean. It is qualified with
 * HiltViewModelMap.KeySet, so its value feeds the key-set map. One shared instance serves every
 * request.
 */
package com.soltetec.diskpanda.compose.ui.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FollowRecentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true that KeyModule.provide returns.
    return provide();
  }

  public static FollowRecentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FollowRecentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the singleton until create is first called.
   */
  public static final class InstanceHolder {
    static final FollowRecentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowRecentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
