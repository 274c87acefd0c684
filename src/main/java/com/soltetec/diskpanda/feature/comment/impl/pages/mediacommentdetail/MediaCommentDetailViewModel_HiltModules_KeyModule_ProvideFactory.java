/*
 * Exposes KeyModule.provide as a factory: get boxes its constant true, and create returns one
 * shared instance that InstanceHolder initializes on its first access.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail;

import dagger.internal.Factory;

public final class MediaCommentDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaCommentDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaCommentDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MediaCommentDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaCommentDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
