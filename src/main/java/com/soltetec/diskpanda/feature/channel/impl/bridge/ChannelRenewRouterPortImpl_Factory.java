/*
 * Builds ChannelRenewRouterPortImpl objects around an AccountNavigationPort from the account
 * feature. create wraps the provider, and each get() resolves it and passes the result to
 * newInstance, which runs the constructor, so every call gives a fresh router port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.account.api.bridge.AccountNavigationPort;

public final class ChannelRenewRouterPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider accountNavigationPortProvider;

  private ChannelRenewRouterPortImpl_Factory(
      dagger.internal.Provider accountNavigationPortProvider) {
    this.accountNavigationPortProvider = accountNavigationPortProvider;
  }

  @Override
  public ChannelRenewRouterPortImpl get() {
    // The untyped provider's result is cast here; a binding of another type throws
    // ClassCastException.
    return newInstance((AccountNavigationPort) accountNavigationPortProvider.get());
  }

  public static ChannelRenewRouterPortImpl_Factory create(
      dagger.internal.Provider accountNavigationPortProvider) {
    return new ChannelRenewRouterPortImpl_Factory(accountNavigationPortProvider);
  }

  public static ChannelRenewRouterPortImpl newInstance(
      AccountNavigationPort accountNavigationPort) {
    return new ChannelRenewRouterPortImpl(accountNavigationPort);
  }
}
