package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageStore;

import hq.e_2;

public final class NewMessageViewModel_Factory implements e_2 {
  private final e_2 storeProvider;

  private NewMessageViewModel_Factory(e_2 storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public NewMessageViewModel get() {
    // A new view model is built on each call from whatever store the provider returns at that
    // moment.
    return newInstance((NewMessageStore) storeProvider.get());
  }

  public static NewMessageViewModel_Factory create(e_2 storeProvider) {
    return new NewMessageViewModel_Factory(storeProvider);
  }

  public static NewMessageViewModel newInstance(NewMessageStore store) {
    return new NewMessageViewModel(store);
  }
}
