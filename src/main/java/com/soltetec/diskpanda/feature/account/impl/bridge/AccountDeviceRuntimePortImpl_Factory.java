/*
 * Constructs AccountDeviceRuntimePortImpl for Dagger: get obtains an Android Context and a
 * FebBoxNetworkEnvironment from two providers and passes both, in constructor order, to
 * newInstance. Nothing but the providers is stored, so each call yields a new port built from
 * whatever the providers return at that moment.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import android.content.Context;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDeviceRuntimePortImpl_Factory implements Factory<AccountDeviceRuntimePortImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<FebBoxNetworkEnvironment> febBoxNetworkEnvironmentProvider;

  private AccountDeviceRuntimePortImpl_Factory(Provider<Context> contextProvider,
      Provider<FebBoxNetworkEnvironment> febBoxNetworkEnvironmentProvider) {
    this.contextProvider = contextProvider;
    this.febBoxNetworkEnvironmentProvider = febBoxNetworkEnvironmentProvider;
  }

  @Override
  public AccountDeviceRuntimePortImpl get() {
    // Java evaluates arguments left to right, so the Context is resolved before the network
    // environment.
    return newInstance(contextProvider.get(), febBoxNetworkEnvironmentProvider.get());
  }

  public static AccountDeviceRuntimePortImpl_Factory create(Provider<Context> contextProvider,
      Provider<FebBoxNetworkEnvironment> febBoxNetworkEnvironmentProvider) {
    return new AccountDeviceRuntimePortImpl_Factory(contextProvider, febBoxNetworkEnvironmentProvider);
  }

  public static AccountDeviceRuntimePortImpl newInstance(Context context,
      FebBoxNetworkEnvironment febBoxNetworkEnvironment) {
    return new AccountDeviceRuntimePortImpl(context, febBoxNetworkEnvironment);
  }
}
