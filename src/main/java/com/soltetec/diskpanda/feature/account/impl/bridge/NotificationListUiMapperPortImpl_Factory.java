package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFamilyRuntimePort;
import di.InstanceProvider;

/**
 * Provides a new NotificationListUiMapperPortImpl per get call, built from device and family
 * runtime ports plus a Gson instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationListUiMapperPortImpl_Factory implements InstanceProvider<NotificationListUiMapperPortImpl> {
  private final InstanceProvider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider;

  private final InstanceProvider<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider;

  private final InstanceProvider<Gson> gsonProvider;

  private NotificationListUiMapperPortImpl_Factory(
      InstanceProvider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      InstanceProvider<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider,
      InstanceProvider<Gson> gsonProvider) {
    this.accountDeviceRuntimePortProvider = accountDeviceRuntimePortProvider;
    this.accountFamilyRuntimePortProvider = accountFamilyRuntimePortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationListUiMapperPortImpl get() {
    // Gson is taken from its provider like the ports, so the mapper uses whatever Gson
    // configuration that provider supplies.
    return newInstance(accountDeviceRuntimePortProvider.get(), accountFamilyRuntimePortProvider.get(), gsonProvider.get());
  }

  // Only construction path; the constructor is private. No provider is called here.
  public static NotificationListUiMapperPortImpl_Factory create(
      InstanceProvider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      InstanceProvider<AccountFamilyRuntimePort> accountFamilyRuntimePortProvider,
      InstanceProvider<Gson> gsonProvider) {
    return new NotificationListUiMapperPortImpl_Factory(accountDeviceRuntimePortProvider, accountFamilyRuntimePortProvider, gsonProvider);
  }

  // Direct construction with resolved ports and Gson, in the same order as get passes them.
  public static NotificationListUiMapperPortImpl newInstance(
      AccountDeviceRuntimePort accountDeviceRuntimePort,
      AccountFamilyRuntimePort accountFamilyRuntimePort, Gson gson) {
    return new NotificationListUiMapperPortImpl(accountDeviceRuntimePort, accountFamilyRuntimePort, gson);
  }
}
