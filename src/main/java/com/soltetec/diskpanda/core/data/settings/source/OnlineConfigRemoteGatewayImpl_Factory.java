/*
 * Builds an OnlineConfigRemoteGatewayImpl from a single OnlineConfigNetworkDataSource provider.
 * create stores the provider. Each get() call reads it, casts the value and hands it to
 * newInstance, which runs the constructor, so every get() yields a new gateway object.
 */
package com.soltetec.diskpanda.core.data.settings.source;

import com.soltetec.diskpanda.core.network.settings.onlineconfig.datasource.OnlineConfigNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnlineConfigRemoteGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private OnlineConfigRemoteGatewayImpl_Factory(
      Provider networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public OnlineConfigRemoteGatewayImpl get() {
    // A provider value of any other type throws ClassCastException at this cast.
    return newInstance((OnlineConfigNetworkDataSource) networkDataSourceProvider.get());
  }

  public static OnlineConfigRemoteGatewayImpl_Factory create(
      Provider networkDataSourceProvider) {
    return new OnlineConfigRemoteGatewayImpl_Factory(networkDataSourceProvider);
  }

  public static OnlineConfigRemoteGatewayImpl newInstance(
      OnlineConfigNetworkDataSource networkDataSource) {
    return new OnlineConfigRemoteGatewayImpl(networkDataSource);
  }
}
