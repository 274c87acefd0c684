/*
 * Builds ChannelMsgHintNav3DispatchPlatformPortImpl objects from a ShellNavigationHostPort
 * provider. create stores that provider; each get fetches a ShellNavigationHostPort and passes it
 * to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;
import dagger.internal.Factory;

public final class ChannelMsgHintNav3DispatchPlatformPortImpl_Factory implements Factory<ChannelMsgHintNav3DispatchPlatformPortImpl> {
  /**
   * The provider is kept rather than a host port value, so each get asks it again; any sharing of
   * the host port comes from the provider.
   */
  private final Factory<ShellNavigationHostPort> shellNavigationHostPortProvider;

  private ChannelMsgHintNav3DispatchPlatformPortImpl_Factory(
      Factory<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public ChannelMsgHintNav3DispatchPlatformPortImpl get() {
    return newInstance(shellNavigationHostPortProvider.get());
  }

  public static ChannelMsgHintNav3DispatchPlatformPortImpl_Factory create(
      Factory<ShellNavigationHostPort> shellNavigationHostPortProvider) {
    return new ChannelMsgHintNav3DispatchPlatformPortImpl_Factory(shellNavigationHostPortProvider);
  }

  /**
   * Usable directly when a host port is already held.
   */
  public static ChannelMsgHintNav3DispatchPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new ChannelMsgHintNav3DispatchPlatformPortImpl(shellNavigationHostPort);
  }
}
