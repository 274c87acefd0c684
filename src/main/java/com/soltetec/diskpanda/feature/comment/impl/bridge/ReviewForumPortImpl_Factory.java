/*
 * Supplies ReviewForumPortImpl from a platform port, a CommentNetworkDataSource and a
 * ReviewForumBbsNetworkDataSource. create only captures the three providers. get resolves each in
 * turn, casts it to its declared type and passes all three to newInstance, which makes the only
 * constructor call here.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;
import com.soltetec.diskpanda.core.network.comment.datasource.ReviewForumBbsNetworkDataSource;
import com.soltetec.diskpanda.feature.comment.api.bridge.ReviewForumPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReviewForumPortImpl_Factory implements Factory {
  private final Provider reviewForumPlatformPortProvider;

  private final Provider commentNetworkDataSourceProvider;

  private final Provider reviewForumBbsNetworkDataSourceProvider;

  /**
   * Private, so that create is the entry point. The providers are stored as given.
   */
  private ReviewForumPortImpl_Factory(
      Provider reviewForumPlatformPortProvider,
      Provider commentNetworkDataSourceProvider,
      Provider reviewForumBbsNetworkDataSourceProvider) {
    this.reviewForumPlatformPortProvider = reviewForumPlatformPortProvider;
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
    this.reviewForumBbsNetworkDataSourceProvider = reviewForumBbsNetworkDataSourceProvider;
  }

  @Override
  public ReviewForumPortImpl get() {
    // Resolution order is platform port, then comment source, then the Bbs source. A wrong type
    // throws ClassCastException at its cast, and every get yields a new port.
    return newInstance((ReviewForumPlatformPort) reviewForumPlatformPortProvider.get(), (CommentNetworkDataSource) commentNetworkDataSourceProvider.get(), (ReviewForumBbsNetworkDataSource) reviewForumBbsNetworkDataSourceProvider.get());
  }

  public static ReviewForumPortImpl_Factory create(
      Provider reviewForumPlatformPortProvider,
      Provider commentNetworkDataSourceProvider,
      Provider reviewForumBbsNetworkDataSourceProvider) {
    return new ReviewForumPortImpl_Factory(reviewForumPlatformPortProvider, commentNetworkDataSourceProvider, reviewForumBbsNetworkDataSourceProvider);
  }

  /**
   * Ready-made dependencies can be passed here directly, in constructor order.
   */
  public static ReviewForumPortImpl newInstance(ReviewForumPlatformPort reviewForumPlatformPort,
      CommentNetworkDataSource commentNetworkDataSource,
      ReviewForumBbsNetworkDataSource reviewForumBbsNetworkDataSource) {
    return new ReviewForumPortImpl(reviewForumPlatformPort, commentNetworkDataSource, reviewForumBbsNetworkDataSource);
  }
}
