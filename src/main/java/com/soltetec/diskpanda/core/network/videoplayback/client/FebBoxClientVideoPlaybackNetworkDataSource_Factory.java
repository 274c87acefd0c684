/*
 * Builds FebBoxClientVideoPlaybackNetworkDataSource from a FebBoxNetworkClient and a
 * FebBoxNetworkGroupIdProvider. Both come from providers that get reads again on each call.
 * newInstance skips the providers for callers that already hold both objects.
 */
package com.soltetec.diskpanda.core.network.videoplayback.client;

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient;
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FebBoxClientVideoPlaybackNetworkDataSource_Factory implements Factory {
  private final Provider networkClientProvider;

  private final Provider groupIdProvider;

  private FebBoxClientVideoPlaybackNetworkDataSource_Factory(
      Provider networkClientProvider,
      Provider groupIdProvider) {
    this.networkClientProvider = networkClientProvider;
    this.groupIdProvider = groupIdProvider;
  }

  @Override
  public FebBoxClientVideoPlaybackNetworkDataSource get() {
    // The client is fetched before the group id provider; both results are cast, so a binding of
    // the wrong type throws ClassCastException here.
    return newInstance((FebBoxNetworkClient) networkClientProvider.get(), (FebBoxNetworkGroupIdProvider) groupIdProvider.get());
  }

  public static FebBoxClientVideoPlaybackNetworkDataSource_Factory create(
      Provider networkClientProvider,
      Provider groupIdProvider) {
    return new FebBoxClientVideoPlaybackNetworkDataSource_Factory(networkClientProvider, groupIdProvider);
  }

  /**
   * Parameter types differ, so swapping the two arguments is a compile error.
   */
  public static FebBoxClientVideoPlaybackNetworkDataSource newInstance(
      FebBoxNetworkClient networkClient, FebBoxNetworkGroupIdProvider groupIdProvider) {
    return new FebBoxClientVideoPlaybackNetworkDataSource(networkClient, groupIdProvider);
  }
}
