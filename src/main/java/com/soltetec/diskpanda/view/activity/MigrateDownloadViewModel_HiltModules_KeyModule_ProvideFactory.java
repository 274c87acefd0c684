/*
 * Supplies the KeyModule boolean through Dagger's Factory interface. create returns one shared
 * instance held by InstanceHolder, and both get and the static provide delegate to
 * KeyModule.provide.
 */
package com.soltetec.diskpanda.view.activity;

import dagger.internal.Factory;

public final class MigrateDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MigrateDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MigrateDownloadViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the instance until create first touches it.
   */
  public static final class InstanceHolder {
    static final MigrateDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MigrateDownloadViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
