/*
 * Builds ArticleReviewsViewModel instances for assisted injection. create captures four dependency
 * providers once. Each get(key) call reads every provider and passes the results, together with
 * the caller's navigation key, to newInstance. The key is never stored, so one factory can serve
 * screens with different keys. ArticleReviewsViewModel_Factory_Impl wraps this class so callers
 * can use it through ArticleReviewsViewModel.Factory.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelStore;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.channel.api.navigation.ArticleReviewsNavKey;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerSupport;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewStore;

import dagger.internal.Provider;

public final class ArticleReviewsViewModel_Factory {
  private final Provider<ChannelStore> storeProvider;

  private final Provider<CommentComposerSupport> composerSupportProvider;

  private final Provider<CommentReviewStore> commentReviewStoreProvider;

  private final Provider<ChannelToastPort> channelToastPortProvider;

  /**
   * Private, so instances come only through create.
   */
  private ArticleReviewsViewModel_Factory(Provider<ChannelStore> storeProvider,
      Provider<CommentComposerSupport> composerSupportProvider,
      Provider<CommentReviewStore> commentReviewStoreProvider,
      Provider<ChannelToastPort> channelToastPortProvider) {
    this.storeProvider = storeProvider;
    this.composerSupportProvider = composerSupportProvider;
    this.commentReviewStoreProvider = commentReviewStoreProvider;
    this.channelToastPortProvider = channelToastPortProvider;
  }

  public static ArticleReviewsViewModel_Factory create(Provider<ChannelStore> storeProvider,
      Provider<CommentComposerSupport> composerSupportProvider,
      Provider<CommentReviewStore> commentReviewStoreProvider,
      Provider<ChannelToastPort> channelToastPortProvider) {
    return new ArticleReviewsViewModel_Factory(storeProvider, composerSupportProvider, commentReviewStoreProvider, channelToastPortProvider);
  }

  /**
   * Static, so the view model can be built straight from already resolved dependencies. The
   * argument order must match the ArticleReviewsViewModel constructor.
   */
  public static ArticleReviewsViewModel newInstance(ArticleReviewsNavKey key, ChannelStore store,
      CommentComposerSupport composerSupport, CommentReviewStore commentReviewStore,
      ChannelToastPort channelToastPort) {
    return new ArticleReviewsViewModel(key, store, composerSupport, commentReviewStore, channelToastPort);
  }

  /**
   * The key arrives as a call argument because no provider supplies it. The providers are read in
   * constructor order on every call, so each one's own scoping decides whether a dependency is
   * shared or fresh.
   */
  public ArticleReviewsViewModel get(ArticleReviewsNavKey key) {
    return newInstance(key, storeProvider.get(), composerSupportProvider.get(), commentReviewStoreProvider.get(), channelToastPortProvider.get());
  }
}
