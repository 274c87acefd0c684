/*
 * Supplies KeyModule's map value through Dagger's Factory interface. get boxes the result of
 * provide, which delegates to KeyModule.provide and always yields true. create returns one shared
 * instance, kept in a holder class that is initialized on first access.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.starred;

import dagger.internal.Factory;

public final class StarredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StarredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StarredViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final StarredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarredViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
