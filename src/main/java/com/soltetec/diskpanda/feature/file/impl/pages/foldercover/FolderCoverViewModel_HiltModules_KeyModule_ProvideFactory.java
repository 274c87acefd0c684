/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>; create always yields the one shared
 * instance, and get boxes provide's constant true.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.foldercover;

import dagger.internal.Factory;

public final class FolderCoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FolderCoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FolderCoverViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder defers creating INSTANCE until create first loads it, relying on JVM lazy class
   * initialization.
   */
  public static final class InstanceHolder {
    static final FolderCoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FolderCoverViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
