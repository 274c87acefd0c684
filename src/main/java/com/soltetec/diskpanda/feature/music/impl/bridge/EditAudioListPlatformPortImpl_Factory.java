/*
 * Dagger factory that builds EditAudioListPlatformPortImpl from five collaborators: an
 * AudioListSessionPort, a MusicFilePreviewParsePlatformPort, an AudioListPlaybackSyncPort, a
 * MusicOperationsNetworkDataSource and a UserProfileStore. Two of these types are shared with
 * other factories here: AudioListSessionPort also feeds ChooseAudioListCoverPlatformPortImpl, and
 * MusicFilePreviewParsePlatformPort also feeds ChooseMusicListCoverRuntimePortImpl. get resolves
 * all five providers in constructor order and passes them to newInstance, giving a new platform
 * port per call; whether shared types resolve to one object depends on the component's scoping.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListPlaybackSyncPort;
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListSessionPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditAudioListPlatformPortImpl_Factory implements Factory<EditAudioListPlatformPortImpl> {
  private final Provider<AudioListSessionPort> sessionProvider;

  private final Provider<MusicFilePreviewParsePlatformPort> filePreviewParseProvider;

  private final Provider<AudioListPlaybackSyncPort> playbackSyncProvider;

  /**
   * The same data source type also backs CreateMusicListRuntimePortImpl.
   */
  private final Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider;

  /**
   * Supplies the UserProfileStore passed last to the constructor.
   */
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private EditAudioListPlatformPortImpl_Factory(Provider<AudioListSessionPort> sessionProvider,
      Provider<MusicFilePreviewParsePlatformPort> filePreviewParseProvider,
      Provider<AudioListPlaybackSyncPort> playbackSyncProvider,
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.sessionProvider = sessionProvider;
    this.filePreviewParseProvider = filePreviewParseProvider;
    this.playbackSyncProvider = playbackSyncProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public EditAudioListPlatformPortImpl get() {
    // The five providers are queried left to right; an exception from any of them stops
    // construction and discards what earlier providers returned.
    return newInstance(sessionProvider.get(), filePreviewParseProvider.get(), playbackSyncProvider.get(), musicOperationsNetworkDataSourceProvider.get(), userProfileStoreProvider.get());
  }

  public static EditAudioListPlatformPortImpl_Factory create(
      Provider<AudioListSessionPort> sessionProvider,
      Provider<MusicFilePreviewParsePlatformPort> filePreviewParseProvider,
      Provider<AudioListPlaybackSyncPort> playbackSyncProvider,
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new EditAudioListPlatformPortImpl_Factory(sessionProvider, filePreviewParseProvider, playbackSyncProvider, musicOperationsNetworkDataSourceProvider, userProfileStoreProvider);
  }

  /**
   * Parameter order must match the EditAudioListPlatformPortImpl constructor exactly: session,
   * preview parser, playback sync, network data source, user profile store. All five types differ,
   * so a reordering fails to compile rather than silently miswiring.
   */
  public static EditAudioListPlatformPortImpl newInstance(AudioListSessionPort session,
      MusicFilePreviewParsePlatformPort filePreviewParsePort,
      AudioListPlaybackSyncPort playbackSyncPort,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      UserProfileStore userProfileStore) {
    return new EditAudioListPlatformPortImpl(session, filePreviewParsePort, playbackSyncPort, musicOperationsNetworkDataSource, userProfileStore);
  }
}
