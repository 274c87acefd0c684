/*
 * Supplies the key-set entry for the actor comment view model by forwarding to the key module,
 * which returns true. One shared instance serves every create call. It is built when
 * InstanceHolder is first loaded.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment;

import dagger.internal.Factory;

public final class ActorCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // The boolean from provide is autoboxed to satisfy the Boolean return type.
    return provide();
  }

  public static ActorCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorCommentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ActorCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorCommentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
