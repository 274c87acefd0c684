/*
 * Builds TorrentContentRouterPortImpl for Dagger from a FebTransferNavLauncherPlatformPort. The
 * port is requested by its api interface, so the component chooses the implementation. create
 * stores the provider, get resolves it, and newInstance constructs the router.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferNavLauncherPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TorrentContentRouterPortImpl_Factory implements Factory<TorrentContentRouterPortImpl> {
  private final Provider<FebTransferNavLauncherPlatformPort> febTransferNavLauncherPlatformPortProvider;

  private TorrentContentRouterPortImpl_Factory(
      Provider<FebTransferNavLauncherPlatformPort> febTransferNavLauncherPlatformPortProvider) {
    this.febTransferNavLauncherPlatformPortProvider = febTransferNavLauncherPlatformPortProvider;
  }

  @Override
  public TorrentContentRouterPortImpl get() {
    // Each call yields a new router, and the launcher port is requested from the provider every
    // time.
    return newInstance(febTransferNavLauncherPlatformPortProvider.get());
  }

  public static TorrentContentRouterPortImpl_Factory create(
      Provider<FebTransferNavLauncherPlatformPort> febTransferNavLauncherPlatformPortProvider) {
    return new TorrentContentRouterPortImpl_Factory(febTransferNavLauncherPlatformPortProvider);
  }

  public static TorrentContentRouterPortImpl newInstance(
      FebTransferNavLauncherPlatformPort febTransferNavLauncherPlatformPort) {
    return new TorrentContentRouterPortImpl(febTransferNavLauncherPlatformPort);
  }
}
