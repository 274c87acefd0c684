/*
 * Wraps KeyModule.provide as a factory whose get boxes the constant true. create hands out a
 * single instance held by InstanceHolder and initialized on its first access.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail;

import dagger.internal.Factory;

public final class ReplyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReplyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReplyDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReplyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReplyDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
