/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>; create always returns the single shared
 * instance, and get boxes the constant true.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect;

import dagger.internal.Factory;

public final class FileSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building INSTANCE until create first touches it, following JVM
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    static final FileSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
