/*
 * Dagger factory that builds a VideoPlaybackSessionLauncherImpl around one
 * VideoPlaybackActivityGateway, read from its provider on every get().
 */
package com.soltetec.diskpanda.platform;

public final class VideoPlaybackSessionLauncherImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider activityGatewayProvider;

  private VideoPlaybackSessionLauncherImpl_Factory(
      dagger.internal.Provider activityGatewayProvider) {
    this.activityGatewayProvider = activityGatewayProvider;
  }

  @Override
  public VideoPlaybackSessionLauncherImpl get() {
    // The provider is read each time, so two launchers can wrap different gateway objects if the
    // provider returns new ones.
    return newInstance((VideoPlaybackActivityGateway) activityGatewayProvider.get());
  }

  public static VideoPlaybackSessionLauncherImpl_Factory create(
      dagger.internal.Provider activityGatewayProvider) {
    return new VideoPlaybackSessionLauncherImpl_Factory(activityGatewayProvider);
  }

  public static VideoPlaybackSessionLauncherImpl newInstance(
      VideoPlaybackActivityGateway activityGateway) {
    return new VideoPlaybackSessionLauncherImpl(activityGateway);
  }
}
