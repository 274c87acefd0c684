/*
 * Dagger factory for DefaultFileReviewRepository. The factory keeps a provider of the comment
 * network data source, and each get call takes a source from it and builds the repository through
 * newInstance.
 */
package com.soltetec.diskpanda.core.data.comment.repository;

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileReviewRepository_Factory implements Factory {
  private final Provider commentNetworkDataSourceProvider;

  private DefaultFileReviewRepository_Factory(
      Provider commentNetworkDataSourceProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
  }

  @Override
  public DefaultFileReviewRepository get() {
    // Every call constructs a fresh repository rather than reusing one. A provider that returns
    // another type makes this cast throw ClassCastException.
    return newInstance((CommentNetworkDataSource) commentNetworkDataSourceProvider.get());
  }

  public static DefaultFileReviewRepository_Factory create(
      Provider commentNetworkDataSourceProvider) {
    return new DefaultFileReviewRepository_Factory(commentNetworkDataSourceProvider);
  }

  public static DefaultFileReviewRepository newInstance(
      CommentNetworkDataSource commentNetworkDataSource) {
    return new DefaultFileReviewRepository(commentNetworkDataSource);
  }
}
