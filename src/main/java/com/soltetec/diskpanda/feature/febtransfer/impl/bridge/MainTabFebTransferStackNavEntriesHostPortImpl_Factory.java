/*
 * Builds MainTabFebTransferStackNavEntriesHostPortImpl for Dagger from seven ports: a stack-nav
 * bindings host port plus the icon set, files navigation, downloaded file open, torrent save dir,
 * create transfer and UI feedback platform ports. Every dependency is typed by its api interface,
 * so the component decides which implementations arrive. create captures seven providers. get
 * resolves them all and calls newInstance, which forwards them to the constructor in one fixed
 * order.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferCreateFebTransferPlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferDownloadedFileOpenPlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesNavigationPlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferIconSetPlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferTorrentSaveDirPlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferUiFeedbackPlatformPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainTabFebTransferStackNavEntriesHostPortImpl_Factory implements Factory<MainTabFebTransferStackNavEntriesHostPortImpl> {
  /**
   * The seven provider fields follow the constructor's parameter order. get, create and
   * newInstance all pass values in that same order.
   */
  private final Provider<FebTransferStackNavBindingsHostPort> stackNavBindingsHostPortProvider;

  private final Provider<FebTransferIconSetPlatformPort> iconSetPortProvider;

  private final Provider<FebTransferFilesNavigationPlatformPort> filesNavigationPortProvider;

  private final Provider<FebTransferDownloadedFileOpenPlatformPort> downloadedFileOpenPortProvider;

  private final Provider<FebTransferTorrentSaveDirPlatformPort> torrentSaveDirPortProvider;

  private final Provider<FebTransferCreateFebTransferPlatformPort> createFebTransferPortProvider;

  private final Provider<FebTransferUiFeedbackPlatformPort> uiFeedbackPortProvider;

  /**
   * Private, so components obtain the factory only through create.
   */
  private MainTabFebTransferStackNavEntriesHostPortImpl_Factory(
      Provider<FebTransferStackNavBindingsHostPort> stackNavBindingsHostPortProvider,
      Provider<FebTransferIconSetPlatformPort> iconSetPortProvider,
      Provider<FebTransferFilesNavigationPlatformPort> filesNavigationPortProvider,
      Provider<FebTransferDownloadedFileOpenPlatformPort> downloadedFileOpenPortProvider,
      Provider<FebTransferTorrentSaveDirPlatformPort> torrentSaveDirPortProvider,
      Provider<FebTransferCreateFebTransferPlatformPort> createFebTransferPortProvider,
      Provider<FebTransferUiFeedbackPlatformPort> uiFeedbackPortProvider) {
    this.stackNavBindingsHostPortProvider = stackNavBindingsHostPortProvider;
    this.iconSetPortProvider = iconSetPortProvider;
    this.filesNavigationPortProvider = filesNavigationPortProvider;
    this.downloadedFileOpenPortProvider = downloadedFileOpenPortProvider;
    this.torrentSaveDirPortProvider = torrentSaveDirPortProvider;
    this.createFebTransferPortProvider = createFebTransferPortProvider;
    this.uiFeedbackPortProvider = uiFeedbackPortProvider;
  }

  @Override
  public MainTabFebTransferStackNavEntriesHostPortImpl get() {
    // All seven providers are resolved on each call, left to right, before construction begins. If
    // any provider throws, the constructor never runs and the exception reaches the caller.
    return newInstance(stackNavBindingsHostPortProvider.get(), iconSetPortProvider.get(), filesNavigationPortProvider.get(), downloadedFileOpenPortProvider.get(), torrentSaveDirPortProvider.get(), createFebTransferPortProvider.get(), uiFeedbackPortProvider.get());
  }

  /**
   * Returns a new factory on each call. Each parameter has a distinct Provider type, so arguments
   * given in the wrong order fail to compile instead of wiring the wrong port.
   */
  public static MainTabFebTransferStackNavEntriesHostPortImpl_Factory create(
      Provider<FebTransferStackNavBindingsHostPort> stackNavBindingsHostPortProvider,
      Provider<FebTransferIconSetPlatformPort> iconSetPortProvider,
      Provider<FebTransferFilesNavigationPlatformPort> filesNavigationPortProvider,
      Provider<FebTransferDownloadedFileOpenPlatformPort> downloadedFileOpenPortProvider,
      Provider<FebTransferTorrentSaveDirPlatformPort> torrentSaveDirPortProvider,
      Provider<FebTransferCreateFebTransferPlatformPort> createFebTransferPortProvider,
      Provider<FebTransferUiFeedbackPlatformPort> uiFeedbackPortProvider) {
    return new MainTabFebTransferStackNavEntriesHostPortImpl_Factory(stackNavBindingsHostPortProvider, iconSetPortProvider, filesNavigationPortProvider, downloadedFileOpenPortProvider, torrentSaveDirPortProvider, createFebTransferPortProvider, uiFeedbackPortProvider);
  }

  /**
   * Lets code that already holds the seven ports build the host port without any providers. get
   * goes through this same path.
   */
  public static MainTabFebTransferStackNavEntriesHostPortImpl newInstance(
      FebTransferStackNavBindingsHostPort stackNavBindingsHostPort,
      FebTransferIconSetPlatformPort iconSetPort,
      FebTransferFilesNavigationPlatformPort filesNavigationPort,
      FebTransferDownloadedFileOpenPlatformPort downloadedFileOpenPort,
      FebTransferTorrentSaveDirPlatformPort torrentSaveDirPort,
      FebTransferCreateFebTransferPlatformPort createFebTransferPort,
      FebTransferUiFeedbackPlatformPort uiFeedbackPort) {
    return new MainTabFebTransferStackNavEntriesHostPortImpl(stackNavBindingsHostPort, iconSetPort, filesNavigationPort, downloadedFileOpenPort, torrentSaveDirPort, createFebTransferPort, uiFeedbackPort);
  }
}
