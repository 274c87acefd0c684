/*
 * Dagger factory that builds ChooseMusicListCoverPlatformPortImpl around a
 * UserSessionGraphAccessor taken from a Provider. Each get resolves the accessor and passes it to
 * newInstance, returning a new platform port per call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChooseMusicListCoverPlatformPortImpl_Factory implements Factory<ChooseMusicListCoverPlatformPortImpl> {
  private final Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider;

  private ChooseMusicListCoverPlatformPortImpl_Factory(
      Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
  }

  @Override
  public ChooseMusicListCoverPlatformPortImpl get() {
    return newInstance(userSessionGraphAccessorProvider.get());
  }

  public static ChooseMusicListCoverPlatformPortImpl_Factory create(
      Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider) {
    return new ChooseMusicListCoverPlatformPortImpl_Factory(userSessionGraphAccessorProvider);
  }

  public static ChooseMusicListCoverPlatformPortImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor) {
    // The accessor is passed straight to the constructor with no checks, so any null handling is
    // up to ChooseMusicListCoverPlatformPortImpl.
    return new ChooseMusicListCoverPlatformPortImpl(userSessionGraphAccessor);
  }
}
