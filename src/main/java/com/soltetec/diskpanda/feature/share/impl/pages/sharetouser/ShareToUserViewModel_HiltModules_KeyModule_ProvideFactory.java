/*
 * Exposes KeyModule.provide as a Dagger Factory. create always returns the single InstanceHolder
 * instance, and get boxes the provided boolean into a Boolean.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser;

import dagger.internal.Factory;

public final class ShareToUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareToUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareToUserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder means the shared instance is created when the holder class initializes, on
   * first use of create.
   */
  public static final class InstanceHolder {
    static final ShareToUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareToUserViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
