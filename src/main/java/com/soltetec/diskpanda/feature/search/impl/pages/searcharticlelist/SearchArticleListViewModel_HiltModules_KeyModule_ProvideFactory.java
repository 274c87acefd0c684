/*
 * Supplies the key-set marker for SearchArticleListViewModel as a Provider<Boolean>. get and the
 * static provide both delegate to KeyModule.provide, which returns true. create hands out one
 * shared instance kept in InstanceHolder, which the JVM initializes on first access.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searcharticlelist;

import dagger.internal.Provider;

public final class SearchArticleListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchArticleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchArticleListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SearchArticleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchArticleListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
