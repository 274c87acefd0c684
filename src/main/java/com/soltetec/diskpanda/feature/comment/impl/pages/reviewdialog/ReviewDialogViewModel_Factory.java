/*
 * Builds ReviewDialogViewModel instances by combining four injected dependencies, each pulled from
 * its own Provider, with a ReviewDialogNavKey that the caller supplies at creation time. create
 * wraps the providers once. After that, every get call asks each provider for a value and passes
 * the values, together with the key, to newInstance, which runs the constructor. Whether repeated
 * get calls share dependency objects depends on how each provider is scoped.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdialog;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewStore;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReviewDialogViewModel_Factory {
  private final Provider<ReviewStore> storeProvider;

  private final Provider<CommentComposerSupport> composerSupportProvider;

  private final Provider<CommentReviewActionsPort> actionsPortProvider;

  private final Provider<CommentUiFeedback> uiFeedbackProvider;

  // The constructor is private, so instances come only through create. It stores the providers
  // without calling them, so no dependency is resolved until get runs.
  private ReviewDialogViewModel_Factory(Provider<ReviewStore> storeProvider,
      Provider<CommentComposerSupport> composerSupportProvider,
      Provider<CommentReviewActionsPort> actionsPortProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    this.storeProvider = storeProvider;
    this.composerSupportProvider = composerSupportProvider;
    this.actionsPortProvider = actionsPortProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public ReviewDialogViewModel get(ReviewDialogNavKey key) {
    // The argument order matters: newInstance expects store, composer support, actions port, UI
    // feedback, then the key, which matches the ViewModel constructor.
    return newInstance(storeProvider.get(), composerSupportProvider.get(), actionsPortProvider.get(), uiFeedbackProvider.get(), key);
  }

  public static ReviewDialogViewModel_Factory create(Provider<ReviewStore> storeProvider,
      Provider<CommentComposerSupport> composerSupportProvider,
      Provider<CommentReviewActionsPort> actionsPortProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    return new ReviewDialogViewModel_Factory(storeProvider, composerSupportProvider, actionsPortProvider, uiFeedbackProvider);
  }

  // Callers that already hold resolved dependencies can use this to build the view model directly,
  // bypassing the providers.
  public static ReviewDialogViewModel newInstance(ReviewStore store,
      CommentComposerSupport composerSupport, CommentReviewActionsPort actionsPort,
      CommentUiFeedback uiFeedback, ReviewDialogNavKey key) {
    return new ReviewDialogViewModel(store, composerSupport, actionsPort, uiFeedback, key);
  }
}
