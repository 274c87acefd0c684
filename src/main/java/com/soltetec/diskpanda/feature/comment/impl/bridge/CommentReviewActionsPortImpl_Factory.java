/*
 * Dagger factory that builds a CommentReviewActionsPortImpl from three dependencies: a comment
 * network data source, a block-list network data source and theme preferences. Each comes from its
 * own provider and is resolved only when get runs. A new port is made on every call.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;
import com.soltetec.diskpanda.core.network.account.datasource.BlockListNetworkDataSource;
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentReviewActionsPortImpl_Factory implements Factory<CommentReviewActionsPortImpl> {
  /**
   * The three provider fields match the port's constructor parameters one for one and in the same
   * order.
   */
  private final Provider<CommentNetworkDataSource> commentNetworkDataSourceProvider;

  private final Provider<BlockListNetworkDataSource> blockListNetworkDataSourceProvider;

  private final Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider;

  private CommentReviewActionsPortImpl_Factory(
      Provider<CommentNetworkDataSource> commentNetworkDataSourceProvider,
      Provider<BlockListNetworkDataSource> blockListNetworkDataSourceProvider,
      Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
    this.blockListNetworkDataSourceProvider = blockListNetworkDataSourceProvider;
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
  }

  /**
   * Resolves the providers in declaration order: comment source, then block list, then theme
   * preferences. Any side effect of a provider therefore happens in that order.
   */
  @Override
  public CommentReviewActionsPortImpl get() {
    return newInstance(commentNetworkDataSourceProvider.get(), blockListNetworkDataSourceProvider.get(), themePreferencesRepositoryProvider.get());
  }

  /**
   * Creates a new factory per call that only stores the providers; no dependency is resolved yet.
   */
  public static CommentReviewActionsPortImpl_Factory create(
      Provider<CommentNetworkDataSource> commentNetworkDataSourceProvider,
      Provider<BlockListNetworkDataSource> blockListNetworkDataSourceProvider,
      Provider<ThemePreferencesRepository> themePreferencesRepositoryProvider) {
    return new CommentReviewActionsPortImpl_Factory(commentNetworkDataSourceProvider, blockListNetworkDataSourceProvider, themePreferencesRepositoryProvider);
  }

  public static CommentReviewActionsPortImpl newInstance(
      CommentNetworkDataSource commentNetworkDataSource,
      BlockListNetworkDataSource blockListNetworkDataSource,
      ThemePreferencesRepository themePreferencesRepository) {
    return new CommentReviewActionsPortImpl(commentNetworkDataSource, blockListNetworkDataSource, themePreferencesRepository);
  }
}
