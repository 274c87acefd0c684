/*
 * Supplies the key-set marker for SearchChannelUserListViewModel as a Provider<Boolean>. get and
 * the static provide both delegate to KeyModule.provide, which returns true. create hands out one
 * shared instance kept in InstanceHolder, which the JVM initializes on first access.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers;

import dagger.internal.Provider;

public final class SearchChannelUserListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchChannelUserListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchChannelUserListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SearchChannelUserListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchChannelUserListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
