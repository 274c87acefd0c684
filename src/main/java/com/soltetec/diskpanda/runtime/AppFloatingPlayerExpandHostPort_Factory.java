/*
 * Produces AppFloatingPlayerExpandHostPort objects for Dagger from an Android Context provider and
 * a video playback port provider. create keeps both providers, and get() pulls one value from each
 * and passes them to newInstance. newInstance calls the constructor with the context first and the
 * playback port second.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.core.navigation.VideoPlaybackPort;

public final class AppFloatingPlayerExpandHostPort_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider videoPlaybackPortProvider;

  private AppFloatingPlayerExpandHostPort_Factory(dagger.internal.Provider contextProvider,
      dagger.internal.Provider videoPlaybackPortProvider) {
    this.contextProvider = contextProvider;
    this.videoPlaybackPortProvider = videoPlaybackPortProvider;
  }

  @Override
  public AppFloatingPlayerExpandHostPort get() {
    // Each call builds a new host port; either cast throws ClassCastException if its provider was
    // bound to another type.
    return newInstance((Context) contextProvider.get(), (VideoPlaybackPort) videoPlaybackPortProvider.get());
  }

  public static AppFloatingPlayerExpandHostPort_Factory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider videoPlaybackPortProvider) {
    return new AppFloatingPlayerExpandHostPort_Factory(contextProvider, videoPlaybackPortProvider);
  }

  public static AppFloatingPlayerExpandHostPort newInstance(Context context,
      VideoPlaybackPort videoPlaybackPort) {
    return new AppFloatingPlayerExpandHostPort(context, videoPlaybackPort);
  }
}
