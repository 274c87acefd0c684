package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository;

/**
 * Builds ChannelArticleSettingsPortImpl from MiscAppPreferencesRepository. The repository is read
 * from its provider each time get runs.
 */
public final class ChannelArticleSettingsPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 miscAppPreferencesRepositoryProvider;

  private ChannelArticleSettingsPortImpl_Factory(
      hq.e_2 miscAppPreferencesRepositoryProvider) {
    this.miscAppPreferencesRepositoryProvider = miscAppPreferencesRepositoryProvider;
  }

  @Override
  public ChannelArticleSettingsPortImpl get() {
    // A new port wraps the repository on each call.
    return newInstance((MiscAppPreferencesRepository) miscAppPreferencesRepositoryProvider.get());
  }

  public static ChannelArticleSettingsPortImpl_Factory create(
      hq.e_2 miscAppPreferencesRepositoryProvider) {
    return new ChannelArticleSettingsPortImpl_Factory(miscAppPreferencesRepositoryProvider);
  }

  public static ChannelArticleSettingsPortImpl newInstance(
      MiscAppPreferencesRepository miscAppPreferencesRepository) {
    return new ChannelArticleSettingsPortImpl(miscAppPreferencesRepository);
  }
}
