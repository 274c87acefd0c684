/*
 * Builds NotificationListViewModel instances by pairing a NotificationsType from the caller with a
 * NotificationListStore taken from a provider. create wraps the provider. get asks the provider
 * for a store on each call and hands both values to newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import com.soltetec.diskpanda.core.model.NotificationsType;
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationListStore;

import dagger.internal.Provider;

public final class NotificationListViewModel_Factory {
  private final Provider storeProvider;

  private NotificationListViewModel_Factory(Provider storeProvider) {
    this.storeProvider = storeProvider;
  }

  public static NotificationListViewModel_Factory create(
      Provider storeProvider) {
    return new NotificationListViewModel_Factory(storeProvider);
  }

  public static NotificationListViewModel newInstance(NotificationsType notificationsType,
      NotificationListStore store) {
    return new NotificationListViewModel(notificationsType, store);
  }

  public NotificationListViewModel get(NotificationsType notificationsType) {
    // The provider's result is cast to NotificationListStore, so a provider that yields another
    // type fails here with ClassCastException.
    return newInstance(notificationsType, (NotificationListStore) storeProvider.get());
  }
}
