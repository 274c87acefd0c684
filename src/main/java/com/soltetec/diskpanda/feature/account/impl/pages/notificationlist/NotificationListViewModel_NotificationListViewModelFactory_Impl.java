/*
 * Implements the assisted NotificationListViewModelFactory by forwarding create to
 * NotificationListViewModel_Factory.get, which fetches a store and builds the view model. Both
 * static methods wrap a new implementation in an InstanceFactory and return it, one typed as
 * javax.inject.Provider and the other as Dagger's Provider. That wrapper hands back the same
 * implementation object on every get.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import com.soltetec.diskpanda.core.model.NotificationsType;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class NotificationListViewModel_NotificationListViewModelFactory_Impl implements NotificationListViewModel.NotificationListViewModelFactory {
  private final NotificationListViewModel_Factory delegateFactory;

  public NotificationListViewModel_NotificationListViewModelFactory_Impl(
      NotificationListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationListViewModel create(NotificationsType notificationsType) {
    return delegateFactory.get(notificationsType);
  }

  public static javax.inject.Provider create(
      NotificationListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationListViewModel_NotificationListViewModelFactory_Impl(delegateFactory));
  }

  public static Provider createFactoryProvider(
      NotificationListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationListViewModel_NotificationListViewModelFactory_Impl(delegateFactory));
  }
}
