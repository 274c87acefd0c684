/*
 * Dagger factory for the key-set flag of MusicFileMoreViewModel; it forwards to
 * KeyModule.provide() and is handed out as one shared instance.
 */
package com.soltetec.diskpanda.compose.ui.music;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MusicFileMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static MusicFileMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicFileMoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE in this lazy holder once, when create() first touches the class.
   */
  public static final class InstanceHolder {
    static final MusicFileMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicFileMoreViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
