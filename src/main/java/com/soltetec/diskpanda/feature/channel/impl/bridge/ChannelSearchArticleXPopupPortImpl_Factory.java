/*
 * Builds ChannelSearchArticleXPopupPortImpl objects from a ThemePreferencesRepository provider and
 * a UserProfileStore provider. create stores both, and each get() resolves them, theme repository
 * first, then passes both to newInstance, which constructs a new port on every call.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;

public final class ChannelSearchArticleXPopupPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider themePreferencesRepositoryProvider;

  private final dagger.internal.Provider userProfileStoreProvider;

  private ChannelSearchArticleXPopupPortImpl_Factory(
      dagger.internal.Provider themePreferencesRepositoryProvider,
      dagger.internal.Provider userProfileStoreProvider) {
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public ChannelSearchArticleXPopupPortImpl get() {
    // Both providers are looked up again on each call and cast from their untyped form. A wrong
    // binding type throws ClassCastException here.
    return newInstance((ThemePreferencesRepository) themePreferencesRepositoryProvider.get(), (UserProfileStore) userProfileStoreProvider.get());
  }

  public static ChannelSearchArticleXPopupPortImpl_Factory create(
      dagger.internal.Provider themePreferencesRepositoryProvider,
      dagger.internal.Provider userProfileStoreProvider) {
    return new ChannelSearchArticleXPopupPortImpl_Factory(themePreferencesRepositoryProvider, userProfileStoreProvider);
  }

  /**
   * Builds the port from ready objects without using the providers, creating a fresh instance per
   * call.
   */
  public static ChannelSearchArticleXPopupPortImpl newInstance(
      ThemePreferencesRepository themePreferencesRepository, UserProfileStore userProfileStore) {
    return new ChannelSearchArticleXPopupPortImpl(themePreferencesRepository, userProfileStore);
  }
}
