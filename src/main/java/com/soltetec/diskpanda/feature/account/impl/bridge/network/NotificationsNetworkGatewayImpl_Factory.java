/*
 * Supplies NotificationsNetworkGatewayImpl objects: create keeps a provider of the notifications
 * data source, and each get reads it and passes the value to newInstance, which builds a new
 * gateway.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network;

import com.soltetec.diskpanda.core.network.account.datasource.NotificationsNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private NotificationsNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public NotificationsNetworkGatewayImpl get() {
    // A binding of the wrong type behind the untyped provider throws ClassCastException at this
    // cast.
    return newInstance((NotificationsNetworkDataSource) networkDataSourceProvider.get());
  }

  public static NotificationsNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new NotificationsNetworkGatewayImpl_Factory(networkDataSourceProvider);
  }

  /**
   * Static, so a gateway can be built without a factory, and each call builds a new one.
   */
  public static NotificationsNetworkGatewayImpl newInstance(
      NotificationsNetworkDataSource networkDataSource) {
    return new NotificationsNetworkGatewayImpl(networkDataSource);
  }
}
