package com.soltetec.diskpanda.feature.comment.impl.pages.mediacomment;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentListStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentRefreshNotifier;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewPreferences;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentUiFeedback;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentNavKey;

import hq.e_2;

/**
 * Builds MediaCommentViewModel instances whose seven dependencies come from providers while the
 * navigation key is supplied per call, so one factory serves every screen key.
 */
public final class MediaCommentViewModel_Factory {
  private final e_2 listStoreProvider;

  private final e_2 reviewStoreProvider;

  private final e_2 refreshNotifierProvider;

  private final e_2 composerSupportProvider;

  private final e_2 reviewPreferencesProvider;

  private final e_2 actionsPortProvider;

  private final e_2 uiFeedbackProvider;

  private MediaCommentViewModel_Factory(e_2 listStoreProvider,
      e_2 reviewStoreProvider,
      e_2 refreshNotifierProvider,
      e_2 composerSupportProvider,
      e_2 reviewPreferencesProvider,
      e_2 actionsPortProvider,
      e_2 uiFeedbackProvider) {
    this.listStoreProvider = listStoreProvider;
    this.reviewStoreProvider = reviewStoreProvider;
    this.refreshNotifierProvider = refreshNotifierProvider;
    this.composerSupportProvider = composerSupportProvider;
    this.reviewPreferencesProvider = reviewPreferencesProvider;
    this.actionsPortProvider = actionsPortProvider;
    this.uiFeedbackProvider = uiFeedbackProvider;
  }

  /**
   * Each call pulls a fresh value from every provider; the casts assume each provider yields the
   * type its field name implies, and a mismatch fails here with ClassCastException.
   */
  public MediaCommentViewModel get(MediaCommentNavKey key) {
    // The argument order must match newInstance exactly, since every dependency parameter has a
    // distinct type but the key always goes last.
    return newInstance((CommentListStore) listStoreProvider.get(), (CommentReviewStore) reviewStoreProvider.get(), (CommentRefreshNotifier) refreshNotifierProvider.get(), (CommentComposerSupport) composerSupportProvider.get(), (CommentReviewPreferences) reviewPreferencesProvider.get(), (CommentReviewActionsPort) actionsPortProvider.get(), (CommentUiFeedback) uiFeedbackProvider.get(), key);
  }

  public static MediaCommentViewModel_Factory create(
      e_2 listStoreProvider,
      e_2 reviewStoreProvider,
      e_2 refreshNotifierProvider,
      e_2 composerSupportProvider,
      e_2 reviewPreferencesProvider,
      e_2 actionsPortProvider,
      e_2 uiFeedbackProvider) {
    return new MediaCommentViewModel_Factory(listStoreProvider, reviewStoreProvider, refreshNotifierProvider, composerSupportProvider, reviewPreferencesProvider, actionsPortProvider, uiFeedbackProvider);
  }

  /**
   * Creates the view model directly from resolved dependencies without touching any provider, so
   * it can be used where the values are already in hand.
   */
  public static MediaCommentViewModel newInstance(CommentListStore listStore,
      CommentReviewStore reviewStore, CommentRefreshNotifier refreshNotifier,
      CommentComposerSupport composerSupport, CommentReviewPreferences reviewPreferences,
      CommentReviewActionsPort actionsPort, CommentUiFeedback uiFeedback, MediaCommentNavKey nav) {
    return new MediaCommentViewModel(listStore, reviewStore, refreshNotifier, composerSupport, reviewPreferences, actionsPort, uiFeedback, nav);
  }
}
