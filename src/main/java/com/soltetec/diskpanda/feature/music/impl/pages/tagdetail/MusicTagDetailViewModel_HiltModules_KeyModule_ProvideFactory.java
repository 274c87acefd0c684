/*
 * Supplies the key-set entry value for MusicTagDetailViewModel, and since get and provide both
 * delegate to KeyModule.provide, every call yields true.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.tagdetail;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicTagDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MusicTagDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates only when create first reads it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MusicTagDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MusicTagDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicTagDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
