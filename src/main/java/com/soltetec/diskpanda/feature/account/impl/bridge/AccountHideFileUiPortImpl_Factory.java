/*
 * Supplies AccountHideFileUiPortImpl for Dagger: get fetches a Gson from the injected provider and
 * builds a new port with it through newInstance, which also accepts a Gson directly.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountHideFileUiPortImpl_Factory implements Factory<AccountHideFileUiPortImpl> {
  private final Provider<Gson> gsonProvider;

  private AccountHideFileUiPortImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountHideFileUiPortImpl get() {
    // Nothing is cached; each call yields a separate port.
    return newInstance(gsonProvider.get());
  }

  public static AccountHideFileUiPortImpl_Factory create(Provider<Gson> gsonProvider) {
    return new AccountHideFileUiPortImpl_Factory(gsonProvider);
  }

  public static AccountHideFileUiPortImpl newInstance(Gson gson) {
    return new AccountHideFileUiPortImpl(gson);
  }
}
