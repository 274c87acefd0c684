/*
 * Builds AppRegionSwitchHostPort objects from a MusicPlaybackConnectionHostPort and a
 * DeploymentChannelApplicator. create() stores both providers, and get() resolves them before
 * delegating to newInstance().
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

public final class AppRegionSwitchHostPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider musicPlaybackConnectionHostPortProvider;

  /**
   * DeploymentChannelApplicator has no import, so it is a type in this package.
   */
  private final dagger.internal.Provider deploymentChannelApplicatorProvider;

  private AppRegionSwitchHostPort_Factory(
      dagger.internal.Provider musicPlaybackConnectionHostPortProvider,
      dagger.internal.Provider deploymentChannelApplicatorProvider) {
    this.musicPlaybackConnectionHostPortProvider = musicPlaybackConnectionHostPortProvider;
    this.deploymentChannelApplicatorProvider = deploymentChannelApplicatorProvider;
  }

  @Override
  public AppRegionSwitchHostPort get() {
    // The music connection host is requested before the applicator, and each call builds a
    // separate port.
    return newInstance((MusicPlaybackConnectionHostPort) musicPlaybackConnectionHostPortProvider.get(), (DeploymentChannelApplicator) deploymentChannelApplicatorProvider.get());
  }

  public static AppRegionSwitchHostPort_Factory create(
      dagger.internal.Provider musicPlaybackConnectionHostPortProvider,
      dagger.internal.Provider deploymentChannelApplicatorProvider) {
    // Both parameters are raw Providers, so swapping them compiles and only fails at the cast in
    // get().
    return new AppRegionSwitchHostPort_Factory(musicPlaybackConnectionHostPortProvider, deploymentChannelApplicatorProvider);
  }

  public static AppRegionSwitchHostPort newInstance(
      MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort,
      DeploymentChannelApplicator deploymentChannelApplicator) {
    return new AppRegionSwitchHostPort(musicPlaybackConnectionHostPort, deploymentChannelApplicator);
  }
}
