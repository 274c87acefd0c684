/*
 * Dagger factory for ArticleReviewActionsPortImpl that combines providers of the comment data
 * source, the block list data source and theme preferences. Each get reads every provider once,
 * casts the results and builds a new instance through newInstance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;
import com.soltetec.diskpanda.core.network.account.datasource.BlockListNetworkDataSource;
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleReviewActionsPortImpl_Factory implements Factory {
  /**
   * Declaration order differs from parameter order, but every assignment is by name, so only the
   * argument order of create, the constructor and newInstance matters: comments, then block list,
   * then theme.
   */
  private final Provider blockListNetworkDataSourceProvider;
  private final Provider commentNetworkDataSourceProvider;
  private final Provider themePreferencesRepositoryProvider;

  private ArticleReviewActionsPortImpl_Factory(Provider commentNetworkDataSourceProvider,
      Provider blockListNetworkDataSourceProvider, Provider themePreferencesRepositoryProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
    this.blockListNetworkDataSourceProvider = blockListNetworkDataSourceProvider;
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
  }

  public static ArticleReviewActionsPortImpl_Factory create(
      Provider commentNetworkDataSourceProvider, Provider blockListNetworkDataSourceProvider,
      Provider themePreferencesRepositoryProvider) {
    return new ArticleReviewActionsPortImpl_Factory(commentNetworkDataSourceProvider, blockListNetworkDataSourceProvider, themePreferencesRepositoryProvider);
  }

  public static ArticleReviewActionsPortImpl newInstance(
      CommentNetworkDataSource commentNetworkDataSource,
      BlockListNetworkDataSource blockListNetworkDataSource,
      ThemePreferencesRepository themePreferencesRepository) {
    return new ArticleReviewActionsPortImpl(commentNetworkDataSource, blockListNetworkDataSource, themePreferencesRepository);
  }

  /**
   * Each call constructs a separate ArticleReviewActionsPortImpl; a provider yielding a
   * non-matching type throws ClassCastException at its cast.
   */
  @Override
  public ArticleReviewActionsPortImpl get() {
    return newInstance(
        (CommentNetworkDataSource) commentNetworkDataSourceProvider.get(),
        (BlockListNetworkDataSource) blockListNetworkDataSourceProvider.get(),
        (ThemePreferencesRepository) themePreferencesRepositoryProvider.get());
  }
}
