/*
 * Serves KeyModule's key-set entry as a Dagger factory: create() returns the single instance held
 * lazily in InstanceHolder, and get() boxes the true value that provide() obtains from the module.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin;

public final class FileRecycleBinViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileRecycleBinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileRecycleBinViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FileRecycleBinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileRecycleBinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
