/*
 * Builds ShareFileUpdateListUiMapperPortImpl from a device runtime port and a Gson instance, both
 * taken from providers. create wraps the providers, get resolves them on every call, and
 * newInstance calls the constructor with them.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountDeviceRuntimePort;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareFileUpdateListUiMapperPortImpl_Factory implements Factory<ShareFileUpdateListUiMapperPortImpl> {
  private final Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider;

  private final Provider<Gson> gsonProvider;

  private ShareFileUpdateListUiMapperPortImpl_Factory(
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<Gson> gsonProvider) {
    this.accountDeviceRuntimePortProvider = accountDeviceRuntimePortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ShareFileUpdateListUiMapperPortImpl get() {
    // Device port first, Gson second; each call produces a new mapper, whatever the providers
    // return.
    return newInstance(accountDeviceRuntimePortProvider.get(), gsonProvider.get());
  }

  public static ShareFileUpdateListUiMapperPortImpl_Factory create(
      Provider<AccountDeviceRuntimePort> accountDeviceRuntimePortProvider,
      Provider<Gson> gsonProvider) {
    return new ShareFileUpdateListUiMapperPortImpl_Factory(accountDeviceRuntimePortProvider, gsonProvider);
  }

  // Takes the same device port and Gson that NotificationListUiMapperPortImpl_Factory passes on,
  // but no family runtime port, and forwards both unchanged.
  public static ShareFileUpdateListUiMapperPortImpl newInstance(
      AccountDeviceRuntimePort accountDeviceRuntimePort, Gson gson) {
    return new ShareFileUpdateListUiMapperPortImpl(accountDeviceRuntimePort, gson);
  }
}
