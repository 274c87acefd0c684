/*
 * Supplies AccountSortCardRuntimePortImpl objects from a card sort preference platform port and a
 * Gson instance. create takes both providers, and get() resolves them and constructs a new
 * instance through newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountCardSortPreferencePlatformPort;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountSortCardRuntimePortImpl_Factory implements Factory<AccountSortCardRuntimePortImpl> {
  private final Factory<AccountCardSortPreferencePlatformPort> cardSortPreferencePlatformPortProvider;

  // Gson comes from the graph rather than being built here, so whatever settings that binding
  // configures apply to this port.
  private final Factory<Gson> gsonProvider;

  private AccountSortCardRuntimePortImpl_Factory(
      Factory<AccountCardSortPreferencePlatformPort> cardSortPreferencePlatformPortProvider,
      Factory<Gson> gsonProvider) {
    this.cardSortPreferencePlatformPortProvider = cardSortPreferencePlatformPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountSortCardRuntimePortImpl get() {
    // The preference port resolves before Gson. Both are fetched on each call, so a new port is
    // built every time.
    return newInstance(cardSortPreferencePlatformPortProvider.get(), gsonProvider.get());
  }

  public static AccountSortCardRuntimePortImpl_Factory create(
      Factory<AccountCardSortPreferencePlatformPort> cardSortPreferencePlatformPortProvider,
      Factory<Gson> gsonProvider) {
    return new AccountSortCardRuntimePortImpl_Factory(cardSortPreferencePlatformPortProvider, gsonProvider);
  }

  public static AccountSortCardRuntimePortImpl newInstance(
      AccountCardSortPreferencePlatformPort cardSortPreferencePlatformPort, Gson gson) {
    return new AccountSortCardRuntimePortImpl(cardSortPreferencePlatformPort, gson);
  }
}
