package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;
import com.soltetec.diskpanda.core.network.comment.datasource.ReviewForumBbsNetworkDataSource;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPlatformPort;

import hq.e_2;

/**
 * Builds ReviewForumPortImpl from a platform port and two network data sources; each provider is
 * queried once per get().
 */
public final class ReviewForumPortImpl_Factory implements e_2 {
  private final e_2 reviewForumPlatformPortProvider;

  private final e_2 commentNetworkDataSourceProvider;

  private final e_2 reviewForumBbsNetworkDataSourceProvider;

  private ReviewForumPortImpl_Factory(
      e_2 reviewForumPlatformPortProvider,
      e_2 commentNetworkDataSourceProvider,
      e_2 reviewForumBbsNetworkDataSourceProvider) {
    this.reviewForumPlatformPortProvider = reviewForumPlatformPortProvider;
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
    this.reviewForumBbsNetworkDataSourceProvider = reviewForumBbsNetworkDataSourceProvider;
  }

  @Override
  public ReviewForumPortImpl get() {
    // The two data sources have distinct types, so mixing up their provider order throws
    // ClassCastException rather than silently swapping them.
    return newInstance((ReviewForumPlatformPort) reviewForumPlatformPortProvider.get(), (CommentNetworkDataSource) commentNetworkDataSourceProvider.get(), (ReviewForumBbsNetworkDataSource) reviewForumBbsNetworkDataSourceProvider.get());
  }

  public static ReviewForumPortImpl_Factory create(
      e_2 reviewForumPlatformPortProvider,
      e_2 commentNetworkDataSourceProvider,
      e_2 reviewForumBbsNetworkDataSourceProvider) {
    return new ReviewForumPortImpl_Factory(reviewForumPlatformPortProvider, commentNetworkDataSourceProvider, reviewForumBbsNetworkDataSourceProvider);
  }

  public static ReviewForumPortImpl newInstance(ReviewForumPlatformPort reviewForumPlatformPort,
      CommentNetworkDataSource commentNetworkDataSource,
      ReviewForumBbsNetworkDataSource reviewForumBbsNetworkDataSource) {
    return new ReviewForumPortImpl(reviewForumPlatformPort, commentNetworkDataSource, reviewForumBbsNetworkDataSource);
  }
}
