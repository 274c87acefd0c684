/*
 * Dagger factory that builds a CommentReviewTranslatePortImpl whose only dependency is a
 * MiscAppPreferencesRepository.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentReviewTranslatePortImpl_Factory implements Factory<CommentReviewTranslatePortImpl> {
  private final Provider<MiscAppPreferencesRepository> miscAppPreferencesRepositoryProvider;

  private CommentReviewTranslatePortImpl_Factory(
      Provider<MiscAppPreferencesRepository> miscAppPreferencesRepositoryProvider) {
    this.miscAppPreferencesRepositoryProvider = miscAppPreferencesRepositoryProvider;
  }

  /**
   * Pulls the preferences repository from its provider on each call and wraps it in a new port, so
   * this factory never reuses a port.
   */
  @Override
  public CommentReviewTranslatePortImpl get() {
    return newInstance(miscAppPreferencesRepositoryProvider.get());
  }

  /**
   * Returns a new factory bound to the provider; the repository is not fetched until get is
   * called.
   */
  public static CommentReviewTranslatePortImpl_Factory create(
      Provider<MiscAppPreferencesRepository> miscAppPreferencesRepositoryProvider) {
    return new CommentReviewTranslatePortImpl_Factory(miscAppPreferencesRepositoryProvider);
  }

  public static CommentReviewTranslatePortImpl newInstance(
      MiscAppPreferencesRepository miscAppPreferencesRepository) {
    return new CommentReviewTranslatePortImpl(miscAppPreferencesRepository);
  }
}
