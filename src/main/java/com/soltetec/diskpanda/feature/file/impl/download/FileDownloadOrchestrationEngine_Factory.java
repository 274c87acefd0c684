package com.soltetec.diskpanda.feature.file.impl.download;

import android.content.Context;

import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider;
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadNetworkGatewayPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadFeedbackPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadOfflinePlatformPort;

import hq.e_2;

/**
 * Builds a FileDownloadOrchestrationEngine from fourteen sources. A new engine is made on every
 * get(), so any single-instance behaviour must come from the caller holding the result.
 */
public final class FileDownloadOrchestrationEngine_Factory implements e_2 {
  private final e_2 appContextProvider;

  private final e_2 offlineFileRepositoryProvider;

  private final e_2 appStoragePathsProvider;

  private final e_2 currentUserUidProvider;

  private final e_2 fileDownloadNetworkGatewayPortProvider;

  private final e_2 downloadServiceLauncherPortProvider;

  private final e_2 offlineDownloadPlatformPortProvider;

  private final e_2 downloadPreferencesRepositoryProvider;

  private final e_2 deviceLocaleTagProvider;

  private final e_2 mediaInfoDaoProvider;

  private final e_2 userSessionGraphAccessorProvider;

  private final e_2 chooseDownloadQualityRouterPortProvider;

  private final e_2 downloadRuleHintRouterPortProvider;

  private final e_2 downloadFeedbackPortProvider;

  /**
   * All fourteen parameters share the type e_2, so the compiler cannot catch two of them being
   * swapped. Their order must stay exactly as it is in create() and in the casts in get(). A swap
   * shows up only as a ClassCastException on the first get().
   */
  private FileDownloadOrchestrationEngine_Factory(e_2 appContextProvider,
      e_2 offlineFileRepositoryProvider,
      e_2 appStoragePathsProvider,
      e_2 currentUserUidProvider,
      e_2 fileDownloadNetworkGatewayPortProvider,
      e_2 downloadServiceLauncherPortProvider,
      e_2 offlineDownloadPlatformPortProvider,
      e_2 downloadPreferencesRepositoryProvider,
      e_2 deviceLocaleTagProvider,
      e_2 mediaInfoDaoProvider,
      e_2 userSessionGraphAccessorProvider,
      e_2 chooseDownloadQualityRouterPortProvider,
      e_2 downloadRuleHintRouterPortProvider,
      e_2 downloadFeedbackPortProvider) {
    // Fields are only stored here and never read until get(), so building this factory has no side
    // effects on the sources.
    this.appContextProvider = appContextProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.fileDownloadNetworkGatewayPortProvider = fileDownloadNetworkGatewayPortProvider;
    this.downloadServiceLauncherPortProvider = downloadServiceLauncherPortProvider;
    this.offlineDownloadPlatformPortProvider = offlineDownloadPlatformPortProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
    this.deviceLocaleTagProvider = deviceLocaleTagProvider;
    this.mediaInfoDaoProvider = mediaInfoDaoProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.chooseDownloadQualityRouterPortProvider = chooseDownloadQualityRouterPortProvider;
    this.downloadRuleHintRouterPortProvider = downloadRuleHintRouterPortProvider;
    this.downloadFeedbackPortProvider = downloadFeedbackPortProvider;
  }

  @Override
  public FileDownloadOrchestrationEngine get() {
    // The argument order here must match the newInstance parameter list one for one. Each source
    // is read again on every call, and a mismatched source fails at its cast. If one source
    // throws, no engine is built, and any sources already read on this call may have made their
    // objects for nothing.
    return newInstance((Context) appContextProvider.get(), (OfflineFileRepository) offlineFileRepositoryProvider.get(), (AppStoragePaths) appStoragePathsProvider.get(), (CurrentUserUidProvider) currentUserUidProvider.get(), (FileDownloadNetworkGatewayPort) fileDownloadNetworkGatewayPortProvider.get(), (FileDownloadServiceLauncherPort) downloadServiceLauncherPortProvider.get(), (FileMoreActionDownloadOfflinePlatformPort) offlineDownloadPlatformPortProvider.get(), (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get(), (DeviceLocaleTagProvider) deviceLocaleTagProvider.get(), (MediaInfoDao) mediaInfoDaoProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (ChooseDownloadQualityRouterPort) chooseDownloadQualityRouterPortProvider.get(), (DownloadRuleHintRouterPort) downloadRuleHintRouterPortProvider.get(), (FileMoreActionDownloadFeedbackPort) downloadFeedbackPortProvider.get());
  }

  /**
   * The fourteen-argument order is the same as the private constructor's. Reordering it in one
   * place and not the other breaks every caller silently at compile time.
   */
  public static FileDownloadOrchestrationEngine_Factory create(
      e_2 appContextProvider,
      e_2 offlineFileRepositoryProvider,
      e_2 appStoragePathsProvider,
      e_2 currentUserUidProvider,
      e_2 fileDownloadNetworkGatewayPortProvider,
      e_2 downloadServiceLauncherPortProvider,
      e_2 offlineDownloadPlatformPortProvider,
      e_2 downloadPreferencesRepositoryProvider,
      e_2 deviceLocaleTagProvider,
      e_2 mediaInfoDaoProvider,
      e_2 userSessionGraphAccessorProvider,
      e_2 chooseDownloadQualityRouterPortProvider,
      e_2 downloadRuleHintRouterPortProvider,
      e_2 downloadFeedbackPortProvider) {
    return new FileDownloadOrchestrationEngine_Factory(appContextProvider, offlineFileRepositoryProvider, appStoragePathsProvider, currentUserUidProvider, fileDownloadNetworkGatewayPortProvider, downloadServiceLauncherPortProvider, offlineDownloadPlatformPortProvider, downloadPreferencesRepositoryProvider, deviceLocaleTagProvider, mediaInfoDaoProvider, userSessionGraphAccessorProvider, chooseDownloadQualityRouterPortProvider, downloadRuleHintRouterPortProvider, downloadFeedbackPortProvider);
  }

  /**
   * Builds the engine straight from concrete dependencies, skipping the stored sources. The
   * parameter types here are what the casts in get() must agree with.
   */
  public static FileDownloadOrchestrationEngine newInstance(Context appContext,
      OfflineFileRepository offlineFileRepository, AppStoragePaths appStoragePaths,
      CurrentUserUidProvider currentUserUidProvider,
      FileDownloadNetworkGatewayPort fileDownloadNetworkGatewayPort,
      FileDownloadServiceLauncherPort downloadServiceLauncherPort,
      FileMoreActionDownloadOfflinePlatformPort offlineDownloadPlatformPort,
      DownloadPreferencesRepository downloadPreferencesRepository,
      DeviceLocaleTagProvider deviceLocaleTagProvider, MediaInfoDao mediaInfoDao,
      UserSessionGraphAccessor userSessionGraphAccessor,
      ChooseDownloadQualityRouterPort chooseDownloadQualityRouterPort,
      DownloadRuleHintRouterPort downloadRuleHintRouterPort,
      FileMoreActionDownloadFeedbackPort downloadFeedbackPort) {
    return new FileDownloadOrchestrationEngine(appContext, offlineFileRepository, appStoragePaths, currentUserUidProvider, fileDownloadNetworkGatewayPort, downloadServiceLauncherPort, offlineDownloadPlatformPort, downloadPreferencesRepository, deviceLocaleTagProvider, mediaInfoDao, userSessionGraphAccessor, chooseDownloadQualityRouterPort, downloadRuleHintRouterPort, downloadFeedbackPort);
  }
}
