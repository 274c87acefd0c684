package com.soltetec.diskpanda.core.data.comment.repository;

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;

import hq.e_2;

/**
 * Each get() makes a new list repository from the provider's current data source; nothing is
 * cached here.
 */
public final class DefaultCommentListRepository_Factory implements e_2 {
  private final e_2 commentNetworkDataSourceProvider;

  private DefaultCommentListRepository_Factory(
      e_2 commentNetworkDataSourceProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
  }

  @Override
  public DefaultCommentListRepository get() {
    return newInstance((CommentNetworkDataSource) commentNetworkDataSourceProvider.get());
  }

  public static DefaultCommentListRepository_Factory create(
      e_2 commentNetworkDataSourceProvider) {
    return new DefaultCommentListRepository_Factory(commentNetworkDataSourceProvider);
  }

  /**
   * Lets callers build the repository directly when they already hold the data source.
   */
  public static DefaultCommentListRepository newInstance(
      CommentNetworkDataSource commentNetworkDataSource) {
    return new DefaultCommentListRepository(commentNetworkDataSource);
  }
}
