/*
 * Exposes KeyModule's constant true value as a Dagger factory. get and the static provide both
 * delegate to KeyModule.provide. create returns one shared instance held by InstanceHolder; the
 * JVM builds it the first time that holder class is used.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

import dagger.internal.Factory;

public final class ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareDialogViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareDialogViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
