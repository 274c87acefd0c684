package com.soltetec.diskpanda.feature.file.impl.filemoreaction;

import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadCoordinatorPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadFeedbackPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadOfflinePlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadPlatformPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadQueryPort;

import hq.e_2;

/**
 * Builds a FileMoreActionDownloadHandlersFactory from seven sources, covering routing, platform,
 * offline, coordinator, feedback and query ports. A new instance is made on every get().
 */
public final class FileMoreActionDownloadHandlersFactory_Factory implements e_2 {
  private final e_2 chooseDownloadQualityRouterPortProvider;

  private final e_2 downloadRuleHintRouterPortProvider;

  private final e_2 downloadPlatformPortProvider;

  private final e_2 downloadOfflinePortProvider;

  private final e_2 downloadCoordinatorPortProvider;

  private final e_2 downloadFeedbackPortProvider;

  private final e_2 downloadQueryPortProvider;

  /**
   * Seven e_2 parameters with no type difference between them. Keep their order the same as in
   * create() and the casts in get(), or the mismatch only surfaces as a runtime
   * ClassCastException.
   */
  private FileMoreActionDownloadHandlersFactory_Factory(
      e_2 chooseDownloadQualityRouterPortProvider,
      e_2 downloadRuleHintRouterPortProvider,
      e_2 downloadPlatformPortProvider,
      e_2 downloadOfflinePortProvider,
      e_2 downloadCoordinatorPortProvider,
      e_2 downloadFeedbackPortProvider,
      e_2 downloadQueryPortProvider) {
    this.chooseDownloadQualityRouterPortProvider = chooseDownloadQualityRouterPortProvider;
    this.downloadRuleHintRouterPortProvider = downloadRuleHintRouterPortProvider;
    this.downloadPlatformPortProvider = downloadPlatformPortProvider;
    this.downloadOfflinePortProvider = downloadOfflinePortProvider;
    this.downloadCoordinatorPortProvider = downloadCoordinatorPortProvider;
    this.downloadFeedbackPortProvider = downloadFeedbackPortProvider;
    this.downloadQueryPortProvider = downloadQueryPortProvider;
  }

  @Override
  public FileMoreActionDownloadHandlersFactory get() {
    // Reads all seven sources again on each call. The cast types must line up, in order, with the
    // newInstance parameters.
    return newInstance((ChooseDownloadQualityRouterPort) chooseDownloadQualityRouterPortProvider.get(), (DownloadRuleHintRouterPort) downloadRuleHintRouterPortProvider.get(), (FileMoreActionDownloadPlatformPort) downloadPlatformPortProvider.get(), (FileMoreActionDownloadOfflinePlatformPort) downloadOfflinePortProvider.get(), (FileMoreActionDownloadCoordinatorPort) downloadCoordinatorPortProvider.get(), (FileMoreActionDownloadFeedbackPort) downloadFeedbackPortProvider.get(), (FileMoreActionDownloadQueryPort) downloadQueryPortProvider.get());
  }

  public static FileMoreActionDownloadHandlersFactory_Factory create(
      e_2 chooseDownloadQualityRouterPortProvider,
      e_2 downloadRuleHintRouterPortProvider,
      e_2 downloadPlatformPortProvider,
      e_2 downloadOfflinePortProvider,
      e_2 downloadCoordinatorPortProvider,
      e_2 downloadFeedbackPortProvider,
      e_2 downloadQueryPortProvider) {
    return new FileMoreActionDownloadHandlersFactory_Factory(chooseDownloadQualityRouterPortProvider, downloadRuleHintRouterPortProvider, downloadPlatformPortProvider, downloadOfflinePortProvider, downloadCoordinatorPortProvider, downloadFeedbackPortProvider, downloadQueryPortProvider);
  }

  /**
   * Builds the download handlers factory directly, bypassing the stored sources.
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
