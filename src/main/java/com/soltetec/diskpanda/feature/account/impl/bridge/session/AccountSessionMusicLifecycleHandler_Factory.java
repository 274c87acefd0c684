package com.soltetec.diskpanda.feature.account.impl.bridge.session;

import hq.e_2;

import yq.a_2;

/**
 * Unlike the sibling factories, get() hands the handler the providers themselves, so the ports are
 * resolved later by the handler.
 */
public final class AccountSessionMusicLifecycleHandler_Factory implements e_2 {
  private final e_2 musicPlayWidgetPlatformPortProvider;

  private final e_2 musicUserSwitchHostPortProvider;

  private AccountSessionMusicLifecycleHandler_Factory(
      e_2 musicPlayWidgetPlatformPortProvider,
      e_2 musicUserSwitchHostPortProvider) {
    this.musicPlayWidgetPlatformPortProvider = musicPlayWidgetPlatformPortProvider;
    this.musicUserSwitchHostPortProvider = musicUserSwitchHostPortProvider;
  }

  @Override
  public AccountSessionMusicLifecycleHandler get() {
    // The handler receives the providers themselves, not resolved instances.
    return newInstance(musicPlayWidgetPlatformPortProvider, musicUserSwitchHostPortProvider);
  }

  public static AccountSessionMusicLifecycleHandler_Factory create(
      e_2 musicPlayWidgetPlatformPortProvider,
      e_2 musicUserSwitchHostPortProvider) {
    return new AccountSessionMusicLifecycleHandler_Factory(musicPlayWidgetPlatformPortProvider, musicUserSwitchHostPortProvider);
  }

  /**
   * Both parameters are typed a_2, so the two arguments can be swapped without a compile error;
   * keep the order widget port first, user-switch port second.
   */
  public static AccountSessionMusicLifecycleHandler newInstance(
      a_2 musicPlayWidgetPlatformPort,
      a_2 musicUserSwitchHostPort) {
    return new AccountSessionMusicLifecycleHandler(musicPlayWidgetPlatformPort, musicUserSwitchHostPort);
  }
}
