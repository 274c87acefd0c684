/*
 * Creates MusicOfflineLocalGatewayImpl objects for Dagger from a provider of
 * UserSessionGraphAccessor. create holds the provider, and get builds a fresh gateway on each
 * call.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class MusicOfflineLocalGatewayImpl_Factory implements Factory {
  private final Provider userSessionGraphAccessorProvider;

  private MusicOfflineLocalGatewayImpl_Factory(
      Provider userSessionGraphAccessorProvider) {
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
  }

  @Override
  public MusicOfflineLocalGatewayImpl get() {
    // The raw Provider returns Object, so the cast is what fixes the type. A provider bound to
    // anything other than UserSessionGraphAccessor fails here, not at create.
    return newInstance((UserSessionGraphAccessor) userSessionGraphAccessorProvider.get());
  }

  public static MusicOfflineLocalGatewayImpl_Factory create(
      Provider userSessionGraphAccessorProvider) {
    return new MusicOfflineLocalGatewayImpl_Factory(userSessionGraphAccessorProvider);
  }

  public static MusicOfflineLocalGatewayImpl newInstance(
      UserSessionGraphAccessor userSessionGraphAccessor) {
    return new MusicOfflineLocalGatewayImpl(userSessionGraphAccessor);
  }
}
