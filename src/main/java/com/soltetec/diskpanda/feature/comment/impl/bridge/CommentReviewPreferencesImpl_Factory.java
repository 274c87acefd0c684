/*
 * Dagger factory that builds a CommentReviewPreferencesImpl over a ReviewPreferencesPort supplied
 * by a provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewPreferencesPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentReviewPreferencesImpl_Factory implements Factory<CommentReviewPreferencesImpl> {
  private final Provider<ReviewPreferencesPort> reviewPreferencesPortProvider;

  private CommentReviewPreferencesImpl_Factory(
      Provider<ReviewPreferencesPort> reviewPreferencesPortProvider) {
    this.reviewPreferencesPortProvider = reviewPreferencesPortProvider;
  }

  /**
   * Obtains the port on each call and returns a new preferences object. The port instance is
   * reused only if its provider returns the same one.
   */
  @Override
  public CommentReviewPreferencesImpl get() {
    return newInstance(reviewPreferencesPortProvider.get());
  }

  public static CommentReviewPreferencesImpl_Factory create(
      Provider<ReviewPreferencesPort> reviewPreferencesPortProvider) {
    return new CommentReviewPreferencesImpl_Factory(reviewPreferencesPortProvider);
  }

  /**
   * Constructs the object directly from a port the caller has already resolved.
   */
  public static CommentReviewPreferencesImpl newInstance(
      ReviewPreferencesPort reviewPreferencesPort) {
    return new CommentReviewPreferencesImpl(reviewPreferencesPort);
  }
}
