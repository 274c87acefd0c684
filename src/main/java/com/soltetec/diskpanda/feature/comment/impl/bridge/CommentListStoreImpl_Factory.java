/*
 * Dagger factory that builds a CommentListStoreImpl from a CommentListRepository provider.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.comment.repository.CommentListRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentListStoreImpl_Factory implements Factory<CommentListStoreImpl> {
  private final Provider<CommentListRepository> commentListRepositoryProvider;

  private CommentListStoreImpl_Factory(
      Provider<CommentListRepository> commentListRepositoryProvider) {
    this.commentListRepositoryProvider = commentListRepositoryProvider;
  }

  /**
   * Each call fetches the repository from the provider and wraps it in a new list store, so this
   * factory does not share stores.
   */
  @Override
  public CommentListStoreImpl get() {
    return newInstance(commentListRepositoryProvider.get());
  }

  /**
   * Allocates a fresh factory that holds the provider; nothing is resolved until get runs.
   */
  public static CommentListStoreImpl_Factory create(
      Provider<CommentListRepository> commentListRepositoryProvider) {
    return new CommentListStoreImpl_Factory(commentListRepositoryProvider);
  }

  public static CommentListStoreImpl newInstance(CommentListRepository commentListRepository) {
    return new CommentListStoreImpl(commentListRepository);
  }
}
