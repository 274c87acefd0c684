/*
 * Builds NotificationListStoreImpl from a notification-list repository and a
 * NotificationListUiMapperPort. The mapper arrives through a provider like the repository, so the
 * store gets whichever implementation the graph binds to that port type. create stores both
 * providers, get resolves them on each call, and newInstance runs the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.NotificationListRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.NotificationListUiMapperPort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListStoreImpl_Factory implements Factory<NotificationListStoreImpl> {
  private final Provider<NotificationListRepository> notificationListRepositoryProvider;

  // Typed by the port interface, not a concrete mapper, so switching implementations needs no
  // change here.
  private final Provider<NotificationListUiMapperPort> notificationListUiMapperPortProvider;

  private NotificationListStoreImpl_Factory(
      Provider<NotificationListRepository> notificationListRepositoryProvider,
      Provider<NotificationListUiMapperPort> notificationListUiMapperPortProvider) {
    this.notificationListRepositoryProvider = notificationListRepositoryProvider;
    this.notificationListUiMapperPortProvider = notificationListUiMapperPortProvider;
  }

  @Override
  public NotificationListStoreImpl get() {
    // The repository is resolved before the mapper, and each call returns a new store.
    return newInstance(notificationListRepositoryProvider.get(), notificationListUiMapperPortProvider.get());
  }

  public static NotificationListStoreImpl_Factory create(
      Provider<NotificationListRepository> notificationListRepositoryProvider,
      Provider<NotificationListUiMapperPort> notificationListUiMapperPortProvider) {
    return new NotificationListStoreImpl_Factory(notificationListRepositoryProvider, notificationListUiMapperPortProvider);
  }

  public static NotificationListStoreImpl newInstance(
      NotificationListRepository notificationListRepository,
      NotificationListUiMapperPort notificationListUiMapperPort) {
    return new NotificationListStoreImpl(notificationListRepository, notificationListUiMapperPort);
  }
}
