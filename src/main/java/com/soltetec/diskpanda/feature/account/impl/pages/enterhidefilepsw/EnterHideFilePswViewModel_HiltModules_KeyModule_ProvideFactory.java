/*
 * Supplies KeyModule's true marker as a Dagger Factory. create() always returns one shared
 * instance, and get() boxes provide()'s result.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

import dagger.internal.Factory;

public final class EnterHideFilePswViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnterHideFilePswViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnterHideFilePswViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is first initialized when create() reads INSTANCE, so that one instance is
   * built then and reused by every later create().
   */
  public static final class InstanceHolder {
    static final EnterHideFilePswViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnterHideFilePswViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
