/*
 * Supplies FileMoreActionClickHandlersFactory to Dagger from twelve dependencies. These are three
 * platform ports for general actions, VIP gating and fallback navigation; the mutation, share and
 * download handler factories, each also supplied by a Factory in this package; and six router
 * ports for edit input, file history, folder cover, moving files, opening with another app and
 * channel message hints. create keeps the providers, get resolves them in order and newInstance
 * calls the constructor. Each get yields a new click handlers factory.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction;

import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.EditInputRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionFallbackNavigatePlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionVipGatePlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.OpenFileWithAppRouterPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMoreActionClickHandlersFactory_Factory implements Factory {
  /**
   * Provides the general FileMoreActionPlatformPort. The mutation and share handler factories take
   * the same port type, so one binding can reach all three.
   */
  private final Provider platformPortProvider;

  private final Provider vipGatePortProvider;

  private final Provider fallbackNavigatePortProvider;

  /**
   * This field and the next two provide concrete handler factory classes from this package rather
   * than bridge ports, and get casts to those classes directly.
   */
  private final Provider mutationHandlersFactoryProvider;

  private final Provider shareHandlersFactoryProvider;

  private final Provider downloadHandlersFactoryProvider;

  /**
   * The remaining five fields provide router ports from the file feature API.
   * channelMsgHintRouterPortProvider is the exception: its port comes from the channel feature
   * API.
   */
  private final Provider editInputRouterPortProvider;

  private final Provider fileHistoryRouterPortProvider;

  private final Provider folderCoverRouterPortProvider;

  private final Provider moveFileRouterPortProvider;

  private final Provider openFileWithAppRouterPortProvider;

  private final Provider channelMsgHintRouterPortProvider;

  /**
   * The constructor is private, so instances come only from create. All twelve parameters are raw
   * Providers, so a swapped pair still compiles and fails only when get casts the values.
   */
  private FileMoreActionClickHandlersFactory_Factory(
      Provider platformPortProvider,
      Provider vipGatePortProvider,
      Provider fallbackNavigatePortProvider,
      Provider mutationHandlersFactoryProvider,
      Provider shareHandlersFactoryProvider,
      Provider downloadHandlersFactoryProvider,
      Provider editInputRouterPortProvider,
      Provider fileHistoryRouterPortProvider,
      Provider folderCoverRouterPortProvider,
      Provider moveFileRouterPortProvider,
      Provider openFileWithAppRouterPortProvider,
      Provider channelMsgHintRouterPortProvider) {
    this.platformPortProvider = platformPortProvider;
    this.vipGatePortProvider = vipGatePortProvider;
    this.fallbackNavigatePortProvider = fallbackNavigatePortProvider;
    this.mutationHandlersFactoryProvider = mutationHandlersFactoryProvider;
    this.shareHandlersFactoryProvider = shareHandlersFactoryProvider;
    this.downloadHandlersFactoryProvider = downloadHandlersFactoryProvider;
    this.editInputRouterPortProvider = editInputRouterPortProvider;
    this.fileHistoryRouterPortProvider = fileHistoryRouterPortProvider;
    this.folderCoverRouterPortProvider = folderCoverRouterPortProvider;
    this.moveFileRouterPortProvider = moveFileRouterPortProvider;
    this.openFileWithAppRouterPortProvider = openFileWithAppRouterPortProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
  }

  /**
   * Resolves all twelve providers once each, in field order, and returns a new click handlers
   * factory on every call.
   */
  @Override
  public FileMoreActionClickHandlersFactory get() {
    // A provider that yields the wrong type throws ClassCastException here. A null result passes
    // through the cast into the constructor unchanged.
    return newInstance((FileMoreActionPlatformPort) platformPortProvider.get(), (FileMoreActionVipGatePlatformPort) vipGatePortProvider.get(), (FileMoreActionFallbackNavigatePlatformPort) fallbackNavigatePortProvider.get(), (FileMoreActionMutationHandlersFactory) mutationHandlersFactoryProvider.get(), (FileMoreActionShareHandlersFactory) shareHandlersFactoryProvider.get(), (FileMoreActionDownloadHandlersFactory) downloadHandlersFactoryProvider.get(), (EditInputRouterPort) editInputRouterPortProvider.get(), (FileHistoryRouterPort) fileHistoryRouterPortProvider.get(), (FolderCoverRouterPort) folderCoverRouterPortProvider.get(), (MoveFileRouterPort) moveFileRouterPortProvider.get(), (OpenFileWithAppRouterPort) openFileWithAppRouterPortProvider.get(), (ChannelMsgHintRouterPort) channelMsgHintRouterPortProvider.get());
  }

  /**
   * Stores the providers without resolving any. Callers must keep the parameter order that
   * newInstance uses.
   */
  public static FileMoreActionClickHandlersFactory_Factory create(
      Provider platformPortProvider,
      Provider vipGatePortProvider,
      Provider fallbackNavigatePortProvider,
      Provider mutationHandlersFactoryProvider,
      Provider shareHandlersFactoryProvider,
      Provider downloadHandlersFactoryProvider,
      Provider editInputRouterPortProvider,
      Provider fileHistoryRouterPortProvider,
      Provider folderCoverRouterPortProvider,
      Provider moveFileRouterPortProvider,
      Provider openFileWithAppRouterPortProvider,
      Provider channelMsgHintRouterPortProvider) {
    return new FileMoreActionClickHandlersFactory_Factory(platformPortProvider, vipGatePortProvider, fallbackNavigatePortProvider, mutationHandlersFactoryProvider, shareHandlersFactoryProvider, downloadHandlersFactoryProvider, editInputRouterPortProvider, fileHistoryRouterPortProvider, folderCoverRouterPortProvider, moveFileRouterPortProvider, openFileWithAppRouterPortProvider, channelMsgHintRouterPortProvider);
  }

  /**
   * Constructs the click handlers factory from already resolved values. get uses this path too, so
   * direct and injected construction behave the same.
   */
  public static FileMoreActionClickHandlersFactory newInstance(
      FileMoreActionPlatformPort platformPort, FileMoreActionVipGatePlatformPort vipGatePort,
      FileMoreActionFallbackNavigatePlatformPort fallbackNavigatePort,
      FileMoreActionMutationHandlersFactory mutationHandlersFactory,
      FileMoreActionShareHandlersFactory shareHandlersFactory,
      FileMoreActionDownloadHandlersFactory downloadHandlersFactory,
      EditInputRouterPort editInputRouterPort, FileHistoryRouterPort fileHistoryRouterPort,
      FolderCoverRouterPort folderCoverRouterPort, MoveFileRouterPort moveFileRouterPort,
      OpenFileWithAppRouterPort openFileWithAppRouterPort,
      ChannelMsgHintRouterPort channelMsgHintRouterPort) {
    // Hands all twelve arguments to the constructor in the order received, with no checks.
    return new FileMoreActionClickHandlersFactory(platformPort, vipGatePort, fallbackNavigatePort, mutationHandlersFactory, shareHandlersFactory, downloadHandlersFactory, editInputRouterPort, fileHistoryRouterPort, folderCoverRouterPort, moveFileRouterPort, openFileWithAppRouterPort, channelMsgHintRouterPort);
  }
}
