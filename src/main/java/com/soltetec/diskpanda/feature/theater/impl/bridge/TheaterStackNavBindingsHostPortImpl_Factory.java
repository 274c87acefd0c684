/*
 * Builds TheaterStackNavBindingsHostPortImpl from three platform ports: the home recent play port,
 * the folder playback port and the stack nav navigation port. create stores a Provider for each,
 * and get resolves them in that order before passing them to newInstance.
 * TheaterStackNavBindingsAssembler_Factory consumes the resulting host as a concrete class.
 * TheaterStackNavEntriesRegisterHostPortImpl_Factory in turn requires that assembler, which forms
 * a three-step chain within this package.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderPlaybackPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeRecentPlayPlatformPort;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterStackNavNavigationPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TheaterStackNavBindingsHostPortImpl_Factory implements Factory {
  private final Provider homeRecentPlayPortProvider;

  private final Provider folderPlaybackPortProvider;

  private final Provider navigationPlatformPortProvider;

  private TheaterStackNavBindingsHostPortImpl_Factory(
      Provider homeRecentPlayPortProvider,
      Provider folderPlaybackPortProvider,
      Provider navigationPlatformPortProvider) {
    this.homeRecentPlayPortProvider = homeRecentPlayPortProvider;
    this.folderPlaybackPortProvider = folderPlaybackPortProvider;
    this.navigationPlatformPortProvider = navigationPlatformPortProvider;
  }

  @Override
  public TheaterStackNavBindingsHostPortImpl get() {
    // Each call builds a new host. All three ports are cast from raw Provider results, so a
    // mismatched binding fails here with a ClassCastException.
    return newInstance((TheaterHomeRecentPlayPlatformPort) homeRecentPlayPortProvider.get(), (TheaterFolderPlaybackPlatformPort) folderPlaybackPortProvider.get(), (TheaterStackNavNavigationPlatformPort) navigationPlatformPortProvider.get());
  }

  public static TheaterStackNavBindingsHostPortImpl_Factory create(
      Provider homeRecentPlayPortProvider,
      Provider folderPlaybackPortProvider,
      Provider navigationPlatformPortProvider) {
    return new TheaterStackNavBindingsHostPortImpl_Factory(homeRecentPlayPortProvider, folderPlaybackPortProvider, navigationPlatformPortProvider);
  }

  public static TheaterStackNavBindingsHostPortImpl newInstance(
      TheaterHomeRecentPlayPlatformPort homeRecentPlayPort,
      TheaterFolderPlaybackPlatformPort folderPlaybackPort,
      TheaterStackNavNavigationPlatformPort navigationPlatformPort) {
    return new TheaterStackNavBindingsHostPortImpl(homeRecentPlayPort, folderPlaybackPort, navigationPlatformPort);
  }
}
