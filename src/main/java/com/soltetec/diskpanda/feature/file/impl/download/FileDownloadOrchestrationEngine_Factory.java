/*
 * Supplies FileDownloadOrchestrationEngine to Dagger from fourteen dependencies: the Android app
 * context, offline-file and download-preference repositories, storage paths, a current user id
 * source, a locale tag source, a media info DAO, the session graph accessor and six bridge ports
 * for network access, service launch, offline platform work, quality choice, rule hints and
 * feedback. create stores one provider per dependency. get resolves all of them and hands them to
 * newInstance, which only calls the engine constructor. Each get builds a separate engine.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FileDownloadOrchestrationEngine_Factory implements Factory {
  /**
   * Each field holds the provider for one engine constructor parameter. Each is final and set once
   * by the private constructor.
   */
  private final Provider appContextProvider;

  private final Provider offlineFileRepositoryProvider;

  private final Provider appStoragePathsProvider;

  private final Provider currentUserUidProvider;

  private final Provider fileDownloadNetworkGatewayPortProvider;

  private final Provider downloadServiceLauncherPortProvider;

  private final Provider offlineDownloadPlatformPortProvider;

  private final Provider downloadPreferencesRepositoryProvider;

  private final Provider deviceLocaleTagProvider;

  private final Provider mediaInfoDaoProvider;

  private final Provider userSessionGraphAccessorProvider;

  private final Provider chooseDownloadQualityRouterPortProvider;

  private final Provider downloadRuleHintRouterPortProvider;

  private final Provider downloadFeedbackPortProvider;

  /**
   * The constructor is private, so other code builds this factory only through create. Every
   * parameter has the same raw Provider type, so the compiler cannot catch two swapped arguments.
   * A swap shows up only when get runs.
   */
  private FileDownloadOrchestrationEngine_Factory(Provider appContextProvider,
      Provider offlineFileRepositoryProvider,
      Provider appStoragePathsProvider,
      Provider currentUserUidProvider,
      Provider fileDownloadNetworkGatewayPortProvider,
      Provider downloadServiceLauncherPortProvider,
      Provider offlineDownloadPlatformPortProvider,
      Provider downloadPreferencesRepositoryProvider,
      Provider deviceLocaleTagProvider,
      Provider mediaInfoDaoProvider,
      Provider userSessionGraphAccessorProvider,
      Provider chooseDownloadQualityRouterPortProvider,
      Provider downloadRuleHintRouterPortProvider,
      Provider downloadFeedbackPortProvider) {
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

  /**
   * Each call resolves all fourteen providers left to right, once each. Whether the values are
   * shared instances or fresh ones depends on each provider's binding.
   */
  @Override
  public FileDownloadOrchestrationEngine get() {
    // The casts restore the types that the raw Provider fields drop. A provider of the wrong type
    // throws ClassCastException at this line. A provider that returns null passes null through the
    // cast into the engine constructor.
    return newInstance((Context) appContextProvider.get(), (OfflineFileRepository) offlineFileRepositoryProvider.get(), (AppStoragePaths) appStoragePathsProvider.get(), (CurrentUserUidProvider) currentUserUidProvider.get(), (FileDownloadNetworkGatewayPort) fileDownloadNetworkGatewayPortProvider.get(), (FileDownloadServiceLauncherPort) downloadServiceLauncherPortProvider.get(), (FileMoreActionDownloadOfflinePlatformPort) offlineDownloadPlatformPortProvider.get(), (DownloadPreferencesRepository) downloadPreferencesRepositoryProvider.get(), (DeviceLocaleTagProvider) deviceLocaleTagProvider.get(), (MediaInfoDao) mediaInfoDaoProvider.get(), (UserSessionGraphAccessor) userSessionGraphAccessorProvider.get(), (ChooseDownloadQualityRouterPort) chooseDownloadQualityRouterPortProvider.get(), (DownloadRuleHintRouterPort) downloadRuleHintRouterPortProvider.get(), (FileMoreActionDownloadFeedbackPort) downloadFeedbackPortProvider.get());
  }

  /**
   * Takes the providers in the same order that newInstance takes its arguments and keeps them
   * without calling any. Nothing is resolved until get runs.
   */
  public static FileDownloadOrchestrationEngine_Factory create(
      Provider appContextProvider,
      Provider offlineFileRepositoryProvider,
      Provider appStoragePathsProvider,
      Provider currentUserUidProvider,
      Provider fileDownloadNetworkGatewayPortProvider,
      Provider downloadServiceLauncherPortProvider,
      Provider offlineDownloadPlatformPortProvider,
      Provider downloadPreferencesRepositoryProvider,
      Provider deviceLocaleTagProvider,
      Provider mediaInfoDaoProvider,
      Provider userSessionGraphAccessorProvider,
      Provider chooseDownloadQualityRouterPortProvider,
      Provider downloadRuleHintRouterPortProvider,
      Provider downloadFeedbackPortProvider) {
    return new FileDownloadOrchestrationEngine_Factory(appContextProvider, offlineFileRepositoryProvider, appStoragePathsProvider, currentUserUidProvider, fileDownloadNetworkGatewayPortProvider, downloadServiceLauncherPortProvider, offlineDownloadPlatformPortProvider, downloadPreferencesRepositoryProvider, deviceLocaleTagProvider, mediaInfoDaoProvider, userSessionGraphAccessorProvider, chooseDownloadQualityRouterPortProvider, downloadRuleHintRouterPortProvider, downloadFeedbackPortProvider);
  }

  /**
   * Builds an engine directly from ready instances and skips the providers. get routes through
   * this method, so both paths construct the engine the same way.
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
    // Passes every argument straight to the engine constructor in the same order. No null checks
    // or other steps happen in between.
    return new FileDownloadOrchestrationEngine(appContext, offlineFileRepository, appStoragePaths, currentUserUidProvider, fileDownloadNetworkGatewayPort, downloadServiceLauncherPort, offlineDownloadPlatformPort, downloadPreferencesRepository, deviceLocaleTagProvider, mediaInfoDao, userSessionGraphAccessor, chooseDownloadQualityRouterPort, downloadRuleHintRouterPort, downloadFeedbackPort);
  }
}
