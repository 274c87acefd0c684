/*
 * Supplies FileMoreActionDownloadHandlersFactory to Dagger from seven bridge ports: quality-choice
 * and rule-hint routers, the download and offline platform ports, a coordinator port, a feedback
 * port and a query port. create keeps the providers, get resolves each once in declaration order
 * and newInstance passes them to the constructor. Each get therefore builds a new handlers
 * factory.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadCoordinatorPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadFeedbackPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadOfflinePlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadQueryPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileMoreActionDownloadHandlersFactory_Factory implements Factory {
  /**
   * The quality-choice, rule-hint, offline platform and feedback port types used here are the same
   * ones FileDownloadOrchestrationEngine_Factory takes. A change to those bindings affects both.
   */
  private final Provider chooseDownloadQualityRouterPortProvider;

  private final Provider downloadRuleHintRouterPortProvider;

  private final Provider downloadPlatformPortProvider;

  private final Provider downloadOfflinePortProvider;

  /**
   * The coordinator is taken as a port interface, not as DownloadCoordinator itself. Which class
   * backs it is decided by the binding.
   */
  private final Provider downloadCoordinatorPortProvider;

  private final Provider downloadFeedbackPortProvider;

  private final Provider downloadQueryPortProvider;

  /**
   * The constructor is private, so only create builds this factory. The seven parameters share the
   * raw Provider type, so their order is not checked by the compiler.
   */
  private FileMoreActionDownloadHandlersFactory_Factory(
      Provider chooseDownloadQualityRouterPortProvider,
      Provider downloadRuleHintRouterPortProvider,
      Provider downloadPlatformPortProvider,
      Provider downloadOfflinePortProvider,
      Provider downloadCoordinatorPortProvider,
      Provider downloadFeedbackPortProvider,
      Provider downloadQueryPortProvider) {
    this.chooseDownloadQualityRouterPortProvider = chooseDownloadQualityRouterPortProvider;
    this.downloadRuleHintRouterPortProvider = downloadRuleHintRouterPortProvider;
    this.downloadPlatformPortProvider = downloadPlatformPortProvider;
    this.downloadOfflinePortProvider = downloadOfflinePortProvider;
    this.downloadCoordinatorPortProvider = downloadCoordinatorPortProvider;
    this.downloadFeedbackPortProvider = downloadFeedbackPortProvider;
    this.downloadQueryPortProvider = downloadQueryPortProvider;
  }

  /**
   * Resolves the seven providers once per call, in the order the fields are declared.
   */
  @Override
  public FileMoreActionDownloadHandlersFactory get() {
    // Each cast turns a raw provider result into its port type. A mismatched provider throws
    // ClassCastException here, and a null result reaches the constructor as null.
    return newInstance((ChooseDownloadQualityRouterPort) chooseDownloadQualityRouterPortProvider.get(), (DownloadRuleHintRouterPort) downloadRuleHintRouterPortProvider.get(), (FileMoreActionDownloadPlatformPort) downloadPlatformPortProvider.get(), (FileMoreActionDownloadOfflinePlatformPort) downloadOfflinePortProvider.get(), (FileMoreActionDownloadCoordinatorPort) downloadCoordinatorPortProvider.get(), (FileMoreActionDownloadFeedbackPort) downloadFeedbackPortProvider.get(), (FileMoreActionDownloadQueryPort) downloadQueryPortProvider.get());
  }

  /**
   * Keeps the providers without resolving any. Nothing is read from them until get runs.
   */
  public static FileMoreActionDownloadHandlersFactory_Factory create(
      Provider chooseDownloadQualityRouterPortProvider,
      Provider downloadRuleHintRouterPortProvider,
      Provider downloadPlatformPortProvider,
      Provider downloadOfflinePortProvider,
      Provider downloadCoordinatorPortProvider,
      Provider downloadFeedbackPortProvider,
      Provider downloadQueryPortProvider) {
    return new FileMoreActionDownloadHandlersFactory_Factory(chooseDownloadQualityRouterPortProvider, downloadRuleHintRouterPortProvider, downloadPlatformPortProvider, downloadOfflinePortProvider, downloadCoordinatorPortProvider, downloadFeedbackPortProvider, downloadQueryPortProvider);
  }

  /**
   * Constructs the handlers factory from ready port instances. get goes through here as well, so
   * both paths build it the same way.
   */
  public static FileMoreActionDownloadHandlersFactory newInstance(
      ChooseDownloadQualityRouterPort chooseDownloadQualityRouterPort,
      DownloadRuleHintRouterPort downloadRuleHintRouterPort,
      FileMoreActionDownloadPlatformPort downloadPlatformPort,
      FileMoreActionDownloadOfflinePlatformPort downloadOfflinePort,
      FileMoreActionDownloadCoordinatorPort downloadCoordinatorPort,
      FileMoreActionDownloadFeedbackPort downloadFeedbackPort,
      FileMoreActionDownloadQueryPort downloadQueryPort) {
    return new FileMoreActionDownloadHandlersFactory(chooseDownloadQualityRouterPort, downloadRuleHintRouterPort, downloadPlatformPort, downloadOfflinePort, downloadCoordinatorPort, downloadFeedbackPort, downloadQueryPort);
  }
}
