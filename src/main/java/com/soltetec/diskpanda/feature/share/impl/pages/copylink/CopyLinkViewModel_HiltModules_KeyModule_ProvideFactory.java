/*
 * Exposes the CopyLinkViewModel key-set entry as a Dagger factory whose get boxes the always-true
 * value from KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import dagger.internal.Factory;

public final class CopyLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, since the factory holds no state.
   */
  public static CopyLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CopyLinkViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CopyLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CopyLinkViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
