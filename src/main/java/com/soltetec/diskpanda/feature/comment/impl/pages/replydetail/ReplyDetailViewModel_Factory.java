/*
 * Creates ReplyDetailViewModel objects by combining four provider-supplied dependencies with a
 * ReplyDetailNavKey given at call time. create captures the providers. get fetches one value from
 * each and passes them, with the key, to newInstance, which invokes the constructor.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.replydetail;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.navigation.ReplyDetailNavKey;

import dagger.internal.Provider;

public final class ReplyDetailViewModel_Factory {
  /**
   * The fields are raw providers, and get casts what each returns. A binding of the wrong type
   * surfaces as ClassCastException only when get is called.
   */
  private final Provider detailStoreFactoryProvider;

  private final Provider composerSupportProvider;

  private final Provider actionsPortProvider;

  private final Provider uiFeedbackProvider;

  private ReplyDetailViewModel_Factory(
      Provider detailStoreFactoryProvider,
      Provider composerSupportProvider,
      Provider actionsPortProvider,
      Provider uiFeedbackProvider) {
    this.detailStoreFactoryProvider = detailStoreFactoryProvider;
    this.composerSupportProvider = composerSupportProvider;
    this.actionsPortProvider = actionsPortProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public static ReplyDetailViewModel_Factory create(
      Provider detailStoreFactoryProvider,
      Provider composerSupportProvider,
      Provider actionsPortProvider,
      Provider uiFeedbackProvider) {
    return new ReplyDetailViewModel_Factory(detailStoreFactoryProvider, composerSupportProvider, actionsPortProvider, uiFeedbackProvider);
  }

  public static ReplyDetailViewModel newInstance(CommentDetailStore.Factory detailStoreFactory,
      CommentComposerSupport composerSupport, CommentReviewActionsPort actionsPort,
      CommentUiFeedback uiFeedback, ReplyDetailNavKey key) {
    return new ReplyDetailViewModel(detailStoreFactory, composerSupport, actionsPort, uiFeedback, key);
  }

  /**
   * Every provider is queried again on each call, so sharing of dependencies between view models
   * follows the providers' scoping. The key goes through as given.
   */
  public ReplyDetailViewModel get(ReplyDetailNavKey key) {
    return newInstance((CommentDetailStore.Factory) detailStoreFactoryProvider.get(), (CommentComposerSupport) composerSupportProvider.get(), (CommentReviewActionsPort) actionsPortProvider.get(), (CommentUiFeedback) uiFeedbackProvider.get(), key);
  }
}
