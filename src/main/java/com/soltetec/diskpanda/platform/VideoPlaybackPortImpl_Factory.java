/*
 * Dagger factory that builds a VideoPlaybackPortImpl around one VideoPlaybackActivityGateway, read
 * from its provider on every get().
 */
package com.soltetec.diskpanda.platform;

public final class VideoPlaybackPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider activityGatewayProvider;

  private VideoPlaybackPortImpl_Factory(
      dagger.internal.Provider activityGatewayProvider) {
    this.activityGatewayProvider = activityGatewayProvider;
  }

  @Override
  public VideoPlaybackPortImpl get() {
    // The provider is read each time, so two calls can wrap different gateway objects if the
    // provider returns new ones.
    return newInstance((VideoPlaybackActivityGateway) activityGatewayProvider.get());
  }

  public static VideoPlaybackPortImpl_Factory create(
      dagger.internal.Provider activityGatewayProvider) {
    return new VideoPlaybackPortImpl_Factory(activityGatewayProvider);
  }

  public static VideoPlaybackPortImpl newInstance(
      VideoPlaybackActivityGateway activityGateway) {
    return new VideoPlaybackPortImpl(activityGateway);
  }
}
