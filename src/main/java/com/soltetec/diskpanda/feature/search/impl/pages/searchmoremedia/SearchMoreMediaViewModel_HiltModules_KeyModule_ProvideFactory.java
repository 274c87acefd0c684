/*
 * Supplies the key-set marker for SearchMoreMediaViewModel as a Provider<Boolean>. get and the
 * static provide both delegate to KeyModule.provide, which returns true. create hands out one
 * shared instance kept in InstanceHolder, which the JVM initializes on first access.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchmoremedia;

import dagger.internal.Provider;

public final class SearchMoreMediaViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchMoreMediaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchMoreMediaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SearchMoreMediaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMoreMediaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
