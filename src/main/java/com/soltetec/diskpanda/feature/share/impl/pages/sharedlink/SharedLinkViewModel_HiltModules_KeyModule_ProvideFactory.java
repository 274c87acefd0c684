/*
 * Supplies KeyModule's constant true as a Dagger factory; create returns one shared instance, and
 * get boxes the boolean from provide.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink;

import dagger.internal.Factory;

public final class SharedLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedLinkViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so the single instance is built when create
   * is first called.
   */
  public static final class InstanceHolder {
    static final SharedLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
