/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean. create returns one shared
 * instance held in a nested holder class, which the JVM initializes on first access. Both get and
 * the static provide pass the call on to KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.editbooks;

import dagger.internal.Factory;

public final class EditBooksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditBooksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditBooksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EditBooksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditBooksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
