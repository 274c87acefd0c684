/*
 * Dagger factory that builds a VideoPlaybackShareGatewayImpl around a network client, obtained
 * from its provider on each get() and handed on through newInstance.
 */
package com.soltetec.diskpanda.platform;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;

public final class VideoPlaybackShareGatewayImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider networkClientProvider;

  private VideoPlaybackShareGatewayImpl_Factory(
      dagger.internal.Provider networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public VideoPlaybackShareGatewayImpl get() {
    // A new gateway is built per call; a provider that yields another type fails at this cast.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get());
  }

  public static VideoPlaybackShareGatewayImpl_Factory create(
      dagger.internal.Provider networkClientProvider) {
    return new VideoPlaybackShareGatewayImpl_Factory(networkClientProvider);
  }

  public static VideoPlaybackShareGatewayImpl newInstance(FebBoxNetworkClient networkClient) {
    return new VideoPlaybackShareGatewayImpl(networkClient);
  }
}
