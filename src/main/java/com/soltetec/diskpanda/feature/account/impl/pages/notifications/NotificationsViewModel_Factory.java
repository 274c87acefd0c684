package com.soltetec.diskpanda.feature.account.impl.pages.notifications;

import com.soltetec.diskpanda.feature.account.api.bridge.NotificationsStore;

import hq.e_2;

/**
 * Produces a NotificationsViewModel each time get is called, reading the store from the provider
 * at that moment rather than at construction.
 */
public final class NotificationsViewModel_Factory implements e_2 {
  private final e_2 storeProvider;

  private NotificationsViewModel_Factory(e_2 storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The cast assumes the provider yields a NotificationsStore; any other type fails here with
    // ClassCastException.
    return newInstance((NotificationsStore) storeProvider.get());
  }

  public static NotificationsViewModel_Factory create(e_2 storeProvider) {
    return new NotificationsViewModel_Factory(storeProvider);
  }

  public static NotificationsViewModel newInstance(NotificationsStore store) {
    return new NotificationsViewModel(store);
  }
}
