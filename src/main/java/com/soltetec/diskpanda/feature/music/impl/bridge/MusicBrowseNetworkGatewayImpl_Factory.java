/*
 * Supplies MusicBrowseNetworkGatewayImpl instances from three deferred dependencies: a network
 * data source, a presentation gateway and a Gson instance. create() only captures the three
 * providers, get() resolves each one in turn, and newInstance() passes them to the constructor.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.music.source.MusicBrowsePresentationGateway;
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MusicBrowseNetworkGatewayImpl_Factory implements Factory {
  private final Provider networkDataSourceProvider;

  private final Provider presentationGatewayProvider;

  private final Provider gsonProvider;

  private MusicBrowseNetworkGatewayImpl_Factory(
      Provider networkDataSourceProvider,
      Provider presentationGatewayProvider,
      Provider gsonProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.presentationGatewayProvider = presentationGatewayProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MusicBrowseNetworkGatewayImpl get() {
    // Providers are read left to right in constructor order on each call, so two get() calls make
    // six provider reads and return two separate gateways; the argument order here and in
    // newInstance must keep matching the constructor.
    return newInstance((MusicBrowseNetworkDataSource) networkDataSourceProvider.get(), (MusicBrowsePresentationGateway) presentationGatewayProvider.get(), (Gson) gsonProvider.get());
  }

  public static MusicBrowseNetworkGatewayImpl_Factory create(
      Provider networkDataSourceProvider,
      Provider presentationGatewayProvider,
      Provider gsonProvider) {
    return new MusicBrowseNetworkGatewayImpl_Factory(networkDataSourceProvider, presentationGatewayProvider, gsonProvider);
  }

  public static MusicBrowseNetworkGatewayImpl newInstance(
      MusicBrowseNetworkDataSource networkDataSource, MusicBrowsePresentationGateway presentationGateway,
      Gson gson) {
    return new MusicBrowseNetworkGatewayImpl(networkDataSource, presentationGateway, gson);
  }
}
