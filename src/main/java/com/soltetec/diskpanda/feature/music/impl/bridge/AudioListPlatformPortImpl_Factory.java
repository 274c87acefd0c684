/*
 * Produces AudioListPlatformPortImpl for Dagger from four providers: a session port, the music
 * file preview parse port, the music operations network source and the user profile store. All
 * four stay unresolved until get(), which asks each in turn and builds a new platform port.
 * newInstance offers the same construction to a caller that already holds the four objects.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource;
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListSessionPort;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AudioListPlatformPortImpl_Factory implements Factory<AudioListPlatformPortImpl> {
  /**
   * The field names here are shortened, such as sessionProvider and filePreviewParseProvider,
   * while newInstance uses sessionPort and filePreviewParsePlatformPort. They are the same
   * positional arguments, so when editing, match them by position and type, not by name.
   */
  private final Provider<AudioListSessionPort> sessionProvider;

  private final Provider<MusicFilePreviewParsePlatformPort> filePreviewParseProvider;

  private final Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * All four parameter types differ, so a misordered argument anywhere in this class fails to
   * compile instead of wiring the wrong dependency.
   */
  private AudioListPlatformPortImpl_Factory(Provider<AudioListSessionPort> sessionProvider,
      Provider<MusicFilePreviewParsePlatformPort> filePreviewParseProvider,
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    this.sessionProvider = sessionProvider;
    this.filePreviewParseProvider = filePreviewParseProvider;
    this.musicOperationsNetworkDataSourceProvider = musicOperationsNetworkDataSourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public AudioListPlatformPortImpl get() {
    return newInstance(sessionProvider.get(), filePreviewParseProvider.get(), musicOperationsNetworkDataSourceProvider.get(), userProfileStoreProvider.get());
  }

  public static AudioListPlatformPortImpl_Factory create(
      Provider<AudioListSessionPort> sessionProvider,
      Provider<MusicFilePreviewParsePlatformPort> filePreviewParseProvider,
      Provider<MusicOperationsNetworkDataSource> musicOperationsNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new AudioListPlatformPortImpl_Factory(sessionProvider, filePreviewParseProvider, musicOperationsNetworkDataSourceProvider, userProfileStoreProvider);
  }

  public static AudioListPlatformPortImpl newInstance(AudioListSessionPort sessionPort,
      MusicFilePreviewParsePlatformPort filePreviewParsePlatformPort,
      MusicOperationsNetworkDataSource musicOperationsNetworkDataSource,
      UserProfileStore userProfileStore) {
    return new AudioListPlatformPortImpl(sessionPort, filePreviewParsePlatformPort, musicOperationsNetworkDataSource, userProfileStore);
  }
}
