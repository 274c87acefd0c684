/*
 * Factory form of KeyModule.provide for ChooseAudioListCoverViewModel. Every get returns the same
 * boxed true, and create returns one instance kept by the holder instead of allocating a new one.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover;

import dagger.internal.Factory;

public final class ChooseAudioListCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseAudioListCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseAudioListCoverViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChooseAudioListCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseAudioListCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
