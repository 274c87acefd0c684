/*
 * Supplies the key-set entry for HideFileViewModel as a Factory. create returns one shared
 * instance from a lazily initialized holder. get and provide both return the module's constant
 * true.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile;

import dagger.internal.Factory;

public final class HideFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HideFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HideFileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialization creates the shared instance only when create first touches this
   * holder.
   */
  public static final class InstanceHolder {
    static final HideFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HideFileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
