/*
 * Builds SendReviewViewModel instances by combining a ReviewStore and a CommentUiFeedback from
 * injected providers with a SendReviewNavKey that the caller supplies at creation time. The
 * providers are stored once and queried again on every get call, so each view model receives
 * whatever the providers return at that moment.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.sendreview;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore;
import com.soltetec.diskpanda.feature.comment.api.navigation.SendReviewNavKey;

import dagger.internal.Provider;

public final class SendReviewViewModel_Factory {
  private final Provider storeProvider;

  private final Provider uiFeedbackProvider;

  private SendReviewViewModel_Factory(Provider storeProvider,
      Provider uiFeedbackProvider) {
    this.storeProvider = storeProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public static SendReviewViewModel_Factory create(Provider storeProvider,
      Provider uiFeedbackProvider) {
    return new SendReviewViewModel_Factory(storeProvider, uiFeedbackProvider);
  }

  public static SendReviewViewModel newInstance(ReviewStore store, CommentUiFeedback uiFeedback,
      SendReviewNavKey key) {
    return new SendReviewViewModel(store, uiFeedback, key);
  }

  public SendReviewViewModel get(SendReviewNavKey key) {
    // Each call creates a new view model. The casts throw ClassCastException if a raw provider
    // yields a different type.
    return newInstance((ReviewStore) storeProvider.get(), (CommentUiFeedback) uiFeedbackProvider.get(), key);
  }
}
