/*
 * Builds MusicArtistLocalGatewayImpl objects for Dagger from one deferred UserSessionGraphAccessor
 * source. create() stores the provider without calling it, get() resolves it and hands the result
 * to newInstance(), and newInstance() calls the constructor directly.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicArtistLocalGatewayImpl_Factory implements Factory {
  private final Provider userSessionGraphAccessorProvider;

  private MusicArtistLocalGatewayImpl_Factory(
      Provider userSessionGraphAccessorProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
  }

  @Override
  public MusicArtistLocalGatewayImpl get() {
    // The provider is read again on every call, so each get() returns a new gateway; the cast
    // throws ClassCastException if the provider yields another type.
    return newInstance((UserSessionGraphAccessor) userSessionGraphAccessorProvider.get());
  }

  public static MusicArtistLocalGatewayImpl_Factory create(
      Provider userSessionGraphAccessorProvider) {
    return new MusicArtistLocalGatewayImpl_Factory(userSessionGraphAccessorProvider);
  }

  public static MusicArtistLocalGatewayImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor) {
    return new MusicArtistLocalGatewayImpl(userSessionGraphAccessor);
  }
}
