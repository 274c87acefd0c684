package com.soltetec.diskpanda.feature.channel.impl.bridge;

import com.soltetec.diskpanda.core.data.settings.repository.ThemePreferencesRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileFollowNoticeXPopupPlatformPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelProfileLinkHintPlatformPort;

/**
 * Each get() builds a new ChannelProfileXPopupPortImpl from the theme repository and two platform
 * ports, taken in that order.
 */
public final class ChannelProfileXPopupPortImpl_Factory implements hq.e_2 {
  private final hq.e_2 themePreferencesRepositoryProvider;

  private final hq.e_2 followNoticePlatformPortProvider;

  private final hq.e_2 linkHintPlatformPortProvider;

  private ChannelProfileXPopupPortImpl_Factory(
      hq.e_2 themePreferencesRepositoryProvider,
      hq.e_2 followNoticePlatformPortProvider,
      hq.e_2 linkHintPlatformPortProvider) {
    this.themePreferencesRepositoryProvider = themePreferencesRepositoryProvider;
    this.followNoticePlatformPortProvider = followNoticePlatformPortProvider;
    this.linkHintPlatformPortProvider = linkHintPlatformPortProvider;
  }

  @Override
  public ChannelProfileXPopupPortImpl get() {
    // Each of the three providers is read on every call, so unscoped bindings give every popup
    // port its own dependency instances.
    return newInstance((ThemePreferencesRepository) themePreferencesRepositoryProvider.get(), (ChannelProfileFollowNoticeXPopupPlatformPort) followNoticePlatformPortProvider.get(), (ChannelProfileLinkHintPlatformPort) linkHintPlatformPortProvider.get());
  }

  public static ChannelProfileXPopupPortImpl_Factory create(
      hq.e_2 themePreferencesRepositoryProvider,
      hq.e_2 followNoticePlatformPortProvider,
      hq.e_2 linkHintPlatformPortProvider) {
    return new ChannelProfileXPopupPortImpl_Factory(themePreferencesRepositoryProvider, followNoticePlatformPortProvider, linkHintPlatformPortProvider);
  }

  public static ChannelProfileXPopupPortImpl newInstance(
      ThemePreferencesRepository themePreferencesRepository,
      ChannelProfileFollowNoticeXPopupPlatformPort followNoticePlatformPort,
      ChannelProfileLinkHintPlatformPort linkHintPlatformPort) {
    return new ChannelProfileXPopupPortImpl(themePreferencesRepository, followNoticePlatformPort, linkHintPlatformPort);
  }
}
