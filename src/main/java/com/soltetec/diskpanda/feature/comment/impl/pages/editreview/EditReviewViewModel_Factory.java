/*
 * Builds EditReviewViewModel instances from two injected providers, a review store and a UI
 * feedback channel, plus a navigation key that the caller supplies for each view model.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.editreview;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore;
import com.soltetec.diskpanda.feature.comment.api.navigation.EditReviewNavKey;

import dagger.internal.Provider;

public final class EditReviewViewModel_Factory {
  private final Provider<ReviewStore> storeProvider;

  private final Provider<CommentUiFeedback> uiFeedbackProvider;

  private EditReviewViewModel_Factory(Provider<ReviewStore> storeProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    this.storeProvider = storeProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public EditReviewViewModel get(EditReviewNavKey navKey) {
    // Both providers are queried on every call, store first and then feedback, and newInstance
    // constructs a fresh view model each time.
    return newInstance(storeProvider.get(), uiFeedbackProvider.get(), navKey);
  }

  public static EditReviewViewModel_Factory create(Provider<ReviewStore> storeProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    return new EditReviewViewModel_Factory(storeProvider, uiFeedbackProvider);
  }

  /**
   * Needs no factory instance, so it can be called with a store and feedback obtained elsewhere.
   */
  public static EditReviewViewModel newInstance(ReviewStore store, CommentUiFeedback uiFeedback,
      EditReviewNavKey navKey) {
    return new EditReviewViewModel(store, uiFeedback, navKey);
  }
}
