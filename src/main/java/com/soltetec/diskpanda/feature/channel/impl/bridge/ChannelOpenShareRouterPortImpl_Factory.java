/*
 * Builds ChannelOpenShareRouterPortImpl objects around an OpenShareRouterPort from the share
 * feature API. create keeps the provider; each get fetches an OpenShareRouterPort and passes it
 * through newInstance to the constructor.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareRouterPort;
import dagger.internal.Factory;

public final class ChannelOpenShareRouterPortImpl_Factory implements Factory<ChannelOpenShareRouterPortImpl> {
  private final Factory<OpenShareRouterPort> openShareRouterPortProvider;

  private ChannelOpenShareRouterPortImpl_Factory(
      Factory<OpenShareRouterPort> openShareRouterPortProvider) {
    this.openShareRouterPortProvider = openShareRouterPortProvider;
  }

  @Override
  public ChannelOpenShareRouterPortImpl get() {
    // A new ChannelOpenShareRouterPortImpl is made per call; whether the wrapped router is shared
    // depends on the provider.
    return newInstance(openShareRouterPortProvider.get());
  }

  public static ChannelOpenShareRouterPortImpl_Factory create(
      Factory<OpenShareRouterPort> openShareRouterPortProvider) {
    return new ChannelOpenShareRouterPortImpl_Factory(openShareRouterPortProvider);
  }

  public static ChannelOpenShareRouterPortImpl newInstance(
      OpenShareRouterPort openShareRouterPort) {
    return new ChannelOpenShareRouterPortImpl(openShareRouterPort);
  }
}
