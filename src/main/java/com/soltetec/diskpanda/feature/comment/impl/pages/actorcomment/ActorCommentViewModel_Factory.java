/*
 * Builds ActorCommentViewModel instances by combining six injected dependencies with a navigation
 * key given at call time. The six providers are captured once through create. Each call to get
 * then asks every provider for its current value, casts it to its bridge type, and passes
 * everything to newInstance, which calls the view model constructor. The navigation key never goes
 * through a provider, so one factory can serve any number of keys.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentListStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentRefreshNotifier;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewPreferences;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentNavKey;

import dagger.internal.Provider;

public final class ActorCommentViewModel_Factory {
  /**
   * Providers are held untyped, so get casts what each one yields; each must supply the bridge
   * type its field name points to.
   */
  private final Provider listStoreProvider;

  private final Provider reviewStoreProvider;

  private final Provider refreshNotifierProvider;

  private final Provider composerSupportProvider;

  private final Provider reviewPreferencesProvider;

  private final Provider uiFeedbackProvider;

  /**
   * Private, so instances come only from create.
   */
  private ActorCommentViewModel_Factory(Provider listStoreProvider,
      Provider reviewStoreProvider,
      Provider refreshNotifierProvider,
      Provider composerSupportProvider,
      Provider reviewPreferencesProvider,
      Provider uiFeedbackProvider) {
    this.listStoreProvider = listStoreProvider;
    this.reviewStoreProvider = reviewStoreProvider;
    this.refreshNotifierProvider = refreshNotifierProvider;
    this.composerSupportProvider = composerSupportProvider;
    this.reviewPreferencesProvider = reviewPreferencesProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  /**
   * Dependencies are resolved in constructor-argument order on every call, so the view model gets
   * whatever each provider yields at that moment. A provider yielding another type throws
   * ClassCastException here.
   */
  public ActorCommentViewModel get(ActorCommentNavKey navKey) {
    return newInstance((CommentListStore) listStoreProvider.get(), (CommentReviewStore) reviewStoreProvider.get(), (CommentRefreshNotifier) refreshNotifierProvider.get(), (CommentComposerSupport) composerSupportProvider.get(), (CommentReviewPreferences) reviewPreferencesProvider.get(), (CommentUiFeedback) uiFeedbackProvider.get(), navKey);
  }

  public static ActorCommentViewModel_Factory create(
      Provider listStoreProvider,
      Provider reviewStoreProvider,
      Provider refreshNotifierProvider,
      Provider composerSupportProvider,
      Provider reviewPreferencesProvider,
      Provider uiFeedbackProvider) {
    return new ActorCommentViewModel_Factory(listStoreProvider, reviewStoreProvider, refreshNotifierProvider, composerSupportProvider, reviewPreferencesProvider, uiFeedbackProvider);
  }

  /**
   * Lets a caller that already holds all seven values build the view model without providers. The
   * argument order must match the view model constructor.
   */
  public static ActorCommentViewModel newInstance(CommentListStore listStore,
      CommentReviewStore reviewStore, CommentRefreshNotifier refreshNotifier,
      CommentComposerSupport composerSupport, CommentReviewPreferences reviewPreferences,
      CommentUiFeedback uiFeedback, ActorCommentNavKey navKey) {
    return new ActorCommentViewModel(listStore, reviewStore, refreshNotifier, composerSupport, reviewPreferences, uiFeedback, navKey);
  }
}
