/*
 * Dagger factory for DefaultCommentDetailRepository. The factory holds one provider of the comment
 * network data source, and on each get call it takes a source from that provider and constructs
 * the repository through newInstance.
 */
package com.soltetec.diskpanda.core.data.comment.repository;

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCommentDetailRepository_Factory implements Factory {
  private final Provider commentNetworkDataSourceProvider;

  /**
   * The constructor is private, so factories come only from create, which wraps the given provider
   * without checking it.
   */
  private DefaultCommentDetailRepository_Factory(
      Provider commentNetworkDataSourceProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
  }

  @Override
  public DefaultCommentDetailRepository get() {
    // Each get call yields a new repository. If the raw provider returns anything other than a
    // CommentNetworkDataSource, the cast throws.
    return newInstance((CommentNetworkDataSource) commentNetworkDataSourceProvider.get());
  }

  public static DefaultCommentDetailRepository_Factory create(
      Provider commentNetworkDataSourceProvider) {
    return new DefaultCommentDetailRepository_Factory(commentNetworkDataSourceProvider);
  }

  public static DefaultCommentDetailRepository newInstance(
      CommentNetworkDataSource commentNetworkDataSource) {
    return new DefaultCommentDetailRepository(commentNetworkDataSource);
  }
}
