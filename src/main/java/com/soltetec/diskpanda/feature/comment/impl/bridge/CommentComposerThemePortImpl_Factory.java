/*
 * Dagger factory for a CommentComposerThemePortImpl, which has no constructor arguments.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import dagger.internal.Factory;

public final class CommentComposerThemePortImpl_Factory implements Factory<CommentComposerThemePortImpl> {
  /**
   * Creates a new theme port per call.
   */
  @Override
  public CommentComposerThemePortImpl get() {
    return newInstance();
  }

  public static CommentComposerThemePortImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentComposerThemePortImpl newInstance() {
    return new CommentComposerThemePortImpl();
  }

  /**
   * Holds the single shared factory, which is built on the first use of create.
   */
  public static final class InstanceHolder {
    static final CommentComposerThemePortImpl_Factory INSTANCE = new CommentComposerThemePortImpl_Factory();

    private InstanceHolder() {}
  }
}
