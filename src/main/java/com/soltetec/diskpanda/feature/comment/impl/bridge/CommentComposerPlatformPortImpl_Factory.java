/*
 * Dagger factory that builds a CommentComposerPlatformPortImpl around a
 * CommentComposerUploadPlatformPort taken from a provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerUploadPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentComposerPlatformPortImpl_Factory implements Factory<CommentComposerPlatformPortImpl> {
  private final Provider<CommentComposerUploadPlatformPort> uploadPlatformPortProvider;

  private CommentComposerPlatformPortImpl_Factory(
      Provider<CommentComposerUploadPlatformPort> uploadPlatformPortProvider) {
    this.uploadPlatformPortProvider = uploadPlatformPortProvider;
  }

  /**
   * Resolves the upload port from its provider on each call. Whether that port is shared depends
   * on the provider's binding, but the returned platform port is always new.
   */
  @Override
  public CommentComposerPlatformPortImpl get() {
    return newInstance(uploadPlatformPortProvider.get());
  }

  /**
   * Each call allocates a new factory that holds the given provider.
   */
  public static CommentComposerPlatformPortImpl_Factory create(
      Provider<CommentComposerUploadPlatformPort> uploadPlatformPortProvider) {
    return new CommentComposerPlatformPortImpl_Factory(uploadPlatformPortProvider);
  }

  public static CommentComposerPlatformPortImpl newInstance(
      CommentComposerUploadPlatformPort uploadPlatformPort) {
    return new CommentComposerPlatformPortImpl(uploadPlatformPort);
  }
}
