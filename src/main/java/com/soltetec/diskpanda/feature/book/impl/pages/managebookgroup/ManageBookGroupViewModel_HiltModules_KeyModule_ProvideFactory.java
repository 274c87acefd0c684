/*
 * Factory for KeyModule's key-set entry; it always yields true and is shared as a single instance.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup;

import dagger.internal.Factory;

public final class ManageBookGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive returned by provide.
    return provide();
  }

  public static ManageBookGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageBookGroupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first initialized, on the first create call,
   * and JVM class initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    static final ManageBookGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageBookGroupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
