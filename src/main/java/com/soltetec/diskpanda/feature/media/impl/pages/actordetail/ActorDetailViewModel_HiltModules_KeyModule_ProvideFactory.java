/*
 * Exposes the key module's provide method as a Factory. get boxes its always-true result, and
 * create returns one shared instance held by the nested holder class.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

import dagger.internal.Factory;

public final class ActorDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActorDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on first access to this holder, which is the first create call.
   */
  public static final class InstanceHolder {
    static final ActorDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
