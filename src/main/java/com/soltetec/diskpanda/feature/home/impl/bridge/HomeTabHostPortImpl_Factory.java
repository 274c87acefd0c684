/*
 * Builds HomeTabHostPortImpl for Dagger from ten collaborators: the directory port, the tab cache
 * coordinator, file and traffic data sources, top-info, traffic-hint and UI ports, the session
 * graph accessor, the transfer status repository and a Gson instance. create() stores one provider
 * for each. Each get() resolves all ten in the fixed order of the fields and passes them to
 * newInstance(), which forwards them to the constructor. The factory keeps only providers, so it
 * holds no shared state between calls.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.account.datasource.TrafficFlowNetworkDataSource;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabDirectoryPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTopInfoConfigPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabTrafficHintPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiPort;
import com.soltetec.diskpanda.feature.home.impl.bridge.cache.HomeTabCacheCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeTabHostPortImpl_Factory implements Factory<HomeTabHostPortImpl> {
  /**
   * Supplies the HomeTabDirectoryPort interface, so the host port depends on the abstraction and
   * not on HomeTabDirectoryPortImpl directly.
   */
  private final Provider<HomeTabDirectoryPort> homeTabDirectoryPortProvider;

  /**
   * Declared as a HomeTabCacheCoordinator provider even though it is named homeTabCacheBridge, and
   * the same name is used throughout this factory.
   */
  private final Provider<HomeTabCacheCoordinator> homeTabCacheBridgeProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<TrafficFlowNetworkDataSource> trafficFlowNetworkDataSourceProvider;

  private final Provider<HomeTabTopInfoConfigPort> homeTabTopInfoConfigPortProvider;

  private final Provider<HomeTabTrafficHintPort> homeTabTrafficHintPortProvider;

  private final Provider<HomeTabUiPort> homeTabUiPortProvider;

  /**
   * Provides the UserSessionGraphAccessor. Because get() reads this provider each time, a port
   * built later receives whatever accessor the provider returns at that moment.
   */
  private final Provider<UserSessionGraphAccessor> graphAccessorProvider;

  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  /**
   * Supplies the Gson instance handed to the host port. Whether ports share one Gson depends on
   * how the provider is bound.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * The constructor is private, so a factory comes only through create(), which takes the ten
   * providers in the same order as the fields.
   */
  private HomeTabHostPortImpl_Factory(Provider<HomeTabDirectoryPort> homeTabDirectoryPortProvider,
      Provider<HomeTabCacheCoordinator> homeTabCacheBridgeProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<TrafficFlowNetworkDataSource> trafficFlowNetworkDataSourceProvider,
      Provider<HomeTabTopInfoConfigPort> homeTabTopInfoConfigPortProvider,
      Provider<HomeTabTrafficHintPort> homeTabTrafficHintPortProvider,
      Provider<HomeTabUiPort> homeTabUiPortProvider,
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider,
      Provider<Gson> gsonProvider) {
    this.homeTabDirectoryPortProvider = homeTabDirectoryPortProvider;
    this.homeTabCacheBridgeProvider = homeTabCacheBridgeProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.trafficFlowNetworkDataSourceProvider = trafficFlowNetworkDataSourceProvider;
    this.homeTabTopInfoConfigPortProvider = homeTabTopInfoConfigPortProvider;
    this.homeTabTrafficHintPortProvider = homeTabTrafficHintPortProvider;
    this.homeTabUiPortProvider = homeTabUiPortProvider;
    this.graphAccessorProvider = graphAccessorProvider;
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HomeTabHostPortImpl get() {
    // Calls all ten providers on every get(), in field order. A failure in any of them stops the
    // host port from being built, and earlier providers will already have been called by then.
    return newInstance(homeTabDirectoryPortProvider.get(), homeTabCacheBridgeProvider.get(), fileCommonDataSourceProvider.get(), trafficFlowNetworkDataSourceProvider.get(), homeTabTopInfoConfigPortProvider.get(), homeTabTrafficHintPortProvider.get(), homeTabUiPortProvider.get(), graphAccessorProvider.get(), transferStatusRepositoryProvider.get(), gsonProvider.get());
  }

  public static HomeTabHostPortImpl_Factory create(
      Provider<HomeTabDirectoryPort> homeTabDirectoryPortProvider,
      Provider<HomeTabCacheCoordinator> homeTabCacheBridgeProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<TrafficFlowNetworkDataSource> trafficFlowNetworkDataSourceProvider,
      Provider<HomeTabTopInfoConfigPort> homeTabTopInfoConfigPortProvider,
      Provider<HomeTabTrafficHintPort> homeTabTrafficHintPortProvider,
      Provider<HomeTabUiPort> homeTabUiPortProvider,
      Provider<UserSessionGraphAccessor> graphAccessorProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider,
      Provider<Gson> gsonProvider) {
    return new HomeTabHostPortImpl_Factory(homeTabDirectoryPortProvider, homeTabCacheBridgeProvider, fileCommonDataSourceProvider, trafficFlowNetworkDataSourceProvider, homeTabTopInfoConfigPortProvider, homeTabTrafficHintPortProvider, homeTabUiPortProvider, graphAccessorProvider, transferStatusRepositoryProvider, gsonProvider);
  }

  /**
   * Builds the host port directly from ten resolved values. Arguments pass through to the
   * constructor unchanged and in the same order, so adding or reordering a dependency means
   * changing the fields, the constructor, create(), get() and this method together.
   */
  public static HomeTabHostPortImpl newInstance(HomeTabDirectoryPort homeTabDirectoryPort,
      HomeTabCacheCoordinator homeTabCacheBridge, FileCommonDataSource fileCommonDataSource,
      TrafficFlowNetworkDataSource trafficFlowNetworkDataSource,
      HomeTabTopInfoConfigPort homeTabTopInfoConfigPort,
      HomeTabTrafficHintPort homeTabTrafficHintPort, HomeTabUiPort homeTabUiPort,
      UserSessionGraphAccessor graphAccessor, TransferStatusRepository transferStatusRepository,
      Gson gson) {
    return new HomeTabHostPortImpl(homeTabDirectoryPort, homeTabCacheBridge, fileCommonDataSource, trafficFlowNetworkDataSource, homeTabTopInfoConfigPort, homeTabTrafficHintPort, homeTabUiPort, graphAccessor, transferStatusRepository, gson);
  }
}
