/*
 * Supplies the key-set entry as a Factory<Boolean>. get and provide both return the module's
 * constant true, and create hands back one shared instance held in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply;

import dagger.internal.Factory;

public final class FullReplyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FullReplyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FullReplyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the instance when the holder class is first initialised, on the first
   * call to create.
   */
  public static final class InstanceHolder {
    static final FullReplyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FullReplyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
