/*
 * Supplies KeyModule's boolean to Dagger through one shared factory. create returns the held
 * instance, get boxes the result of provide, and provide calls KeyModule.provide.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myblocklist;

import dagger.internal.Factory;

public final class MyBlockListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyBlockListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyBlockListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Class initialisation of the holder creates this instance when create is first called.
     */
    static final MyBlockListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyBlockListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
