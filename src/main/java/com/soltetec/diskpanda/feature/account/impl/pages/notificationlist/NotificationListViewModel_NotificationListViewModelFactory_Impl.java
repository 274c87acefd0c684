package com.soltetec.diskpanda.feature.account.impl.pages.notificationlist;

import com.soltetec.diskpanda.core.model.NotificationsType;

import hq.c_2;
import hq.e_2;
import yq.a_2;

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

  /**
   * This method and createFactoryProvider build the same wrapper and differ only in declared
   * return type, so callers needing either interface share one construction path.
   */
  public static a_2 create(
      NotificationListViewModel_Factory delegateFactory) {
    return new c_2(new NotificationListViewModel_NotificationListViewModelFactory_Impl(delegateFactory));
  }

  public static e_2 createFactoryProvider(
      NotificationListViewModel_Factory delegateFactory) {
    return new c_2(new NotificationListViewModel_NotificationListViewModelFactory_Impl(delegateFactory));
  }
}
