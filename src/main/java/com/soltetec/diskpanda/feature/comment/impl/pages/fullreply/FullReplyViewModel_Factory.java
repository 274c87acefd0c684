/*
 * Builds FullReplyViewModel instances by combining two injected dependencies with a
 * FullReplyNavKey supplied on each call. create only wraps the two providers. get pulls a store
 * and a feedback object from them and hands them to newInstance, which can also be called directly
 * when the dependencies are already at hand.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.fullreply;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore;
import com.soltetec.diskpanda.feature.comment.api.navigation.FullReplyNavKey;

import dagger.internal.Provider;

public final class FullReplyViewModel_Factory {
  private final Provider<ReviewStore> storeProvider;

  private final Provider<CommentUiFeedback> uiFeedbackProvider;

  private FullReplyViewModel_Factory(Provider<ReviewStore> storeProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    this.storeProvider = storeProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public static FullReplyViewModel_Factory create(Provider<ReviewStore> storeProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    return new FullReplyViewModel_Factory(storeProvider, uiFeedbackProvider);
  }

  public static FullReplyViewModel newInstance(ReviewStore store, CommentUiFeedback uiFeedback,
      FullReplyNavKey navKey) {
    return new FullReplyViewModel(store, uiFeedback, navKey);
  }

  /**
   * Both providers are asked again on every call, so whether view models share a store or feedback
   * object depends on how those bindings are scoped.
   */
  public FullReplyViewModel get(FullReplyNavKey navKey) {
    return newInstance(storeProvider.get(), uiFeedbackProvider.get(), navKey);
  }
}
