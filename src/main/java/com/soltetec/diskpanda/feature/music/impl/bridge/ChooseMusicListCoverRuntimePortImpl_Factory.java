/*
 * Dagger factory that assembles ChooseMusicListCoverRuntimePortImpl from three collaborators: a
 * ChooseMusicListCoverPlatformPort, a MusicBrowseNetworkGateway and a
 * MusicFilePreviewParsePlatformPort. The platform port type is the one
 * ChooseMusicListCoverPlatformPortImpl_Factory produces, and ChooseMusicListCoverStoreImpl in turn
 * takes the runtime port, so the store, runtime and platform layers are wired through these
 * factories. get resolves the three providers in order and builds a new runtime port each time.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.music.source.MusicBrowseNetworkGateway;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverPlatformPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMusicListCoverRuntimePortImpl_Factory implements Factory<ChooseMusicListCoverRuntimePortImpl> {
  private final Provider<ChooseMusicListCoverPlatformPort> chooseMusicListCoverPlatformPortProvider;

  private final Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider;

  /**
   * The same MusicFilePreviewParsePlatformPort type is also injected into
   * EditAudioListPlatformPortImpl, so one binding serves both places.
   */
  private final Provider<MusicFilePreviewParsePlatformPort> musicFilePreviewParsePlatformPortProvider;

  private ChooseMusicListCoverRuntimePortImpl_Factory(
      Provider<ChooseMusicListCoverPlatformPort> chooseMusicListCoverPlatformPortProvider,
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider,
      Provider<MusicFilePreviewParsePlatformPort> musicFilePreviewParsePlatformPortProvider) {
    this.chooseMusicListCoverPlatformPortProvider = chooseMusicListCoverPlatformPortProvider;
    this.musicBrowseNetworkGatewayProvider = musicBrowseNetworkGatewayProvider;
    this.musicFilePreviewParsePlatformPortProvider = musicFilePreviewParsePlatformPortProvider;
  }

  @Override
  public ChooseMusicListCoverRuntimePortImpl get() {
    // Resolution order is platform port, then gateway, then preview parser, matching the
    // constructor; an exception from any provider aborts construction.
    return newInstance(chooseMusicListCoverPlatformPortProvider.get(), musicBrowseNetworkGatewayProvider.get(), musicFilePreviewParsePlatformPortProvider.get());
  }

  public static ChooseMusicListCoverRuntimePortImpl_Factory create(
      Provider<ChooseMusicListCoverPlatformPort> chooseMusicListCoverPlatformPortProvider,
      Provider<MusicBrowseNetworkGateway> musicBrowseNetworkGatewayProvider,
      Provider<MusicFilePreviewParsePlatformPort> musicFilePreviewParsePlatformPortProvider) {
    return new ChooseMusicListCoverRuntimePortImpl_Factory(chooseMusicListCoverPlatformPortProvider, musicBrowseNetworkGatewayProvider, musicFilePreviewParsePlatformPortProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the runtime port directly;
   * swapping the two port arguments would not compile because their types differ.
   */
  public static ChooseMusicListCoverRuntimePortImpl newInstance(
      ChooseMusicListCoverPlatformPort chooseMusicListCoverPlatformPort,
      MusicBrowseNetworkGateway musicBrowseNetworkGateway,
      MusicFilePreviewParsePlatformPort musicFilePreviewParsePlatformPort) {
    return new ChooseMusicListCoverRuntimePortImpl(chooseMusicListCoverPlatformPort, musicBrowseNetworkGateway, musicFilePreviewParsePlatformPort);
  }
}
