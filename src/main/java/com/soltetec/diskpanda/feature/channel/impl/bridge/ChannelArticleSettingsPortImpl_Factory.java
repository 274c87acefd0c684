/*
 * Dagger factory that wraps one MiscAppPreferencesRepository provider. On each get() it builds a
 * new ChannelArticleSettingsPortImpl around the repository that provider returns. newInstance
 * performs the construction and can be called without a provider.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository;

public final class ChannelArticleSettingsPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider miscAppPreferencesRepositoryProvider;

  private ChannelArticleSettingsPortImpl_Factory(
      dagger.internal.Provider miscAppPreferencesRepositoryProvider) {
    this.miscAppPreferencesRepositoryProvider = miscAppPreferencesRepositoryProvider;
  }

  @Override
  public ChannelArticleSettingsPortImpl get() {
    return newInstance((MiscAppPreferencesRepository) miscAppPreferencesRepositoryProvider.get());
  }

  /**
   * Calls no provider, so creating the factory builds nothing; the repository is first requested
   * when get() runs.
   */
  public static ChannelArticleSettingsPortImpl_Factory create(
      dagger.internal.Provider miscAppPreferencesRepositoryProvider) {
    return new ChannelArticleSettingsPortImpl_Factory(miscAppPreferencesRepositoryProvider);
  }

  public static ChannelArticleSettingsPortImpl newInstance(
      MiscAppPreferencesRepository miscAppPreferencesRepository) {
    return new ChannelArticleSettingsPortImpl(miscAppPreferencesRepository);
  }
}
