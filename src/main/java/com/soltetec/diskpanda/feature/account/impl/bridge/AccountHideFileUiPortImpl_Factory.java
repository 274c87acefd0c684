package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.google.gson.Gson;

import hq.e_2;

/**
 * Each get() creates a new AccountHideFileUiPortImpl around the Gson instance from its provider.
 */
public final class AccountHideFileUiPortImpl_Factory implements e_2<AccountHideFileUiPortImpl> {
  private final e_2<Gson> gsonProvider;

  private AccountHideFileUiPortImpl_Factory(e_2<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountHideFileUiPortImpl get() {
    return newInstance(gsonProvider.get());
  }

  public static AccountHideFileUiPortImpl_Factory create(e_2<Gson> gsonProvider) {
    return new AccountHideFileUiPortImpl_Factory(gsonProvider);
  }

  public static AccountHideFileUiPortImpl newInstance(Gson gson) {
    return new AccountHideFileUiPortImpl(gson);
  }
}
