/*
 * Exposes the KeyModule boolean through Dagger's Factory interface. create always returns the
 * single instance held in InstanceHolder, and both get and provide forward to KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail;

import dagger.internal.Factory;

public final class ShareMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareMemberDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the instance in a nested class, so per JVM class initialization it is created on first
   * access to INSTANCE, which happens in create.
   */
  public static final class InstanceHolder {
    static final ShareMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareMemberDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
