/*
 * Builds ArticleDetailViewModel instances from a caller-supplied nav key plus five dependencies
 * drawn from Dagger providers. create() captures the providers. get(key) asks each provider for
 * its dependency at call time and hands everything to newInstance, which calls the view model
 * constructor. The assisted Factory_Impl wraps this class and routes create(key) to get(key).
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore;

import dagger.internal.Provider;

public final class ArticleDetailViewModel_Factory {
  /**
   * Stored untyped, so get() casts each result. A provider bound to the wrong type fails with
   * ClassCastException only when get() runs, not at construction.
   */
  private final Provider storeProvider;

  private final Provider userProfileStoreProvider;

  private final Provider composerSupportProvider;

  private final Provider commentReviewStoreProvider;

  private final Provider channelToastPortProvider;

  /**
   * Private, so instances come only from the static create method.
   */
  private ArticleDetailViewModel_Factory(Provider storeProvider,
      Provider userProfileStoreProvider,
      Provider composerSupportProvider,
      Provider commentReviewStoreProvider,
      Provider channelToastPortProvider) {
    this.storeProvider = storeProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.composerSupportProvider = composerSupportProvider;
    this.commentReviewStoreProvider = commentReviewStoreProvider;
    this.channelToastPortProvider = channelToastPortProvider;
  }

  /**
   * Each call queries all five providers once, in declaration order. Whether two view models share
   * a dependency instance depends on the scope of each binding, not on this method.
   */
  public ArticleDetailViewModel get(ArticleDetailNavKey key) {
    return newInstance(key, (ChannelStore) storeProvider.get(), (UserProfileStore) userProfileStoreProvider.get(), (CommentComposerSupport) composerSupportProvider.get(), (CommentReviewStore) commentReviewStoreProvider.get(), (ChannelToastPort) channelToastPortProvider.get());
  }

  public static ArticleDetailViewModel_Factory create(Provider storeProvider,
      Provider userProfileStoreProvider,
      Provider composerSupportProvider,
      Provider commentReviewStoreProvider,
      Provider channelToastPortProvider) {
    return new ArticleDetailViewModel_Factory(storeProvider, userProfileStoreProvider, composerSupportProvider, commentReviewStoreProvider, channelToastPortProvider);
  }

  /**
   * Bypasses the providers entirely; the key comes first, then the five dependencies in the order
   * the view model constructor declares them.
   */
  public static ArticleDetailViewModel newInstance(ArticleDetailNavKey key, ChannelStore store,
      UserProfileStore userProfileStore, CommentComposerSupport composerSupport,
      CommentReviewStore commentReviewStore, ChannelToastPort channelToastPort) {
    return new ArticleDetailViewModel(key, store, userProfileStore, composerSupport, commentReviewStore, channelToastPort);
  }
}
