/*
 * Builds NotificationsViewModel instances for Dagger. create wraps a provider of the store, and
 * each get call pulls a store from that provider and hands it to newInstance, so every call yields
 * a new view model.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notifications;

import com.soltetec.diskpanda.feature.account.api.bridge.NotificationsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsViewModel_Factory implements Factory {
  private final Provider storeProvider;

  private NotificationsViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // The provider is untyped, so this cast throws ClassCastException if it supplies anything
    // other than a NotificationsStore.
    return newInstance((NotificationsStore) storeProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider storeProvider) {
    return new NotificationsViewModel_Factory(storeProvider);
  }

  public static NotificationsViewModel newInstance(NotificationsStore store) {
    return new NotificationsViewModel(store);
  }
}
