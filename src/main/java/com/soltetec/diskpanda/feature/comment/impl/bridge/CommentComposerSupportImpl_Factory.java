/*
 * Dagger factory that builds a CommentComposerSupportImpl over a CommentComposerPlatformPort.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentComposerSupportImpl_Factory implements Factory<CommentComposerSupportImpl> {
  private final Provider<CommentComposerPlatformPort> commentComposerPlatformPortProvider;

  private CommentComposerSupportImpl_Factory(
      Provider<CommentComposerPlatformPort> commentComposerPlatformPortProvider) {
    this.commentComposerPlatformPortProvider = commentComposerPlatformPortProvider;
  }

  /**
   * Pulls the platform port from its provider on each call and returns a new support object; the
   * support object is never cached here.
   */
  @Override
  public CommentComposerSupportImpl get() {
    return newInstance(commentComposerPlatformPortProvider.get());
  }

  /**
   * Returns a new factory per call, unlike the dependency-free factories that share one holder
   * instance.
   */
  public static CommentComposerSupportImpl_Factory create(
      Provider<CommentComposerPlatformPort> commentComposerPlatformPortProvider) {
    return new CommentComposerSupportImpl_Factory(commentComposerPlatformPortProvider);
  }

  public static CommentComposerSupportImpl newInstance(
      CommentComposerPlatformPort commentComposerPlatformPort) {
    return new CommentComposerSupportImpl(commentComposerPlatformPort);
  }
}
