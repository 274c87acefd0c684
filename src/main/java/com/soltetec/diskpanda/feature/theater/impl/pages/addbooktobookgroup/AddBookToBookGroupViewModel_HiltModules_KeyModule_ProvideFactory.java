/*
 * Exposes KeyModule.provide as a Dagger Provider of Boolean; get and the static provide both
 * return that method's result, which is true.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup;

import dagger.internal.Provider;

public final class AddBookToBookGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBookToBookGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the one shared instance held by InstanceHolder, created when that holder
    // class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBookToBookGroupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AddBookToBookGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBookToBookGroupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
