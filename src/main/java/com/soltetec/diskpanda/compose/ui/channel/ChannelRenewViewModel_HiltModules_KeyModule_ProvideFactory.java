/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide
 * delegate to KeyModule.provide, which returns true.
 */
package com.soltetec.diskpanda.compose.ui.channel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChannelRenewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelRenewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance instead of allocating a new one; the factory has no fields, so
    // every caller can share it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelRenewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, because the JVM initializes a nested class only
     * when it is first used.
     */
    static final ChannelRenewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelRenewViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
