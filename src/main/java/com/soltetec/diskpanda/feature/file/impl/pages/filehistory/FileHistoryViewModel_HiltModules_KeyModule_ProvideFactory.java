/*
 * Exposes KeyModule's provide method as a Dagger Provider of Boolean, and get boxes the value it
 * returns, which is always true. create returns one shared instance, built when the nested holder
 * class is first accessed.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistory;

import dagger.internal.Provider;

public final class FileHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileHistoryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FileHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
