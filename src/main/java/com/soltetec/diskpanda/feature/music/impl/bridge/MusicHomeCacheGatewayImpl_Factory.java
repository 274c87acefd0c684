/*
 * Builds MusicHomeCacheGatewayImpl from a UserDataStoreManager and a Gson, each fetched from its
 * own provider. create wires the two providers in once. get resolves both and hands them to
 * newInstance, which callers already holding the objects can also use directly.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicHomeCacheGatewayImpl_Factory implements Factory {
  private final Provider userDataStoreManagerProvider;

  private final Provider gsonProvider;

  private MusicHomeCacheGatewayImpl_Factory(
      Provider userDataStoreManagerProvider, Provider gsonProvider) {
    this.userDataStoreManagerProvider = userDataStoreManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MusicHomeCacheGatewayImpl get() {
    // Java evaluates arguments left to right, so the data store manager is requested before Gson.
    return newInstance((UserDataStoreManager) userDataStoreManagerProvider.get(), (Gson) gsonProvider.get());
  }

  public static MusicHomeCacheGatewayImpl_Factory create(
      Provider userDataStoreManagerProvider, Provider gsonProvider) {
    return new MusicHomeCacheGatewayImpl_Factory(userDataStoreManagerProvider, gsonProvider);
  }

  public static MusicHomeCacheGatewayImpl newInstance(UserDataStoreManager userDataStoreManager,
      Gson gson) {
    return new MusicHomeCacheGatewayImpl(userDataStoreManager, gson);
  }
}
