/*
 * Dagger factory for DefaultCommentListRepository. create keeps the comment network data source
 * provider, and get asks that provider for a source each time and passes it to newInstance, which
 * constructs the repository.
 */
package com.soltetec.diskpanda.core.data.comment.repository;

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCommentListRepository_Factory implements Factory {
  private final Provider commentNetworkDataSourceProvider;

  private DefaultCommentListRepository_Factory(
      Provider commentNetworkDataSourceProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
  }

  @Override
  public DefaultCommentListRepository get() {
    // No repository is cached, so separate get calls give separate instances. The cast from the
    // raw provider fails if the provider supplies a different type.
    return newInstance((CommentNetworkDataSource) commentNetworkDataSourceProvider.get());
  }

  public static DefaultCommentListRepository_Factory create(
      Provider commentNetworkDataSourceProvider) {
    return new DefaultCommentListRepository_Factory(commentNetworkDataSourceProvider);
  }

  public static DefaultCommentListRepository newInstance(
      CommentNetworkDataSource commentNetworkDataSource) {
    return new DefaultCommentListRepository(commentNetworkDataSource);
  }
}
