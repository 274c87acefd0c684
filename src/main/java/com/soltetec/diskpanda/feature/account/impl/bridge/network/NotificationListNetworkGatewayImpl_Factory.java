/*
 * Builds NotificationListNetworkGatewayImpl objects from a notification list data source and a
 * Gson instance: create stores a provider for each, and get resolves both, data source first, then
 * passes them to newInstance.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.network.account.datasource.NotificationListNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationListNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  /**
   * Must supply a com.google.gson.Gson, or the cast in get throws ClassCastException.
   */
  private final Provider gsonProvider;

  private NotificationListNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider,
      Provider gsonProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationListNetworkGatewayImpl get() {
    // Both providers are read on every call; whether gateways share a Gson depends on how that
    // provider is bound.
    return newInstance((NotificationListNetworkDataSource) networkDataSourceProvider.get(),
        (Gson) gsonProvider.get());
  }

  /**
   * Order is positional: the data source provider comes first, then the Gson provider.
   */
  public static NotificationListNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider,
      Provider gsonProvider) {
    return new NotificationListNetworkGatewayImpl_Factory(networkDataSourceProvider, gsonProvider);
  }

  /**
   * Creates a new gateway from the given data source and Gson.
   */
  public static NotificationListNetworkGatewayImpl newInstance(
      NotificationListNetworkDataSource networkDataSource, Gson gson) {
    return new NotificationListNetworkGatewayImpl(networkDataSource, gson);
  }
}
