/*
 * Supplies the key-set entry for the actor comment detail view model by delegating to the key
 * module, which always returns true. A single instance, created when InstanceHolder is first
 * loaded, is returned from every create call.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail;

import dagger.internal.Factory;

public final class ActorCommentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to match the Boolean return type.
    return provide();
  }

  public static ActorCommentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActorCommentDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ActorCommentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActorCommentDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
