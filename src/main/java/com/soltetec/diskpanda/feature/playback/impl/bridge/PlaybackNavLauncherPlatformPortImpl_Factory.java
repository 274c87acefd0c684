/*
 * Supplies PlaybackNavLauncherPlatformPortImpl to Dagger, built on the shell's
 * ShellNavigationHostPort. The provider stays unresolved until get(). On every call, get() fetches
 * the host port, casts it and constructs a new implementation through newInstance.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackNavLauncherPlatformPortImpl_Factory implements Factory {
  private final Provider shellNavigationHostPortProvider;

  /**
   * Private, so code outside the class obtains a factory only through create().
   */
  private PlaybackNavLauncherPlatformPortImpl_Factory(
      Provider shellNavigationHostPortProvider) {
    this.shellNavigationHostPortProvider = shellNavigationHostPortProvider;
  }

  @Override
  public PlaybackNavLauncherPlatformPortImpl get() {
    return newInstance((ShellNavigationHostPort) shellNavigationHostPortProvider.get());
  }

  public static PlaybackNavLauncherPlatformPortImpl_Factory create(
      Provider shellNavigationHostPortProvider) {
    return new PlaybackNavLauncherPlatformPortImpl_Factory(shellNavigationHostPortProvider);
  }

  public static PlaybackNavLauncherPlatformPortImpl newInstance(
      ShellNavigationHostPort shellNavigationHostPort) {
    return new PlaybackNavLauncherPlatformPortImpl(shellNavigationHostPort);
  }
}
