package com.soltetec.diskpanda.platform;

/**
 * Builds a VideoPlaybackSessionLauncherImpl. It depends on the same gateway type as
 * VideoPlaybackPortImpl.
 */
public final class VideoPlaybackSessionLauncherImpl_Factory implements hq.e_2 {
  private final hq.e_2 activityGatewayProvider;

  private VideoPlaybackSessionLauncherImpl_Factory(
      hq.e_2 activityGatewayProvider) {
    this.activityGatewayProvider = activityGatewayProvider;
  }

  @Override
  public VideoPlaybackSessionLauncherImpl get() {
    // The gateway is fetched on each get(). Whether both launchers share one gateway depends on
    // its binding.
    return newInstance((VideoPlaybackActivityGateway) activityGatewayProvider.get());
  }

  public static VideoPlaybackSessionLauncherImpl_Factory create(
      hq.e_2 activityGatewayProvider) {
    return new VideoPlaybackSessionLauncherImpl_Factory(activityGatewayProvider);
  }

  public static VideoPlaybackSessionLauncherImpl newInstance(
      VideoPlaybackActivityGateway activityGateway) {
    return new VideoPlaybackSessionLauncherImpl(activityGateway);
  }
}
