/*
 * Creates HomeScreenViewModel from five injected dependencies: the directory repository, the
 * directory list repository, the file data source, the navigation item repository and the transfer
 * status repository. Unlike the file-list factories, it implements Factory and takes no call-time
 * arguments, so the whole view model comes from the graph. get reads one value from each provider
 * and hands them to newInstance, which calls the constructor. The constructor is private, so
 * create is the only way to build the factory.
 */
package com.soltetec.diskpanda.compose.ui.main.home;

import com.soltetec.diskpanda.compose.data.repository.NavigationItemRepository;
import com.soltetec.diskpanda.compose.data.repository.TransferStatusRepository;
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource;
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeDirectoryListRepository;
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeDirectoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  /**
   * Providers are stored rather than resolved values. Each get therefore receives whatever each
   * provider returns at that moment, which is a shared or fresh object depending on that binding's
   * scope.
   */
  private final Provider<HomeDirectoryRepository> homeDirectoryRepositoryProvider;

  private final Provider<HomeDirectoryListRepository> homeDirectoryListRepositoryProvider;

  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<NavigationItemRepository> navigationItemRepositoryProvider;

  private final Provider<TransferStatusRepository> transferStatusRepositoryProvider;

  private HomeScreenViewModel_Factory(Provider<HomeDirectoryRepository> homeDirectoryRepositoryProvider,
      Provider<HomeDirectoryListRepository> homeDirectoryListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<NavigationItemRepository> navigationItemRepositoryProvider,
      Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    this.homeDirectoryRepositoryProvider = homeDirectoryRepositoryProvider;
    this.homeDirectoryListRepositoryProvider = homeDirectoryListRepositoryProvider;
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.navigationItemRepositoryProvider = navigationItemRepositoryProvider;
    this.transferStatusRepositoryProvider = transferStatusRepositoryProvider;
  }

  /**
   * Each call constructs a new view model. Keeping one alive across configuration changes is the
   * job of the ViewModel store that calls this.
   */
  @Override
  public HomeScreenViewModel get() {
    return newInstance(homeDirectoryRepositoryProvider.get(), homeDirectoryListRepositoryProvider.get(), fileCommonDataSourceProvider.get(), navigationItemRepositoryProvider.get(), transferStatusRepositoryProvider.get());
  }

  public static HomeScreenViewModel_Factory create(
      Provider<HomeDirectoryRepository> homeDirectoryRepositoryProvider, Provider<HomeDirectoryListRepository> homeDirectoryListRepositoryProvider,
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<NavigationItemRepository> navigationItemRepositoryProvider, Provider<TransferStatusRepository> transferStatusRepositoryProvider) {
    return new HomeScreenViewModel_Factory(homeDirectoryRepositoryProvider, homeDirectoryListRepositoryProvider, fileCommonDataSourceProvider, navigationItemRepositoryProvider, transferStatusRepositoryProvider);
  }

  /**
   * Parameter order must match the HomeScreenViewModel constructor exactly. It is also the order
   * in which get reads the providers.
   */
  public static HomeScreenViewModel newInstance(HomeDirectoryRepository homeDirectoryRepository,
      HomeDirectoryListRepository homeDirectoryListRepository,
      FileCommonDataSource fileCommonDataSource,
      NavigationItemRepository navigationItemRepository, TransferStatusRepository transferStatusRepository) {
    return new HomeScreenViewModel(homeDirectoryRepository, homeDirectoryListRepository, fileCommonDataSource, navigationItemRepository, transferStatusRepository);
  }
}
