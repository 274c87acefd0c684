package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort;

/**
 * Factory for AppRegionSwitchHostPort, which takes the music playback connection and the
 * deployment channel applicator.
 */
public final class AppRegionSwitchHostPort_Factory implements hq.e_2 {
  private final hq.e_2 musicPlaybackConnectionHostPortProvider;

  private final hq.e_2 deploymentChannelApplicatorProvider;

  private AppRegionSwitchHostPort_Factory(
      hq.e_2 musicPlaybackConnectionHostPortProvider,
      hq.e_2 deploymentChannelApplicatorProvider) {
    this.musicPlaybackConnectionHostPortProvider = musicPlaybackConnectionHostPortProvider;
    this.deploymentChannelApplicatorProvider = deploymentChannelApplicatorProvider;
  }

  /**
   * Both dependencies are resolved eagerly on each get, unlike AppRuntimeState_Factory, which
   * defers the applicator.
   */
  @Override
  public AppRegionSwitchHostPort get() {
    return newInstance((MusicPlaybackConnectionHostPort) musicPlaybackConnectionHostPortProvider.get(), (DeploymentChannelApplicator) deploymentChannelApplicatorProvider.get());
  }

  public static AppRegionSwitchHostPort_Factory create(
      hq.e_2 musicPlaybackConnectionHostPortProvider,
      hq.e_2 deploymentChannelApplicatorProvider) {
    return new AppRegionSwitchHostPort_Factory(musicPlaybackConnectionHostPortProvider, deploymentChannelApplicatorProvider);
  }

  public static AppRegionSwitchHostPort newInstance(
      MusicPlaybackConnectionHostPort musicPlaybackConnectionHostPort,
      DeploymentChannelApplicator deploymentChannelApplicator) {
    return new AppRegionSwitchHostPort(musicPlaybackConnectionHostPort, deploymentChannelApplicator);
  }
}
