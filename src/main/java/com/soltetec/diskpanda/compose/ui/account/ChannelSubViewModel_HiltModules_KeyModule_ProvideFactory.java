/*
 * Dagger factory for the key-set entry of ChannelSubViewModel. get() boxes the boolean returned by
 * provide(), which forwards to KeyModule.provide() and so always yields true. The value only marks
 * the class as present in the key set.
 */
package com.soltetec.diskpanda.compose.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelSubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChannelSubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChannelSubViewModel_HiltModules.KeyModule.provide();
  }

  // The factory has no state, so one copy held in this lazily initialized class serves every
  // create() call.
  public static final class InstanceHolder {
    static final ChannelSubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChannelSubViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
