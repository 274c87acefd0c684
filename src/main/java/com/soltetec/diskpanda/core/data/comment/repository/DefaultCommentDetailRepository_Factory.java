package com.soltetec.diskpanda.core.data.comment.repository;

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;

import hq.e_2;

/**
 * Each get() makes a new detail repository from the provider's current data source; nothing is
 * cached here.
 */
public final class DefaultCommentDetailRepository_Factory implements e_2 {
  private final e_2 commentNetworkDataSourceProvider;

  private DefaultCommentDetailRepository_Factory(
      e_2 commentNetworkDataSourceProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
  }

  @Override
  public DefaultCommentDetailRepository get() {
    return newInstance((CommentNetworkDataSource) commentNetworkDataSourceProvider.get());
  }

  public static DefaultCommentDetailRepository_Factory create(
      e_2 commentNetworkDataSourceProvider) {
    return new DefaultCommentDetailRepository_Factory(commentNetworkDataSourceProvider);
  }

  /**
   * Lets callers build the repository directly when they already hold the data source.
   */
  public static DefaultCommentDetailRepository newInstance(
      CommentNetworkDataSource commentNetworkDataSource) {
    return new DefaultCommentDetailRepository(commentNetworkDataSource);
  }
}
