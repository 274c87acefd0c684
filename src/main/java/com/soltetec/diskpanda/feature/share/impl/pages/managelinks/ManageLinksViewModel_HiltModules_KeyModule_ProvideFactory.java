/*
 * Wraps KeyModule.provide as a Factory<Boolean>, and create returns one shared instance of this
 * factory.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.managelinks;

import dagger.internal.Factory;

public final class ManageLinksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageLinksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageLinksViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder delays building the instance until create first touches it, and class
     * initialization ensures it is built once.
     */
    static final ManageLinksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageLinksViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
