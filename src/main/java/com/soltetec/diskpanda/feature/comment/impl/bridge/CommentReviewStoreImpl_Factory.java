/*
 * Dagger factory that builds a CommentReviewStoreImpl from a CommentDetailRepository provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.comment.repository.CommentDetailRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentReviewStoreImpl_Factory implements Factory<CommentReviewStoreImpl> {
  private final Provider<CommentDetailRepository> repositoryProvider;

  private CommentReviewStoreImpl_Factory(Provider<CommentDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Fetches the repository on each call and returns a new review store around it.
   */
  @Override
  public CommentReviewStoreImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Each call allocates its own factory bound to the given provider.
   */
  public static CommentReviewStoreImpl_Factory create(
      Provider<CommentDetailRepository> repositoryProvider) {
    return new CommentReviewStoreImpl_Factory(repositoryProvider);
  }

  public static CommentReviewStoreImpl newInstance(CommentDetailRepository repository) {
    return new CommentReviewStoreImpl(repository);
  }
}
