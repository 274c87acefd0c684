/*
 * Supplies PlaybackLegacySettingPortImpl to Dagger, built from a PlaybackPreferencesRepository.
 * create() stores the repository provider in a new factory. Each get() call resolves that provider
 * and passes the result to newInstance, which also accepts a repository directly.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.PlaybackPreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlaybackLegacySettingPortImpl_Factory implements Factory {
  private final Provider playbackPreferencesRepositoryProvider;

  private PlaybackLegacySettingPortImpl_Factory(
      Provider playbackPreferencesRepositoryProvider) {
    this.playbackPreferencesRepositoryProvider = playbackPreferencesRepositoryProvider;
  }

  @Override
  public PlaybackLegacySettingPortImpl get() {
    // The raw Provider result is cast to the repository type, so a provider that yields anything
    // else throws ClassCastException here.
    return newInstance((PlaybackPreferencesRepository) playbackPreferencesRepositoryProvider.get());
  }

  public static PlaybackLegacySettingPortImpl_Factory create(
      Provider playbackPreferencesRepositoryProvider) {
    return new PlaybackLegacySettingPortImpl_Factory(playbackPreferencesRepositoryProvider);
  }

  public static PlaybackLegacySettingPortImpl newInstance(
      PlaybackPreferencesRepository playbackPreferencesRepository) {
    return new PlaybackLegacySettingPortImpl(playbackPreferencesRepository);
  }
}
