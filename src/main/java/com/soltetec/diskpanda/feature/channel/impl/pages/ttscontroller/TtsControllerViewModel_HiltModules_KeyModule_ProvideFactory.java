/*
 * Exposes the key-set flag through the Factory interface. get boxes the result of the static
 * provide, which delegates to KeyModule.provide. create returns one shared instance from a holder
 * class.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import dagger.internal.Factory;

public final class TtsControllerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TtsControllerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TtsControllerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when InstanceHolder is first loaded, which is on the first
   * create call, and reused after that.
   */
  public static final class InstanceHolder {
    static final TtsControllerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TtsControllerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
