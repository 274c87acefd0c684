/*
 * Supplies the key-set entry for MediaCommentViewModel as a Factory. Both get and provide return
 * the module's true value, and create hands out one shared instance that is created lazily in a
 * nested holder class.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import dagger.internal.Factory;

public final class MediaCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaCommentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MediaCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaCommentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
