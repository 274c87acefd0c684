/*
 * Supplies the AddShareFileViewModel key-set entry as a Dagger factory, delegating to
 * KeyModule.provide so that get always returns true.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile;

import dagger.internal.Factory;

public final class AddShareFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddShareFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddShareFileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first access, so the shared instance is created lazily and
   * only once.
   */
  public static final class InstanceHolder {
    static final AddShareFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddShareFileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
