package com.soltetec.diskpanda.platform;

/**
 * Builds a VideoPlaybackPortImpl around a single VideoPlaybackActivityGateway.
 */
public final class VideoPlaybackPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 activityGatewayProvider;

  private VideoPlaybackPortImpl_Factory(
      hq.e_2 activityGatewayProvider) {
    this.activityGatewayProvider = activityGatewayProvider;
  }

  @Override
  public VideoPlaybackPortImpl get() {
    // The provider must yield a VideoPlaybackActivityGateway, or this cast throws.
    return newInstance((VideoPlaybackActivityGateway) activityGatewayProvider.get());
  }

  public static VideoPlaybackPortImpl_Factory create(
      hq.e_2 activityGatewayProvider) {
    return new VideoPlaybackPortImpl_Factory(activityGatewayProvider);
  }

  public static VideoPlaybackPortImpl newInstance(
      VideoPlaybackActivityGateway activityGateway) {
    return new VideoPlaybackPortImpl(activityGateway);
  }
}
