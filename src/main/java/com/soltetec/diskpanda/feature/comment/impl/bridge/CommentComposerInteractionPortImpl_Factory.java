/*
 * Dagger factory for CommentComposerInteractionPortImpl, which needs no dependencies.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import dagger.internal.Factory;

public final class CommentComposerInteractionPortImpl_Factory implements Factory<CommentComposerInteractionPortImpl> {
  /**
   * Builds a new port on each call; only the factory itself is shared.
   */
  @Override
  public CommentComposerInteractionPortImpl get() {
    return newInstance();
  }

  public static CommentComposerInteractionPortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentComposerInteractionPortImpl newInstance() {
    return new CommentComposerInteractionPortImpl();
  }

  /**
   * The shared factory is created when create first touches this class, and class initialization
   * runs it once even under concurrent calls.
   */
  public static final class InstanceHolder {
    static final CommentComposerInteractionPortImpl_Factory INSTANCE = new CommentComposerInteractionPortImpl_Factory();

    private InstanceHolder() {}
  }
}
