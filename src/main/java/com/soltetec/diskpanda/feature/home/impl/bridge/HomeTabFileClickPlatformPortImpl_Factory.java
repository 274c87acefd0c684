/*
 * Builds HomeTabFileClickPlatformPortImpl for Dagger from three ports: the tab host port, a legacy
 * file-open port and a video-play port. create() stores the three providers. Each get() resolves
 * them in that order and passes them to newInstance(), which calls the constructor.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabHostPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabLegacyFileOpenPlatformPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabVideoPlayPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabFileClickPlatformPortImpl_Factory implements Factory<HomeTabFileClickPlatformPortImpl> {
  /**
   * Resolved on each get() alongside the two platform ports, so the click port receives the host
   * port without this factory holding on to it.
   */
  private final Provider<HomeTabHostPort> hostPortProvider;

  private final Provider<HomeTabLegacyFileOpenPlatformPort> legacyFileOpenPlatformPortProvider;

  private final Provider<HomeTabVideoPlayPlatformPort> videoPlayPlatformPortProvider;

  /**
   * The constructor is private, so a factory comes only through create().
   */
  private HomeTabFileClickPlatformPortImpl_Factory(Provider<HomeTabHostPort> hostPortProvider,
      Provider<HomeTabLegacyFileOpenPlatformPort> legacyFileOpenPlatformPortProvider,
      Provider<HomeTabVideoPlayPlatformPort> videoPlayPlatformPortProvider) {
    this.hostPortProvider = hostPortProvider;
    this.legacyFileOpenPlatformPortProvider = legacyFileOpenPlatformPortProvider;
    this.videoPlayPlatformPortProvider = videoPlayPlatformPortProvider;
  }

  @Override
  public HomeTabFileClickPlatformPortImpl get() {
    // Provider order here must follow newInstance()'s parameter order, hostPort,
    // legacyFileOpenPlatformPort, videoPlayPlatformPort. The three parameters have different
    // types, so a swap fails to compile instead of silently miswiring.
    return newInstance(hostPortProvider.get(), legacyFileOpenPlatformPortProvider.get(), videoPlayPlatformPortProvider.get());
  }

  public static HomeTabFileClickPlatformPortImpl_Factory create(
      Provider<HomeTabHostPort> hostPortProvider,
      Provider<HomeTabLegacyFileOpenPlatformPort> legacyFileOpenPlatformPortProvider,
      Provider<HomeTabVideoPlayPlatformPort> videoPlayPlatformPortProvider) {
    return new HomeTabFileClickPlatformPortImpl_Factory(hostPortProvider, legacyFileOpenPlatformPortProvider, videoPlayPlatformPortProvider);
  }

  /**
   * Builds the click port directly from three resolved ports, without providers.
   */
  public static HomeTabFileClickPlatformPortImpl newInstance(HomeTabHostPort hostPort,
      HomeTabLegacyFileOpenPlatformPort legacyFileOpenPlatformPort,
      HomeTabVideoPlayPlatformPort videoPlayPlatformPort) {
    return new HomeTabFileClickPlatformPortImpl(hostPort, legacyFileOpenPlatformPort, videoPlayPlatformPort);
  }
}
