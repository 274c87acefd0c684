/*
 * Builds NotificationListUiMapperPortImpl from a device runtime port, a family runtime port and a
 * Gson instance. It takes no repository, and the Gson comes from the graph like any other
 * dependency, so its configuration is whatever that binding sets up. create builds the factory,
 * get resolves the three providers, and newInstance calls the constructor.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListUiMapperPortImpl_Factory implements Factory<NotificationListUiMapperPortImpl> {
  private final Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider;

  private final Provider<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider;

  // Unqualified Gson provider: every consumer of plain Gson in the graph draws from the same
  // binding, so changing how it is set up also changes what this mapper receives.
  private final Provider<Gson> gsonProvider;

  private NotificationListUiMapperPortImpl_Factory(
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider,
      Provider<Gson> gsonProvider) {
    this.accountDeviceRuntimePortProvider = accountDeviceRuntimePortProvider;
    this.accountFamilyRuntimePortProvider = accountFamilyRuntimePortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationListUiMapperPortImpl get() {
    // Providers are read left to right, with Gson last; each call constructs a separate mapper.
    return newInstance(accountDeviceRuntimePortProvider.get(), accountFamilyRuntimePortProvider.get(), gsonProvider.get());
  }

  public static NotificationListUiMapperPortImpl_Factory create(
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider,
      Provider<Gson> gsonProvider) {
    return new NotificationListUiMapperPortImpl_Factory(accountDeviceRuntimePortProvider, accountFamilyRuntimePortProvider, gsonProvider);
  }

  public static NotificationListUiMapperPortImpl newInstance(
      AccountDeviceRuntimePort accountDeviceRuntimePort,
      AccountFamilyRuntimePort accountFamilyRuntimePort, Gson gson) {
    return new NotificationListUiMapperPortImpl(accountDeviceRuntimePort, accountFamilyRuntimePort, gson);
  }
}
