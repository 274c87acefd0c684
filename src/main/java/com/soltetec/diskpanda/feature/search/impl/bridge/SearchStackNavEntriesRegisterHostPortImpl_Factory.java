/*
 * A Dagger factory that builds SearchStackNavEntriesRegisterHostPortImpl from a single
 * SearchStackNavBindingsHostPort supplied by a provider; get resolves it and passes it to
 * newInstance.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge;

import com.soltetec.diskpanda.feature.search.api.bridge.SearchStackNavBindingsHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory：每次调用 get() 都会创建一个新的 [SearchStackNavEntriesRegisterHostPortImpl] 实例。
 */
public final class SearchStackNavEntriesRegisterHostPortImpl_Factory implements Factory {
  private final Provider hostPortProvider;

  private SearchStackNavEntriesRegisterHostPortImpl_Factory(
      Provider hostPortProvider) {
    this.hostPortProvider = hostPortProvider;
  }

  @Override
  public SearchStackNavEntriesRegisterHostPortImpl get() {
    // The raw provider's value is cast to the port interface, so any implementation bound to it is
    // accepted, and a value of another type throws ClassCastException.
    return newInstance((SearchStackNavBindingsHostPort) hostPortProvider.get());
  }

  public static SearchStackNavEntriesRegisterHostPortImpl_Factory create(
      Provider hostPortProvider) {
    return new SearchStackNavEntriesRegisterHostPortImpl_Factory(hostPortProvider);
  }

  public static SearchStackNavEntriesRegisterHostPortImpl newInstance(
      SearchStackNavBindingsHostPort hostPort) {
    return new SearchStackNavEntriesRegisterHostPortImpl(hostPort);
  }
}
