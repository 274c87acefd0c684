package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;

/**
 * Each get() wraps the toast port from the provider in a new ChannelShareHostPortImpl.
 */
public final class ChannelShareHostPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 channelToastPortProvider;

  private ChannelShareHostPortImpl_Factory(hq.e_2 channelToastPortProvider) {
    this.channelToastPortProvider = channelToastPortProvider;
  }

  @Override
  public ChannelShareHostPortImpl get() {
    // Nothing is cached, so each share host port gets whatever the provider returns at that
    // moment.
    return newInstance((ChannelToastPort) channelToastPortProvider.get());
  }

  public static ChannelShareHostPortImpl_Factory create(
      hq.e_2 channelToastPortProvider) {
    return new ChannelShareHostPortImpl_Factory(channelToastPortProvider);
  }

  public static ChannelShareHostPortImpl newInstance(ChannelToastPort channelToastPort) {
    return new ChannelShareHostPortImpl(channelToastPort);
  }
}
