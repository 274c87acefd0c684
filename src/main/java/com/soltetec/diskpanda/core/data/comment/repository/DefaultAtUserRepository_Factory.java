/*
 * Dagger factory for DefaultAtUserRepository, whose only dependency is the comment network data
 * source. create stores the provider, and each get call fetches the source and passes it to
 * newInstance, which builds the repository.
 */
package com.soltetec.diskpanda.core.data.comment.repository;

import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultAtUserRepository_Factory implements Factory {
  private final Provider commentNetworkDataSourceProvider;

  private DefaultAtUserRepository_Factory(
      Provider commentNetworkDataSourceProvider) {
    this.commentNetworkDataSourceProvider = commentNetworkDataSourceProvider;
  }

  @Override
  public DefaultAtUserRepository get() {
    // Nothing is cached, so each get call constructs a separate repository. The raw provider's
    // value is cast, and a value of another type throws ClassCastException.
    return newInstance((CommentNetworkDataSource) commentNetworkDataSourceProvider.get());
  }

  public static DefaultAtUserRepository_Factory create(
      Provider commentNetworkDataSourceProvider) {
    return new DefaultAtUserRepository_Factory(commentNetworkDataSourceProvider);
  }

  public static DefaultAtUserRepository newInstance(CommentNetworkDataSource commentNetworkDataSource) {
    return new DefaultAtUserRepository(commentNetworkDataSource);
  }
}
