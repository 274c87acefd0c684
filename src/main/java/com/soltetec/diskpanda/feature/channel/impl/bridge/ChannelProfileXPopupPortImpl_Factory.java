/*
 * Builds ChannelProfileXPopupPortImpl objects from three held providers: a
 * ThemePreferencesRepository, a follow-notice popup platform port, and a link-hint platform port.
 * create only records the providers, and each get() resolves all three and hands them to
 * newInstance for a fresh port. The link-hint port is itself of a type whose factory appears
 * above, so its provider may in turn draw on an OnlineConfigStore.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNoticeXPopupPlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileLinkHintPlatformPort;

public final class ChannelProfileXPopupPortImpl_Factory implements dagger.internal.Factory {
  private final dagger.internal.Provider themePreferencesRepositoryProvider;

  private final dagger.internal.Provider followNoticePlatformPortProvider;

  private final dagger.internal.Provider linkHintPlatformPortProvider;

  /**
   * The stored order is theme repository, follow-notice port, then link-hint port, and get() reads
   * the fields back in that same order.
   */
  private ChannelProfileXPopupPortImpl_Factory(
      dagger.internal.Provider themePreferencesRepositoryProvider,
      dagger.internal.Provider followNoticePlatformPortProvider,
      dagger.internal.Provider linkHintPlatformPortProvider) {
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
    this.followNoticePlatformPortProvider = followNoticePlatformPortProvider;
    this.linkHintPlatformPortProvider = linkHintPlatformPortProvider;
  }

  @Override
  public ChannelProfileXPopupPortImpl get() {
    // The three lookups run in constructor order on each call, and each is cast from the untyped
    // provider. A ClassCastException from any one of them stops construction.
    return newInstance((ThemePreferencesRepository) themePreferencesRepositoryProvider.get(), (ChannelProfileFollowNoticeXPopupPlatformPort) followNoticePlatformPortProvider.get(), (ChannelProfileLinkHintPlatformPort) linkHintPlatformPortProvider.get());
  }

  public static ChannelProfileXPopupPortImpl_Factory create(
      dagger.internal.Provider themePreferencesRepositoryProvider,
      dagger.internal.Provider followNoticePlatformPortProvider,
      dagger.internal.Provider linkHintPlatformPortProvider) {
    return new ChannelProfileXPopupPortImpl_Factory(themePreferencesRepositoryProvider, followNoticePlatformPortProvider, linkHintPlatformPortProvider);
  }

  /**
   * Builds a port from ready objects without going through any provider, so a fresh
   * ChannelProfileXPopupPortImpl is built on every call.
   */
  public static ChannelProfileXPopupPortImpl newInstance(
      ThemePreferencesRepository themePreferencesRepository,
      ChannelProfileFollowNoticeXPopupPlatformPort followNoticePlatformPort,
      ChannelProfileLinkHintPlatformPort linkHintPlatformPort) {
    return new ChannelProfileXPopupPortImpl(themePreferencesRepository, followNoticePlatformPort, linkHintPlatformPort);
  }
}
