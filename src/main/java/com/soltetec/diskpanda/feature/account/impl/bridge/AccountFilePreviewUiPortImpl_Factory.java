/*
 * Creates AccountFilePreviewUiPortImpl from a Gson instance and an
 * AccountFilePreviewIconPlatformPort. get resolves the Gson provider first and the icon port
 * second, then passes both to newInstance, which calls the port's constructor in the same order.
 * Both providers are consulted on every call, so no dependency or result is cached inside this
 * factory.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewIconPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountFilePreviewUiPortImpl_Factory implements Factory<AccountFilePreviewUiPortImpl> {
  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the icon port that the UI port is constructed with.
   */
  private final Provider<AccountFilePreviewIconPlatformPort> filePreviewIconPortProvider;

  private AccountFilePreviewUiPortImpl_Factory(Provider<Gson> gsonProvider,
      Provider<AccountFilePreviewIconPlatformPort> filePreviewIconPortProvider) {
    this.gsonProvider = gsonProvider;
    this.filePreviewIconPortProvider = filePreviewIconPortProvider;
  }

  @Override
  public AccountFilePreviewUiPortImpl get() {
    return newInstance(gsonProvider.get(), filePreviewIconPortProvider.get());
  }

  public static AccountFilePreviewUiPortImpl_Factory create(Provider<Gson> gsonProvider,
      Provider<AccountFilePreviewIconPlatformPort> filePreviewIconPortProvider) {
    return new AccountFilePreviewUiPortImpl_Factory(gsonProvider, filePreviewIconPortProvider);
  }

  public static AccountFilePreviewUiPortImpl newInstance(Gson gson,
      AccountFilePreviewIconPlatformPort accountFilePreviewIconPlatformPort) {
    return new AccountFilePreviewUiPortImpl(gson, accountFilePreviewIconPlatformPort);
  }
}
