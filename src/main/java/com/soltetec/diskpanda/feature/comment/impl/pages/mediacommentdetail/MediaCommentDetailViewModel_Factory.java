/*
 * Builds MediaCommentDetailViewModel instances from four injected dependencies and a
 * MediaCommentDetailNavKey that the caller supplies. create stores the four providers once. Each
 * later call to get pulls a value from every provider and hands them, with the key, to
 * newInstance, which runs the view model constructor.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey;

import dagger.internal.Provider;

public final class MediaCommentDetailViewModel_Factory {
  /**
   * The providers are held without type parameters, and get casts each result to the dependency
   * type it expects. A provider bound to the wrong type therefore fails with ClassCastException
   * only when get runs.
   */
  private final Provider detailStoreFactoryProvider;

  private final Provider composerSupportProvider;

  private final Provider actionsPortProvider;

  private final Provider uiFeedbackProvider;

  private MediaCommentDetailViewModel_Factory(
      Provider detailStoreFactoryProvider,
      Provider composerSupportProvider,
      Provider actionsPortProvider,
      Provider uiFeedbackProvider) {
    this.detailStoreFactoryProvider = detailStoreFactoryProvider;
    this.composerSupportProvider = composerSupportProvider;
    this.actionsPortProvider = actionsPortProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public static MediaCommentDetailViewModel_Factory create(
      Provider detailStoreFactoryProvider,
      Provider composerSupportProvider,
      Provider actionsPortProvider,
      Provider uiFeedbackProvider) {
    return new MediaCommentDetailViewModel_Factory(detailStoreFactoryProvider, composerSupportProvider, actionsPortProvider, uiFeedbackProvider);
  }

  public static MediaCommentDetailViewModel newInstance(CommentDetailStore.Factory detailStoreFactory,
      CommentComposerSupport composerSupport, CommentReviewActionsPort actionsPort,
      CommentUiFeedback uiFeedback, MediaCommentDetailNavKey key) {
    return new MediaCommentDetailViewModel(detailStoreFactory, composerSupport, actionsPort, uiFeedback, key);
  }

  /**
   * Every call queries all four providers again, so whether two view models share a dependency
   * depends on how that provider is scoped. The key is passed through unchanged.
   */
  public MediaCommentDetailViewModel get(MediaCommentDetailNavKey key) {
    return newInstance((CommentDetailStore.Factory) detailStoreFactoryProvider.get(), (CommentComposerSupport) composerSupportProvider.get(), (CommentReviewActionsPort) actionsPortProvider.get(), (CommentUiFeedback) uiFeedbackProvider.get(), key);
  }
}
