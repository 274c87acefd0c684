/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. One shared instance, which holds no
 * state, lives in InstanceHolder.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articlereviews;

import dagger.internal.Factory;

public final class ArticleReviewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArticleReviewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleReviewsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it.
   */
  public static final class InstanceHolder {
    static final ArticleReviewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleReviewsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
