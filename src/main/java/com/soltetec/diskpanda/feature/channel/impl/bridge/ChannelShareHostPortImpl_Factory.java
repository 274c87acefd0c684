/*
 * Builds ChannelShareHostPortImpl objects around a ChannelToastPort taken from a held provider.
 * create wraps the provider, and each get() resolves it and calls newInstance, so every call
 * constructs a new host port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;

public final class ChannelShareHostPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider channelToastPortProvider;

  private ChannelShareHostPortImpl_Factory(dagger.internal.Provider channelToastPortProvider) {
    this.channelToastPortProvider = channelToastPortProvider;
  }

  @Override
  public ChannelShareHostPortImpl get() {
    // The provider is untyped, so the cast fails with ClassCastException if the bound object is
    // not a ChannelToastPort.
    return newInstance((ChannelToastPort) channelToastPortProvider.get());
  }

  public static ChannelShareHostPortImpl_Factory create(
      dagger.internal.Provider channelToastPortProvider) {
    return new ChannelShareHostPortImpl_Factory(channelToastPortProvider);
  }

  public static ChannelShareHostPortImpl newInstance(ChannelToastPort channelToastPort) {
    return new ChannelShareHostPortImpl(channelToastPort);
  }
}
