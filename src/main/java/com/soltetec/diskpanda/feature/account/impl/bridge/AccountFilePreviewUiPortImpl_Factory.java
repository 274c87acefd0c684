package com.soltetec.diskpanda.feature.account.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountFilePreviewIconPlatformPort;

import hq.e_2;

/**
 * Each get() creates a new AccountFilePreviewUiPortImpl from the Gson instance and the icon port
 * supplied at that moment.
 */
public final class AccountFilePreviewUiPortImpl_Factory implements e_2<AccountFilePreviewUiPortImpl> {
  private final e_2<Gson> gsonProvider;

  private final e_2<AccountFilePreviewIconPlatformPort> filePreviewIconPortProvider;

  private AccountFilePreviewUiPortImpl_Factory(e_2<Gson> gsonProvider,
      e_2<AccountFilePreviewIconPlatformPort> filePreviewIconPortProvider) {
    this.gsonProvider = gsonProvider;
    this.filePreviewIconPortProvider = filePreviewIconPortProvider;
  }

  @Override
  public AccountFilePreviewUiPortImpl get() {
    // Gson is read first, then the icon port, matching the newInstance parameter order.
    return newInstance(gsonProvider.get(), filePreviewIconPortProvider.get());
  }

  public static AccountFilePreviewUiPortImpl_Factory create(e_2<Gson> gsonProvider,
      e_2<AccountFilePreviewIconPlatformPort> filePreviewIconPortProvider) {
    return new AccountFilePreviewUiPortImpl_Factory(gsonProvider, filePreviewIconPortProvider);
  }

  /**
   * Direct construction for callers already holding Gson and an icon port.
   */
  public static AccountFilePreviewUiPortImpl newInstance(Gson gson,
      AccountFilePreviewIconPlatformPort accountFilePreviewIconPlatformPort) {
    return new AccountFilePreviewUiPortImpl(gson, accountFilePreviewIconPlatformPort);
  }
}
