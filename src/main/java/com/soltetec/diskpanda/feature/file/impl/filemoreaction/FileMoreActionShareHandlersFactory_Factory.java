/*
 * Supplies FileMoreActionShareHandlersFactory to Dagger from the share and add-file-dialog network
 * data sources, a router port for sharing inner files, the general platform port and the fallback
 * navigation port. create keeps five providers, and get resolves them in order and hands them to
 * newInstance, which calls the constructor. Each get builds a new share handlers factory.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction;

import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource;
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionFallbackNavigatePlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.ShareInnerFileRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMoreActionShareHandlersFactory_Factory implements Factory {
  private final Provider shareNetworkDataSourceProvider;

  private final Provider addFileDialogNetworkDataSourceProvider;

  private final Provider shareInnerFileRouterPortProvider;

  private final Provider fileMoreActionPlatformPortProvider;

  /**
   * The click handlers factory takes the same fallback navigation port type, so both can share one
   * binding.
   */
  private final Provider fallbackNavigatePortProvider;

  /**
   * The constructor is private, so only create builds this factory. All five parameters are raw
   * Providers, so a swapped pair compiles and fails only at get.
   */
  private FileMoreActionShareHandlersFactory_Factory(
      Provider shareNetworkDataSourceProvider,
      Provider addFileDialogNetworkDataSourceProvider,
      Provider shareInnerFileRouterPortProvider,
      Provider fileMoreActionPlatformPortProvider,
      Provider fallbackNavigatePortProvider) {
    this.shareNetworkDataSourceProvider = shareNetworkDataSourceProvider;
    this.addFileDialogNetworkDataSourceProvider = addFileDialogNetworkDataSourceProvider;
    this.shareInnerFileRouterPortProvider = shareInnerFileRouterPortProvider;
    this.fileMoreActionPlatformPortProvider = fileMoreActionPlatformPortProvider;
    this.fallbackNavigatePortProvider = fallbackNavigatePortProvider;
  }

  /**
   * Resolves each of the five providers once per call, in field order. A mismatched type throws
   * ClassCastException at the cast, and a null result reaches the constructor unchanged.
   */
  @Override
  public FileMoreActionShareHandlersFactory get() {
    return newInstance((ShareNetworkDataSource) shareNetworkDataSourceProvider.get(), (AddFileDialogNetworkDataSource) addFileDialogNetworkDataSourceProvider.get(), (ShareInnerFileRouterPort) shareInnerFileRouterPortProvider.get(), (FileMoreActionPlatformPort) fileMoreActionPlatformPortProvider.get(), (FileMoreActionFallbackNavigatePlatformPort) fallbackNavigatePortProvider.get());
  }

  public static FileMoreActionShareHandlersFactory_Factory create(
      Provider shareNetworkDataSourceProvider,
      Provider addFileDialogNetworkDataSourceProvider,
      Provider shareInnerFileRouterPortProvider,
      Provider fileMoreActionPlatformPortProvider,
      Provider fallbackNavigatePortProvider) {
    return new FileMoreActionShareHandlersFactory_Factory(shareNetworkDataSourceProvider, addFileDialogNetworkDataSourceProvider, shareInnerFileRouterPortProvider, fileMoreActionPlatformPortProvider, fallbackNavigatePortProvider);
  }

  /**
   * Constructs the share handlers factory from ready instances, in the same order get passes them.
   */
  public static FileMoreActionShareHandlersFactory newInstance(
      ShareNetworkDataSource shareNetworkDataSource,
      AddFileDialogNetworkDataSource addFileDialogNetworkDataSource,
      ShareInnerFileRouterPort shareInnerFileRouterPort,
      FileMoreActionPlatformPort fileMoreActionPlatformPort,
      FileMoreActionFallbackNavigatePlatformPort fallbackNavigatePort) {
    return new FileMoreActionShareHandlersFactory(shareNetworkDataSource, addFileDialogNetworkDataSource, shareInnerFileRouterPort, fileMoreActionPlatformPort, fallbackNavigatePort);
  }
}
