package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import hq.e_2;

/**
 * Creates a new ReplaceMusicInfoPlatformPortImpl per get call from the session graph accessor
 * provider.
 */
public final class ReplaceMusicInfoPlatformPortImpl_Factory implements e_2 {
  private final e_2 userSessionGraphAccessorProvider;

  private ReplaceMusicInfoPlatformPortImpl_Factory(
      e_2 userSessionGraphAccessorProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
  }

  @Override
  public ReplaceMusicInfoPlatformPortImpl get() {
    // The accessor is fetched on every call rather than held, so each instance gets whatever the
    // provider returns at that moment.
    return newInstance((UserSessionGraphAccessor) userSessionGraphAccessorProvider.get());
  }

  public static ReplaceMusicInfoPlatformPortImpl_Factory create(
      e_2 userSessionGraphAccessorProvider) {
    return new ReplaceMusicInfoPlatformPortImpl_Factory(userSessionGraphAccessorProvider);
  }

  public static ReplaceMusicInfoPlatformPortImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor) {
    return new ReplaceMusicInfoPlatformPortImpl(userSessionGraphAccessor);
  }
}
