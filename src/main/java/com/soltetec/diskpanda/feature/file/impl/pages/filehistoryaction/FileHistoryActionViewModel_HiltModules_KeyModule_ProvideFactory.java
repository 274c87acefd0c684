/*
 * Wraps KeyModule's provide method as a Dagger Provider of Boolean, whose get boxes the delegated
 * value, which is always true. create hands back a single shared instance held in a nested holder
 * class and built on first access.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction;

import dagger.internal.Provider;

public final class FileHistoryActionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileHistoryActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileHistoryActionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FileHistoryActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileHistoryActionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
