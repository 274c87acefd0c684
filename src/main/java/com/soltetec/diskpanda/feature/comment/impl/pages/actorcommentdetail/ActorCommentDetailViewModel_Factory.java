/*
 * Builds ActorCommentDetailViewModel instances from two injected dependencies plus a navigation
 * key passed on each call. get asks both providers for their values, casts them, and hands them
 * with the key to newInstance, which calls the view model constructor.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail;

import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentDetailStore;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey;

import dagger.internal.Provider;

public final class ActorCommentDetailViewModel_Factory {
  /**
   * Must yield a CommentDetailStore.Factory, not a store, as the cast in get requires.
   */
  private final Provider detailStoreFactoryProvider;

  private final Provider composerSupportProvider;

  private ActorCommentDetailViewModel_Factory(
      Provider detailStoreFactoryProvider,
      Provider composerSupportProvider) {
    this.detailStoreFactoryProvider = detailStoreFactoryProvider;
    this.composerSupportProvider = composerSupportProvider;
  }

  /**
   * Both providers are queried on every call, and a value of the wrong type throws
   * ClassCastException at its cast.
   */
  public ActorCommentDetailViewModel get(ActorCommentDetailNavKey navKey) {
    return newInstance((CommentDetailStore.Factory) detailStoreFactoryProvider.get(), (CommentComposerSupport) composerSupportProvider.get(), navKey);
  }

  public static ActorCommentDetailViewModel_Factory create(
      Provider detailStoreFactoryProvider,
      Provider composerSupportProvider) {
    return new ActorCommentDetailViewModel_Factory(detailStoreFactoryProvider, composerSupportProvider);
  }

  /**
   * Builds the view model directly from values already in hand. The argument order follows the
   * view model constructor.
   */
  public static ActorCommentDetailViewModel newInstance(
      CommentDetailStore.Factory detailStoreFactory, CommentComposerSupport composerSupport,
      ActorCommentDetailNavKey navKey) {
    return new ActorCommentDetailViewModel(detailStoreFactory, composerSupport, navKey);
  }
}
