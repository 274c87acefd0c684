/*
 * Dagger factory for NewMessageViewModel. create keeps the NewMessageStore provider unresolved,
 * and each get() fetches the store, casts it and hands it to newInstance, which constructs a new
 * view model on every call. newInstance can also be called directly with a store.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewMessageViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private NewMessageViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public NewMessageViewModel get() {
    return newInstance((NewMessageStore) storeProvider.get());
  }

  public static NewMessageViewModel_Factory create(Provider storeProvider) {
    return new NewMessageViewModel_Factory(storeProvider);
  }

  public static NewMessageViewModel newInstance(NewMessageStore store) {
    return new NewMessageViewModel(store);
  }
}
