/*
 * Dagger members injector that fills seven fields of an already constructed UploadService from
 * seven providers. A caller gets it through create, passing the providers in a fixed positional
 * order, then calls injectMembers on each service instance; the fields stay unset until that call.
 * Each injection takes one value from every provider in turn and writes it through a static inject
 * method, which can also be called alone to set a single field. The providers are the injector's
 * only state, so one instance can inject any number of services.
 */
package com.soltetec.diskpanda.service;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.data.session.AccountSessionRepository;
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferToastPlatformPort;
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadCoordinator;
import com.soltetec.diskpanda.runtime.MobileTransferPolicyCoordinator;

/**
 * The raw Provider and MembersInjector types force unchecked casts, and these suppressions silence
 * the warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UploadService_MembersInjector implements dagger.MembersInjector {
  // Supplies the AccountSessionRepository. get is called once per injectMembers, so whether each
  // service receives a shared or a fresh instance depends on how the provider is bound.
  private final dagger.internal.Provider accountSessionRepositoryProvider;

  // Like the other provider fields, this is read only in injectMembers and cast there to its
  // concrete type, so a provider that returns another type causes ClassCastException at injection
  // time.
  private final dagger.internal.Provider uploadCoordinatorProvider;

  private final dagger.internal.Provider currentUserUidProvider;

  private final dagger.internal.Provider uploadFileRepositoryProvider;

  private final dagger.internal.Provider mobileTransferPolicyCoordinatorProvider;

  private final dagger.internal.Provider channelMsgHintRouterPortProvider;

  private final dagger.internal.Provider febTransferToastPlatformPortProvider;

  // Private, so instances come only through create. Each parameter is stored in its matching field
  // without null checks.
  private UploadService_MembersInjector(
      dagger.internal.Provider accountSessionRepositoryProvider,
      dagger.internal.Provider uploadCoordinatorProvider,
      dagger.internal.Provider currentUserUidProvider,
      dagger.internal.Provider uploadFileRepositoryProvider,
      dagger.internal.Provider mobileTransferPolicyCoordinatorProvider,
      dagger.internal.Provider channelMsgHintRouterPortProvider,
      dagger.internal.Provider febTransferToastPlatformPortProvider) {
    this.accountSessionRepositoryProvider = accountSessionRepositoryProvider;
    this.uploadCoordinatorProvider = uploadCoordinatorProvider;
    this.currentUserUidProvider = currentUserUidProvider;
    this.uploadFileRepositoryProvider = uploadFileRepositoryProvider;
    this.mobileTransferPolicyCoordinatorProvider = mobileTransferPolicyCoordinatorProvider;
    this.channelMsgHintRouterPortProvider = channelMsgHintRouterPortProvider;
    this.febTransferToastPlatformPortProvider = febTransferToastPlatformPortProvider;
  }

  // Argument order matters because the providers are positional and untyped: swapping two of them
  // compiles, but fails with ClassCastException on the first injectMembers.
  public static dagger.MembersInjector create(
      dagger.internal.Provider accountSessionRepositoryProvider,
      dagger.internal.Provider uploadCoordinatorProvider,
      dagger.internal.Provider currentUserUidProvider,
      dagger.internal.Provider uploadFileRepositoryProvider,
      dagger.internal.Provider mobileTransferPolicyCoordinatorProvider,
      dagger.internal.Provider channelMsgHintRouterPortProvider,
      dagger.internal.Provider febTransferToastPlatformPortProvider) {
    return new UploadService_MembersInjector(accountSessionRepositoryProvider, uploadCoordinatorProvider, currentUserUidProvider, uploadFileRepositoryProvider, mobileTransferPolicyCoordinatorProvider, channelMsgHintRouterPortProvider, febTransferToastPlatformPortProvider);
  }

  // Bridge for the raw MembersInjector interface; an argument that is not an UploadService throws
  // ClassCastException before any field is set.
  public void injectMembers(Object instance) {
    injectMembers((UploadService) instance);
  }

  // Fields are set in a fixed order. If a provider's get throws, the fields from earlier lines are
  // already assigned and the later ones stay unchanged.
  public void injectMembers(UploadService instance) {
    injectAccountSessionRepository(instance, (AccountSessionRepository) accountSessionRepositoryProvider.get());
    injectUploadCoordinator(instance, (UploadCoordinator) uploadCoordinatorProvider.get());
    injectCurrentUserUidProvider(instance, (CurrentUserUidProvider) currentUserUidProvider.get());
    injectUploadFileRepository(instance, (UploadFileRepository) uploadFileRepositoryProvider.get());
    injectMobileTransferPolicyCoordinator(instance, (MobileTransferPolicyCoordinator) mobileTransferPolicyCoordinatorProvider.get());
    injectChannelMsgHintRouterPort(instance, (ChannelMsgHintRouterPort) channelMsgHintRouterPortProvider.get());
    injectFebTransferToastPlatformPort(instance, (FebTransferToastPlatformPort) febTransferToastPlatformPortProvider.get());
  }

  // Writes the field directly, so UploadService must make it visible to this package. There is no
  // null check, so a null value is stored as is.
  public static void injectAccountSessionRepository(UploadService instance,
      AccountSessionRepository accountSessionRepository) {
    instance.accountSessionRepository = accountSessionRepository;
  }

  // Follows the same direct-assignment pattern as the other static inject methods, each touching
  // only its own field.
  public static void injectUploadCoordinator(UploadService instance,
      UploadCoordinator uploadCoordinator) {
    instance.uploadCoordinator = uploadCoordinator;
  }

  public static void injectCurrentUserUidProvider(UploadService instance,
      CurrentUserUidProvider currentUserUidProvider) {
    instance.currentUserUidProvider = currentUserUidProvider;
  }

  public static void injectUploadFileRepository(UploadService instance,
      UploadFileRepository uploadFileRepository) {
    instance.uploadFileRepository = uploadFileRepository;
  }

  public static void injectMobileTransferPolicyCoordinator(UploadService instance,
      MobileTransferPolicyCoordinator mobileTransferPolicyCoordinator) {
    instance.mobileTransferPolicyCoordinator = mobileTransferPolicyCoordinator;
  }

  public static void injectChannelMsgHintRouterPort(UploadService instance,
      ChannelMsgHintRouterPort channelMsgHintRouterPort) {
    instance.channelMsgHintRouterPort = channelMsgHintRouterPort;
  }

  public static void injectFebTransferToastPlatformPort(UploadService instance,
      FebTransferToastPlatformPort febTransferToastPlatformPort) {
    instance.febTransferToastPlatformPort = febTransferToastPlatformPort;
  }
}
