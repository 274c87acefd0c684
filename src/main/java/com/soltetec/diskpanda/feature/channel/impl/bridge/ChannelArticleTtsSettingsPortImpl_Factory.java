/*
 * Dagger factory for ChannelArticleTtsSettingsPortImpl. create keeps a provider of
 * ChannelArticleTtsPreferencesRepository, and get() fetches that repository, casts it and passes
 * it through newInstance to the constructor. No built object is stored, so each get() yields a
 * separate settings port.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.ChannelArticleTtsPreferencesRepository;

public final class ChannelArticleTtsSettingsPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider channelArticleTtsPreferencesRepositoryProvider;

  private ChannelArticleTtsSettingsPortImpl_Factory(
      dagger.internal.Provider channelArticleTtsPreferencesRepositoryProvider) {
    this.channelArticleTtsPreferencesRepositoryProvider = channelArticleTtsPreferencesRepositoryProvider;
  }

  /**
   * A provider that yields any other type fails the cast here with ClassCastException before the
   * constructor runs.
   */
  @Override
  public ChannelArticleTtsSettingsPortImpl get() {
    return newInstance((ChannelArticleTtsPreferencesRepository) channelArticleTtsPreferencesRepositoryProvider.get());
  }

  public static ChannelArticleTtsSettingsPortImpl_Factory create(
      dagger.internal.Provider channelArticleTtsPreferencesRepositoryProvider) {
    return new ChannelArticleTtsSettingsPortImpl_Factory(channelArticleTtsPreferencesRepositoryProvider);
  }

  public static ChannelArticleTtsSettingsPortImpl newInstance(
      ChannelArticleTtsPreferencesRepository channelArticleTtsPreferencesRepository) {
    return new ChannelArticleTtsSettingsPortImpl(channelArticleTtsPreferencesRepository);
  }
}
