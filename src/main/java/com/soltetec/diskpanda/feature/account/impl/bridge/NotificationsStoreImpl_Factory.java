/*
 * Creates NotificationsStoreImpl from a notifications repository, a notification runtime port and
 * the user-profile port. create is the only way to get a factory. get pulls one value from each of
 * the three providers and hands them to newInstance, which calls the store constructor without
 * altering them.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.soltetec.diskpanda.core.data.account.repository.NotificationsRepository;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountNotificationRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserProfilePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsStoreImpl_Factory implements Factory<NotificationsStoreImpl> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<AccountNotificationRuntimePort> accountNotificationRuntimePortProvider;

  // The user-profile port is also requested by the account and plan store factories, all through
  // the same unqualified binding.
  private final Provider<AccountUserProfilePort> accountUserProfilePortProvider;

  private NotificationsStoreImpl_Factory(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<AccountNotificationRuntimePort> accountNotificationRuntimePortProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.accountNotificationRuntimePortProvider = accountNotificationRuntimePortProvider;
    this.accountUserProfilePortProvider = accountUserProfilePortProvider;
  }

  @Override
  public NotificationsStoreImpl get() {
    // Each call constructs a separate store and resolves the providers in the order repository,
    // runtime port, profile port. Any exception from a provider propagates out of get.
    return newInstance(notificationsRepositoryProvider.get(), accountNotificationRuntimePortProvider.get(), accountUserProfilePortProvider.get());
  }

  public static NotificationsStoreImpl_Factory create(
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<AccountNotificationRuntimePort> accountNotificationRuntimePortProvider,
      Provider<AccountUserProfilePort> accountUserProfilePortProvider) {
    return new NotificationsStoreImpl_Factory(notificationsRepositoryProvider, accountNotificationRuntimePortProvider, accountUserProfilePortProvider);
  }

  // Direct construction path for callers that already hold the three dependencies; no provider is
  // consulted.
  public static NotificationsStoreImpl newInstance(
      NotificationsRepository notificationsRepository,
      AccountNotificationRuntimePort accountNotificationRuntimePort,
      AccountUserProfilePort accountUserProfilePort) {
    return new NotificationsStoreImpl(notificationsRepository, accountNotificationRuntimePort, accountUserProfilePort);
  }
}
