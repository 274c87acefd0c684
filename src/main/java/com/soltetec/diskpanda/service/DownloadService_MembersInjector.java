/*
 * Fills the fourteen dependency fields of a DownloadService from Dagger providers. create stores
 * one provider per dependency and resolves none of them. injectMembers calls get on each provider
 * in declaration order and hands the result to the matching static setter, which writes the
 * service's field directly. The setters assign without reflection, so those fields must be
 * non-private and reachable from this package. Each setter can also be called on its own to set a
 * single field.
 */
package com.soltetec.diskpanda.service;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository;
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository;
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository;
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository;
import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository;
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository;
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor;
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadNetworkGatewayPort;
import com.soltetec.diskpanda.feature.file.impl.download.DownloadCoordinator;
import com.soltetec.diskpanda.runtime.MobileTransferPolicyCoordinator;

import dagger.MembersInjector;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  /**
   * Providers are held rather than instances, so each injectMembers call asks them again and may
   * receive a new object, depending on how the binding is scoped.
   */
  private final dagger.internal.Provider<DownloadCoordinator> downloadCoordinatorProvider;

  private final dagger.internal.Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider;

  private final dagger.internal.Provider<AccountSessionRepository> accountSessionRepositoryProvider;

  private final dagger.internal.Provider<FebBoxRawHttpClient> febBoxRawHttpClientProvider;

  /**
   * Named without an extra Provider suffix; it supplies CurrentUserUidProvider instances and is
   * not itself the uid provider.
   */
  private final dagger.internal.Provider<CurrentUserUidProvider> currentUserUidProvider;

  private final dagger.internal.Provider<DownloadFileRepository> downloadFileRepositoryProvider;

  private final dagger.internal.Provider<FileDownloadNetworkGatewayPort> fileDownloadNetworkGatewayProvider;

  private final dagger.internal.Provider<OfflineFileRepository> offlineFileRepositoryProvider;

  private final dagger.internal.Provider<MobileTransferPolicyCoordinator> mobileTransferPolicyCoordinatorProvider;

  private final dagger.internal.Provider<TransferPreferencesRepository> transferPreferencesRepositoryProvider;

  private final dagger.internal.Provider<AppStoragePaths> appStoragePathsProvider;

  private final dagger.internal.Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider;

  private final dagger.internal.Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider;

  private final dagger.internal.Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  /**
   * Private, so injectors are made only through create; it stores the providers without calling
   * any of them.
   */
  private DownloadService_MembersInjector(dagger.internal.Provider<DownloadCoordinator> downloadCoordinatorProvider,
      dagger.internal.Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
      dagger.internal.Provider<AccountSessionRepository> accountSessionRepositoryProvider,
      dagger.internal.Provider<FebBoxRawHttpClient> febBoxRawHttpClientProvider,
      dagger.internal.Provider<CurrentUserUidProvider> currentUserUidProvider,
      dagger.internal.Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      dagger.internal.Provider<FileDownloadNetworkGatewayPort> fileDownloadNetworkGatewayProvider,
      dagger.internal.Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      dagger.internal.Provider<MobileTransferPolicyCoordinator> mobileTransferPolicyCoordinatorProvider,
      dagger.internal.Provider<TransferPreferencesRepository> transferPreferencesRepositoryProvider,
      dagger.internal.Provider<AppStoragePaths> appStoragePathsProvider,
      dagger.internal.Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      dagger.internal.Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider,
      dagger.internal.Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    // The fields are final, so the set of providers stays fixed for the injector's whole life.
    this.downloadCoordinatorProvider = downloadCoordinatorProvider;
    this.userSessionGraphAccessorProvider = userSessionGraphAccessorProvider;
    this.accountSessionRepositoryProvider = accountSessionRepositoryProvider;
    this.febBoxRawHttpClientProvider = febBoxRawHttpClientProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.downloadFileRepositoryProvider = downloadFileRepositoryProvider;
    this.fileDownloadNetworkGatewayProvider = fileDownloadNetworkGatewayProvider;
    this.offlineFileRepositoryProvider = offlineFileRepositoryProvider;
    this.mobileTransferPolicyCoordinatorProvider = mobileTransferPolicyCoordinatorProvider;
    this.transferPreferencesRepositoryProvider = transferPreferencesRepositoryProvider;
    this.appStoragePathsProvider = appStoragePathsProvider;
    this.downloadPreferencesRepositoryProvider = downloadPreferencesRepositoryProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and the fields; nothing is resolved
   * until injectMembers runs.
   */
  public static MembersInjector<DownloadService> create(
      dagger.internal.Provider<DownloadCoordinator> downloadCoordinatorProvider,
      dagger.internal.Provider<UserSessionGraphAccessor> userSessionGraphAccessorProvider,
      dagger.internal.Provider<AccountSessionRepository> accountSessionRepositoryProvider,
      dagger.internal.Provider<FebBoxRawHttpClient> febBoxRawHttpClientProvider,
      dagger.internal.Provider<CurrentUserUidProvider> currentUserUidProvider,
      dagger.internal.Provider<DownloadFileRepository> downloadFileRepositoryProvider,
      dagger.internal.Provider<FileDownloadNetworkGatewayPort> fileDownloadNetworkGatewayProvider,
      dagger.internal.Provider<OfflineFileRepository> offlineFileRepositoryProvider,
      dagger.internal.Provider<MobileTransferPolicyCoordinator> mobileTransferPolicyCoordinatorProvider,
      dagger.internal.Provider<TransferPreferencesRepository> transferPreferencesRepositoryProvider,
      dagger.internal.Provider<AppStoragePaths> appStoragePathsProvider,
      dagger.internal.Provider<DownloadPreferencesRepository> downloadPreferencesRepositoryProvider,
      dagger.internal.Provider<ChannelMsgHintRouterPort> channelMsgHintRouterPortProvider,
      dagger.internal.Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new DownloadService_MembersInjector(downloadCoordinatorProvider, userSessionGraphAccessorProvider, accountSessionRepositoryProvider, febBoxRawHttpClientProvider, currentUserUidProvider, downloadFileRepositoryProvider, fileDownloadNetworkGatewayProvider, offlineFileRepositoryProvider, mobileTransferPolicyCoordinatorProvider, transferPreferencesRepositoryProvider, appStoragePathsProvider, downloadPreferencesRepositoryProvider, channelMsgHintRouterPortProvider, userPreferencesRepositoryProvider);
  }

  /**
   * Resolves every provider at this point, in declaration order. A get that throws stops the
   * sequence and leaves the later fields unset, and calling this twice overwrites all fourteen
   * fields.
   */
  @Override
  public void injectMembers(DownloadService instance) {
    // get is called here at injection time, not at construction, so no dependency is created
    // before the service asks for injection.
    injectDownloadCoordinator(instance, downloadCoordinatorProvider.get());
    injectUserSessionGraphAccessor(instance, userSessionGraphAccessorProvider.get());
    injectAccountSessionRepository(instance, accountSessionRepositoryProvider.get());
    injectFebBoxRawHttpClient(instance, febBoxRawHttpClientProvider.get());
    injectCurrentUserUidProvider(instance, currentUserUidProvider.get());
    injectDownloadFileRepository(instance, downloadFileRepositoryProvider.get());
    injectFileDownloadNetworkGateway(instance, fileDownloadNetworkGatewayProvider.get());
    injectOfflineFileRepository(instance, offlineFileRepositoryProvider.get());
    injectMobileTransferPolicyCoordinator(instance, mobileTransferPolicyCoordinatorProvider.get());
    injectTransferPreferencesRepository(instance, transferPreferencesRepositoryProvider.get());
    injectAppStoragePaths(instance, appStoragePathsProvider.get());
    injectDownloadPreferencesRepository(instance, downloadPreferencesRepositoryProvider.get());
    injectChannelMsgHintRouterPort(instance, channelMsgHintRouterPortProvider.get());
    injectUserPreferencesRepository(instance, userPreferencesRepositoryProvider.get());
  }

  /**
   * Writes the coordinator into the service's field as given; there is no null check, so a null
   * argument leaves the field null.
   */
  public static void injectDownloadCoordinator(DownloadService instance,
      DownloadCoordinator downloadCoordinator) {
    instance.downloadCoordinator = downloadCoordinator;
  }

  /**
   * Sets the session graph accessor field; like every setter here, it overwrites any value already
   * present.
   */
  public static void injectUserSessionGraphAccessor(DownloadService instance,
      UserSessionGraphAccessor userSessionGraphAccessor) {
    instance.userSessionGraphAccessor = userSessionGraphAccessor;
  }

  /**
   * Assigns the account session repository; the setter is static, so it needs no injector
   * instance.
   */
  public static void injectAccountSessionRepository(DownloadService instance,
      AccountSessionRepository accountSessionRepository) {
    instance.accountSessionRepository = accountSessionRepository;
  }

  /**
   * Stores the raw HTTP client on the service exactly as passed, replacing any earlier value.
   */
  public static void injectFebBoxRawHttpClient(DownloadService instance,
      FebBoxRawHttpClient febBoxRawHttpClient) {
    instance.febBoxRawHttpClient = febBoxRawHttpClient;
  }

  /**
   * Stores the uid provider instance resolved from currentUserUidProvider, or any instance the
   * caller passes directly.
   */
  public static void injectCurrentUserUidProvider(DownloadService instance,
      CurrentUserUidProvider currentUserUidProvider) {
    instance.currentUserUidProvider = currentUserUidProvider;
  }

  /**
   * Assigns the download file repository field; the call has no other effect on the service.
   */
  public static void injectDownloadFileRepository(DownloadService instance,
      DownloadFileRepository downloadFileRepository) {
    instance.downloadFileRepository = downloadFileRepository;
  }

  /**
   * Sets the field named fileDownloadNetworkGateway; its type is the gateway port interface, so
   * any implementation of that port is accepted.
   */
  public static void injectFileDownloadNetworkGateway(DownloadService instance,
      FileDownloadNetworkGatewayPort fileDownloadNetworkGateway) {
    instance.fileDownloadNetworkGateway = fileDownloadNetworkGateway;
  }

  /**
   * Writes the offline file repository into the service, overwriting whatever was set before.
   */
  public static void injectOfflineFileRepository(DownloadService instance,
      OfflineFileRepository offlineFileRepository) {
    instance.offlineFileRepository = offlineFileRepository;
  }

  /**
   * Assigns the mobile transfer policy coordinator as given, with no validation.
   */
  public static void injectMobileTransferPolicyCoordinator(DownloadService instance,
      MobileTransferPolicyCoordinator mobileTransferPolicyCoordinator) {
    instance.mobileTransferPolicyCoordinator = mobileTransferPolicyCoordinator;
  }

  /**
   * Sets the transfer preferences repository field directly, like the other setters.
   */
  public static void injectTransferPreferencesRepository(DownloadService instance,
      TransferPreferencesRepository transferPreferencesRepository) {
    instance.transferPreferencesRepository = transferPreferencesRepository;
  }

  /**
   * Stores the storage paths object on the service; a repeat call replaces it.
   */
  public static void injectAppStoragePaths(DownloadService instance,
      AppStoragePaths appStoragePaths) {
    instance.appStoragePaths = appStoragePaths;
  }

  /**
   * Assigns the download preferences repository; no check is made that the service has already
   * been created.
   */
  public static void injectDownloadPreferencesRepository(DownloadService instance,
      DownloadPreferencesRepository downloadPreferencesRepository) {
    instance.downloadPreferencesRepository = downloadPreferencesRepository;
  }

  /**
   * Writes the message hint router port into the service field, accepting any implementation of
   * the port.
   */
  public static void injectChannelMsgHintRouterPort(DownloadService instance,
      ChannelMsgHintRouterPort channelMsgHintRouterPort) {
    instance.channelMsgHintRouterPort = channelMsgHintRouterPort;
  }

  /**
   * Sets the user preferences repository, the last field injectMembers fills.
   */
  public static void injectUserPreferencesRepository(DownloadService instance,
      UserPreferencesRepository userPreferencesRepository) {
    instance.userPreferencesRepository = userPreferencesRepository;
  }
}
