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

import hq.e_2;

/**
 * Factory for HomeTabHostPortImpl, the widest dependency set in this package, with ten providers
 * covering directory, cache, file data, traffic, top info config, traffic hint, UI, session graph,
 * transfer status and Gson.
 */
public final class HomeTabHostPortImpl_Factory implements e_2<HomeTabHostPortImpl> {
  private final e_2<HomeTabDirectoryPort> homeTabDirectoryPortProvider;

  /**
   * The field is named bridge but provides HomeTabCacheCoordinator, the same type
   * HomeTabDirectoryPortImpl_Factory takes.
   */
  private final e_2<HomeTabCacheCoordinator> homeTabCacheBridgeProvider;

  private final e_2<FileCommonDataSource> fileCommonDataSourceProvider;

  private final e_2<TrafficFlowNetworkDataSource> trafficFlowNetworkDataSourceProvider;

  private final e_2<HomeTabTopInfoConfigPort> homeTabTopInfoConfigPortProvider;

  private final e_2<HomeTabTrafficHintPort> homeTabTrafficHintPortProvider;

  private final e_2<HomeTabUiPort> homeTabUiPortProvider;

  /**
   * Supplies UserSessionGraphAccessor; being held as a provider, it is resolved only when get()
   * runs, not when the factory is built.
   */
  private final e_2<UserSessionGraphAccessor> graphAccessorProvider;

  private final e_2<TransferStatusRepository> transferStatusRepositoryProvider;

  private final e_2<Gson> gsonProvider;

  /**
   * Parameter order here, in create, in get and in newInstance must stay identical; several
   * adjacent parameters are distinct port types, so reordering them breaks compilation rather than
   * silently swapping values.
   */
  private HomeTabHostPortImpl_Factory(e_2<HomeTabDirectoryPort> homeTabDirectoryPortProvider,
      e_2<HomeTabCacheCoordinator> homeTabCacheBridgeProvider,
      e_2<FileCommonDataSource> fileCommonDataSourceProvider,
      e_2<TrafficFlowNetworkDataSource> trafficFlowNetworkDataSourceProvider,
      e_2<HomeTabTopInfoConfigPort> homeTabTopInfoConfigPortProvider,
      e_2<HomeTabTrafficHintPort> homeTabTrafficHintPortProvider,
      e_2<HomeTabUiPort> homeTabUiPortProvider,
      e_2<UserSessionGraphAccessor> graphAccessorProvider,
      e_2<TransferStatusRepository> transferStatusRepositoryProvider,
      e_2<Gson> gsonProvider) {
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
    // Resolves all ten providers in declaration order each time and constructs a new
    // HomeTabHostPortImpl; nothing is cached by this factory.
    return newInstance(homeTabDirectoryPortProvider.get(), homeTabCacheBridgeProvider.get(), fileCommonDataSourceProvider.get(), trafficFlowNetworkDataSourceProvider.get(), homeTabTopInfoConfigPortProvider.get(), homeTabTrafficHintPortProvider.get(), homeTabUiPortProvider.get(), graphAccessorProvider.get(), transferStatusRepositoryProvider.get(), gsonProvider.get());
  }

  /**
   * Public entry that wraps the providers; each call allocates a new factory, unlike the
   * dependency-free factories that share a singleton.
   */
  public static HomeTabHostPortImpl_Factory create(
      e_2<HomeTabDirectoryPort> homeTabDirectoryPortProvider,
      e_2<HomeTabCacheCoordinator> homeTabCacheBridgeProvider,
      e_2<FileCommonDataSource> fileCommonDataSourceProvider,
      e_2<TrafficFlowNetworkDataSource> trafficFlowNetworkDataSourceProvider,
      e_2<HomeTabTopInfoConfigPort> homeTabTopInfoConfigPortProvider,
      e_2<HomeTabTrafficHintPort> homeTabTrafficHintPortProvider,
      e_2<HomeTabUiPort> homeTabUiPortProvider,
      e_2<UserSessionGraphAccessor> graphAccessorProvider,
      e_2<TransferStatusRepository> transferStatusRepositoryProvider,
      e_2<Gson> gsonProvider) {
    return new HomeTabHostPortImpl_Factory(homeTabDirectoryPortProvider, homeTabCacheBridgeProvider, fileCommonDataSourceProvider, trafficFlowNetworkDataSourceProvider, homeTabTopInfoConfigPortProvider, homeTabTrafficHintPortProvider, homeTabUiPortProvider, graphAccessorProvider, transferStatusRepositoryProvider, gsonProvider);
  }

  /**
   * Direct construction from ten resolved dependencies, bypassing the providers; argument order
   * mirrors the HomeTabHostPortImpl constructor.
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
