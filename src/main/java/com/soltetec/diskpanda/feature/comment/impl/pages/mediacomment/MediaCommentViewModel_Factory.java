/*
 * Builds MediaCommentViewModel instances from seven injected dependencies, each pulled from its
 * own Provider, plus a MediaCommentNavKey supplied with each call. The create method stores the
 * providers. The get method resolves all seven in a fixed order and passes them, with the key, to
 * newInstance, which calls the view model constructor directly. Each get call asks every provider
 * again and returns a new view model.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentListStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentRefreshNotifier;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewPreferences;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentNavKey;

import dagger.internal.Provider;

public final class MediaCommentViewModel_Factory {
  /**
   * The providers are raw types, so get casts each result. A provider bound to the wrong type
   * fails at get time with a ClassCastException.
   */
  private final Provider listStoreProvider;

  private final Provider reviewStoreProvider;

  private final Provider refreshNotifierProvider;

  private final Provider composerSupportProvider;

  private final Provider reviewPreferencesProvider;

  private final Provider actionsPortProvider;

  private final Provider uiFeedbackProvider;

  /**
   * Private, so instances are made only through create.
   */
  private MediaCommentViewModel_Factory(Provider listStoreProvider,
      Provider reviewStoreProvider,
      Provider refreshNotifierProvider,
      Provider composerSupportProvider,
      Provider reviewPreferencesProvider,
      Provider actionsPortProvider,
      Provider uiFeedbackProvider) {
    this.listStoreProvider = listStoreProvider;
    this.reviewStoreProvider = reviewStoreProvider;
    this.refreshNotifierProvider = refreshNotifierProvider;
    this.composerSupportProvider = composerSupportProvider;
    this.reviewPreferencesProvider = reviewPreferencesProvider;
    this.actionsPortProvider = actionsPortProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  public MediaCommentViewModel get(MediaCommentNavKey key) {
    // The key comes from the caller, not from a provider, so it can differ for each view model
    // while the other dependencies come from the injection graph.
    return newInstance((CommentListStore) listStoreProvider.get(), (CommentReviewStore) reviewStoreProvider.get(), (CommentRefreshNotifier) refreshNotifierProvider.get(), (CommentComposerSupport) composerSupportProvider.get(), (CommentReviewPreferences) reviewPreferencesProvider.get(), (CommentReviewActionsPort) actionsPortProvider.get(), (CommentUiFeedback) uiFeedbackProvider.get(), key);
  }

  public static MediaCommentViewModel_Factory create(
      Provider listStoreProvider,
      Provider reviewStoreProvider,
      Provider refreshNotifierProvider,
      Provider composerSupportProvider,
      Provider reviewPreferencesProvider,
      Provider actionsPortProvider,
      Provider uiFeedbackProvider) {
    return new MediaCommentViewModel_Factory(listStoreProvider, reviewStoreProvider, refreshNotifierProvider, composerSupportProvider, reviewPreferencesProvider, actionsPortProvider, uiFeedbackProvider);
  }

  /**
   * Static, so it can build a view model from dependencies that are already resolved, without a
   * factory instance. Its argument order equals the view model constructor's.
   */
  public static MediaCommentViewModel newInstance(CommentListStore listStore,
      CommentReviewStore reviewStore, CommentRefreshNotifier refreshNotifier,
      CommentComposerSupport composerSupport, CommentReviewPreferences reviewPreferences,
      CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, MediaCommentNavKey nav) {
    return new MediaCommentViewModel(listStore, reviewStore, refreshNotifier, composerSupport, reviewPreferences, actionsPort, uiFeedback, nav);
  }
}
