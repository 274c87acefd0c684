/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * held by the lazily loaded InstanceHolder class. get boxes the value that the static provide
 * forwards from the module.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb;

import dagger.internal.Factory;

public final class ImdbWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImdbWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImdbWebViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ImdbWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImdbWebViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
