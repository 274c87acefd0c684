/*
 * Dagger factory for ArticleReviewTranslatePortImpl that keeps one provider of
 * MiscAppPreferencesRepository. On each get it reads that provider, casts the value and passes it
 * to newInstance, producing a new instance per call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ArticleReviewTranslatePortImpl_Factory implements Factory {
  private final Provider miscAppPreferencesRepositoryProvider;

  /**
   * The constructor is private, so factory instances come only from create.
   */
  private ArticleReviewTranslatePortImpl_Factory(Provider miscAppPreferencesRepositoryProvider) {
    this.miscAppPreferencesRepositoryProvider = miscAppPreferencesRepositoryProvider;
  }

  public static ArticleReviewTranslatePortImpl_Factory create(Provider miscAppPreferencesRepositoryProvider) {
    return new ArticleReviewTranslatePortImpl_Factory(miscAppPreferencesRepositoryProvider);
  }

  public static ArticleReviewTranslatePortImpl newInstance(MiscAppPreferencesRepository miscAppPreferencesRepository) {
    return new ArticleReviewTranslatePortImpl(miscAppPreferencesRepository);
  }

  @Override
  public ArticleReviewTranslatePortImpl get() {
    return newInstance((MiscAppPreferencesRepository) miscAppPreferencesRepositoryProvider.get());
  }
}
