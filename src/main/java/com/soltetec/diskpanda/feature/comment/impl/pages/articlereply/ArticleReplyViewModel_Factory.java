/*
 * Builds ArticleReplyViewModel instances by combining four injected dependencies with a navigation
 * key supplied on each call. The constructor is private, so create() is the only way to obtain the
 * factory, and it only stores four providers. get(key) asks each provider for its value and hands
 * those values, with the key, to newInstance, which runs the view model's constructor.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.articlereply;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ArticleReplyViewModel_Factory {
  // The providers are queried only inside get(key), not at construction, so nothing is resolved
  // until a view model is built. Whether repeated calls share instances depends on each provider.
  private final Provider<CommentDetailStore.Factory> detailStoreFactoryProvider;

  private final Provider<CommentComposerSupport> composerSupportProvider;

  private final Provider<CommentReviewActionsPort> actionsPortProvider;

  private final Provider<CommentUiFeedback> uiFeedbackProvider;

  private ArticleReplyViewModel_Factory(Provider<CommentDetailStore.Factory> detailStoreFactoryProvider,
      Provider<CommentComposerSupport> composerSupportProvider,
      Provider<CommentReviewActionsPort> actionsPortProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    this.detailStoreFactoryProvider = detailStoreFactoryProvider;
    this.composerSupportProvider = composerSupportProvider;
    this.actionsPortProvider = actionsPortProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  // The key is passed in by the caller rather than injected, so calls with different keys yield
  // separate view models, each built with its own key. Provider values are fetched again on every
  // call.
  public ArticleReplyViewModel get(ArticleReplyNavKey key) {
    return newInstance(detailStoreFactoryProvider.get(), composerSupportProvider.get(), actionsPortProvider.get(), uiFeedbackProvider.get(), key);
  }

  public static ArticleReplyViewModel_Factory create(
      Provider<CommentDetailStore.Factory> detailStoreFactoryProvider,
      Provider<CommentComposerSupport> composerSupportProvider,
      Provider<CommentReviewActionsPort> actionsPortProvider,
      Provider<CommentUiFeedback> uiFeedbackProvider) {
    return new ArticleReplyViewModel_Factory(detailStoreFactoryProvider, composerSupportProvider, actionsPortProvider, uiFeedbackProvider);
  }

  // Uses no providers, so a caller that already holds the values can build the view model
  // directly. The argument order matches the constructor's.
  public static ArticleReplyViewModel newInstance(CommentDetailStore.Factory detailStoreFactory,
      CommentComposerSupport composerSupport, CommentReviewActionsPort actionsPort,
      CommentUiFeedback uiFeedback, ArticleReplyNavKey key) {
    return new ArticleReplyViewModel(detailStoreFactory, composerSupport, actionsPort, uiFeedback, key);
  }
}
