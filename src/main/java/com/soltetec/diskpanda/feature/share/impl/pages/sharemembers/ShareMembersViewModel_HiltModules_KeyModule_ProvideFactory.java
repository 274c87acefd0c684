/*
 * Supplies the KeyModule key-set value: get boxes the true from KeyModule.provide, and create
 * returns one shared instance.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers;

public final class ShareMembersViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareMembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds INSTANCE only once, and only when create first reads it.
   */
  public static final class InstanceHolder {
    static final ShareMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareMembersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
