/*
 * Wraps the key module's provide method in a Factory. get boxes its always-true result, and create
 * returns the single instance kept in the nested holder.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actorlist;

import dagger.internal.Factory;

public final class ActorListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActorListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this holder on the first create call is what builds INSTANCE, and later calls reuse
   * it.
   */
  public static final class InstanceHolder {
    static final ActorListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
