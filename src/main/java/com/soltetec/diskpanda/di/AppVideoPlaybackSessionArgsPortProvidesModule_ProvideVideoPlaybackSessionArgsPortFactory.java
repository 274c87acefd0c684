/*
 * Provides the VideoPlaybackSessionArgsPort through the
 * AppVideoPlaybackSessionArgsPortProvidesModule singleton. Nothing is injected, so one factory
 * instance, kept in InstanceHolder, serves every create() call.
 */
package com.soltetec.diskpanda.di;

import com.soltetec.diskpanda.feature.playback.api.navigation.VideoPlaybackSessionArgsPort;

import dagger.internal.Factory;

public final class AppVideoPlaybackSessionArgsPortProvidesModule_ProvideVideoPlaybackSessionArgsPortFactory implements Factory {
  @Override
  public VideoPlaybackSessionArgsPort get() {
    return provideVideoPlaybackSessionArgsPort();
  }

  public static AppVideoPlaybackSessionArgsPortProvidesModule_ProvideVideoPlaybackSessionArgsPortFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPlaybackSessionArgsPort provideVideoPlaybackSessionArgsPort() {
    VideoPlaybackSessionArgsPort port = AppVideoPlaybackSessionArgsPortProvidesModule.INSTANCE.provideVideoPlaybackSessionArgsPort();
    // A null port from the module fails here with NullPointerException instead of reaching the
    // places it is injected.
    dagger.internal.Preconditions.checkNotNullFromProvides(port);
    return port;
  }

  /**
   * JVM class initialization builds INSTANCE once, on first access.
   */
  public static final class InstanceHolder {
    static final AppVideoPlaybackSessionArgsPortProvidesModule_ProvideVideoPlaybackSessionArgsPortFactory INSTANCE = new AppVideoPlaybackSessionArgsPortProvidesModule_ProvideVideoPlaybackSessionArgsPortFactory();

    private InstanceHolder() {}
  }
}
