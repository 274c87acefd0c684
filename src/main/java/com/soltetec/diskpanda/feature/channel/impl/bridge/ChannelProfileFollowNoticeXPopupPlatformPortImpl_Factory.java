/*
 * Builds ChannelProfileFollowNoticeXPopupPlatformPortImpl objects from a
 * ThemePreferencesRepository provider. create stores the provider; each get fetches a repository
 * and passes it to newInstance, which calls the constructor. No object is kept, so each get
 * returns a new instance.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;
import dagger.internal.Factory;

public final class ChannelProfileFollowNoticeXPopupPlatformPortImpl_Factory implements Factory<ChannelProfileFollowNoticeXPopupPlatformPortImpl> {
  private final Factory<ThemePreferencesRepository> themePreferencesRepositoryProvider;

  /**
   * Private, so the factory can only be obtained through create.
   */
  private ChannelProfileFollowNoticeXPopupPlatformPortImpl_Factory(
      Factory<ThemePreferencesRepository> themePreferencesRepositoryProvider) {
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
  }

  @Override
  public ChannelProfileFollowNoticeXPopupPlatformPortImpl get() {
    // The repository is looked up again on every call rather than once at create time.
    return newInstance(themePreferencesRepositoryProvider.get());
  }

  public static ChannelProfileFollowNoticeXPopupPlatformPortImpl_Factory create(
      Factory<ThemePreferencesRepository> themePreferencesRepositoryProvider) {
    return new ChannelProfileFollowNoticeXPopupPlatformPortImpl_Factory(themePreferencesRepositoryProvider);
  }

  public static ChannelProfileFollowNoticeXPopupPlatformPortImpl newInstance(
      ThemePreferencesRepository themePreferencesRepository) {
    return new ChannelProfileFollowNoticeXPopupPlatformPortImpl(themePreferencesRepository);
  }
}
