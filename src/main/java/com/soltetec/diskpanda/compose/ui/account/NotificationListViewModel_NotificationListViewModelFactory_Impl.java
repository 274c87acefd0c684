/*
 * Adapts NotificationListViewModel_Factory to the NotificationListViewModelFactory interface.
 * create(type) forwards the type to delegateFactory.get, which adds the data source and context.
 * Both static methods wrap a new adapter in an InstanceFactory and return it as a
 * javax.inject.Provider or a dagger.internal.Provider; that provider returns the same adapter on
 * every get.
 */
package com.soltetec.diskpanda.compose.ui.account;

import com.soltetec.diskpanda.compose.model.NotificationsType;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListViewModel_NotificationListViewModelFactory_Impl implements NotificationListViewModel.NotificationListViewModelFactory {
  private final NotificationListViewModel_Factory delegateFactory;

  public NotificationListViewModel_NotificationListViewModelFactory_Impl(
      NotificationListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationListViewModel create(NotificationsType type) {
    // Each call builds a new view model with the given type.
    return delegateFactory.get(type);
  }

  public static javax.inject.Provider<NotificationListViewModel.NotificationListViewModelFactory> create(
      NotificationListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationListViewModel_NotificationListViewModelFactory_Impl(delegateFactory));
  }

  // This matches create(delegateFactory) but is typed as a dagger.internal.Provider.
  public static Provider<NotificationListViewModel.NotificationListViewModelFactory> createFactoryProvider(
      NotificationListViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationListViewModel_NotificationListViewModelFactory_Impl(delegateFactory));
  }
}
