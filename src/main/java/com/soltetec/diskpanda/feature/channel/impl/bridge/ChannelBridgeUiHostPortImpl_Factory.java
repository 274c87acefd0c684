/*
 * Dagger factory that builds a new ChannelBridgeUiHostPortImpl on each get() from the
 * ChannelBridgeUiScopeLoadingPlatformPort its single provider returns; create wraps that provider
 * and newInstance calls the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelBridgeUiScopeLoadingPlatformPort;

public final class ChannelBridgeUiHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider scopeLoadingPlatformPortProvider;

  private ChannelBridgeUiHostPortImpl_Factory(
      dagger.internal.Provider scopeLoadingPlatformPortProvider) {
    this.scopeLoadingPlatformPortProvider = scopeLoadingPlatformPortProvider;
  }

  /**
   * The provider is called only here, not in create, so the platform port is first resolved when
   * get() runs.
   */
  @Override
  public ChannelBridgeUiHostPortImpl get() {
    return newInstance((ChannelBridgeUiScopeLoadingPlatformPort) scopeLoadingPlatformPortProvider.get());
  }

  public static ChannelBridgeUiHostPortImpl_Factory create(
      dagger.internal.Provider scopeLoadingPlatformPortProvider) {
    return new ChannelBridgeUiHostPortImpl_Factory(scopeLoadingPlatformPortProvider);
  }

  public static ChannelBridgeUiHostPortImpl newInstance(
      ChannelBridgeUiScopeLoadingPlatformPort scopeLoadingPlatformPort) {
    return new ChannelBridgeUiHostPortImpl(scopeLoadingPlatformPort);
  }
}
