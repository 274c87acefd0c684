/*
 * Builds ReplaceMusicInfoPlatformPortImpl objects from a supplier of UserSessionGraphAccessor.
 * create keeps the supplier, and each get call obtains an accessor and constructs a new port
 * through newInstance.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReplaceMusicInfoPlatformPortImpl_Factory implements Factory {
  private final Provider userSessionGraphAccessorProvider;

  private ReplaceMusicInfoPlatformPortImpl_Factory(
      Provider userSessionGraphAccessorProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
  }

  @Override
  public ReplaceMusicInfoPlatformPortImpl get() {
    // If create received null, this line throws NullPointerException on the first get.
    return newInstance((UserSessionGraphAccessor) userSessionGraphAccessorProvider.get());
  }

  public static ReplaceMusicInfoPlatformPortImpl_Factory create(
      Provider userSessionGraphAccessorProvider) {
    return new ReplaceMusicInfoPlatformPortImpl_Factory(userSessionGraphAccessorProvider);
  }

  /**
   * Callers that already hold an accessor can use this to skip the supplier entirely.
   */
  public static ReplaceMusicInfoPlatformPortImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor) {
    return new ReplaceMusicInfoPlatformPortImpl(userSessionGraphAccessor);
  }
}
