/*
 * Supplies the key-set flag that marks AudioPlayFloatViewModel as a Hilt view model by forwarding
 * to the KeyModule provide method, which returns true. The factory keeps no state, so create hands
 * out one shared instance from a lazily loaded holder class.
 */
package com.soltetec.diskpanda.view.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AudioPlayFloatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AudioPlayFloatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, built once when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AudioPlayFloatViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AudioPlayFloatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AudioPlayFloatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
