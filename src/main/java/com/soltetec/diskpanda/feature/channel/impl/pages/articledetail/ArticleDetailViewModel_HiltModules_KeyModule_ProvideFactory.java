/*
 * Dagger factory for KeyModule's key-set entry: get() returns the constant from
 * KeyModule.provide(), and create() hands out one shared instance.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import dagger.internal.Factory;

public final class ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance created when InstanceHolder is first loaded, so repeated calls
    // return the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ArticleDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
