/*
 * Builds AccountSessionMusicLifecycleHandler for Dagger from a music play widget platform port
 * provider and a music user switch host port provider. Unlike the other factories, get never calls
 * either provider and passes both objects to the handler. Building a handler therefore creates
 * neither port, and any get on them is left to the handler.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.session;

import dagger.internal.Factory;
import dagger.internal.Provider;


public final class AccountSessionMusicLifecycleHandler_Factory implements Factory {
  private final Provider musicPlayWidgetPlatformPortProvider;

  private final Provider musicUserSwitchHostPortProvider;

  private AccountSessionMusicLifecycleHandler_Factory(
      Provider musicPlayWidgetPlatformPortProvider,
      Provider musicUserSwitchHostPortProvider) {
    this.musicPlayWidgetPlatformPortProvider = musicPlayWidgetPlatformPortProvider;
    this.musicUserSwitchHostPortProvider = musicUserSwitchHostPortProvider;
  }

  @Override
  public AccountSessionMusicLifecycleHandler get() {
    // The handler receives the providers themselves, not resolved instances.
    return newInstance(musicPlayWidgetPlatformPortProvider, musicUserSwitchHostPortProvider);
  }

  public static AccountSessionMusicLifecycleHandler_Factory create(
      Provider musicPlayWidgetPlatformPortProvider,
      Provider musicUserSwitchHostPortProvider) {
    return new AccountSessionMusicLifecycleHandler_Factory(musicPlayWidgetPlatformPortProvider, musicUserSwitchHostPortProvider);
  }

  /**
   * The parameters are typed as javax.inject.Provider, so callers may pass any such provider, not
   * only the ones this factory holds.
   */
  public static AccountSessionMusicLifecycleHandler newInstance(
      javax.inject.Provider musicPlayWidgetPlatformPort,
      javax.inject.Provider musicUserSwitchHostPort) {
    return new AccountSessionMusicLifecycleHandler(musicPlayWidgetPlatformPort, musicUserSwitchHostPort);
  }
}
