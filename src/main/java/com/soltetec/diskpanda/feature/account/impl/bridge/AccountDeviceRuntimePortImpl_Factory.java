package com.soltetec.diskpanda.feature.account.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;

import hq.e_2;

/**
 * Each get() builds a new AccountDeviceRuntimePortImpl from the current Context and network
 * environment.
 */
public final class AccountDeviceRuntimePortImpl_Factory implements e_2<AccountDeviceRuntimePortImpl> {
  private final e_2<Context> contextProvider;

  private final e_2<FebBoxNetworkEnvironment> febBoxNetworkEnvironmentProvider;

  private AccountDeviceRuntimePortImpl_Factory(e_2<Context> contextProvider,
      e_2<FebBoxNetworkEnvironment> febBoxNetworkEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.febBoxNetworkEnvironmentProvider = febBoxNetworkEnvironmentProvider;
  }

  @Override
  public AccountDeviceRuntimePortImpl get() {
    // Context is fetched before the network environment, in the same order newInstance expects
    // them.
    return newInstance(contextProvider.get(), febBoxNetworkEnvironmentProvider.get());
  }

  public static AccountDeviceRuntimePortImpl_Factory create(e_2<Context> contextProvider,
      e_2<FebBoxNetworkEnvironment> febBoxNetworkEnvironmentProvider) {
    return new AccountDeviceRuntimePortImpl_Factory(contextProvider, febBoxNetworkEnvironmentProvider);
  }

  /**
   * Direct construction taking the Context first, then the network environment.
   */
  public static AccountDeviceRuntimePortImpl newInstance(Context context,
      FebBoxNetworkEnvironment febBoxNetworkEnvironment) {
    return new AccountDeviceRuntimePortImpl(context, febBoxNetworkEnvironment);
  }
}
