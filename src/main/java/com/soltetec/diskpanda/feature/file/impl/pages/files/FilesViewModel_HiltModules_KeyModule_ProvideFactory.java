/*
 * Exposes KeyModule.provide as a dagger Factory. get boxes the boolean, create returns one shared
 * instance from InstanceHolder, and the static provide forwards to the module.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

public final class FilesViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the shared instance until first use. The JVM runs class
   * initialization only once, so create always returns the same object.
   */
  public static final class InstanceHolder {
    static final FilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
