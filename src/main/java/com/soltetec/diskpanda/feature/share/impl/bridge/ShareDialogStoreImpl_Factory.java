/*
 * Supplies Dagger with ShareDialogStoreImpl objects. Each one depends on three repositories
 * (dialog, members and links) and three ports (user session, link display and refresh events). The
 * six providers are stored once by create(). Each get() then asks every provider for a value in
 * declaration order and passes all six through newInstance into the constructor. Of these
 * dependencies, ShareLinkDisplayPort is also requested by ShareLinksStoreSupport_Factory, and
 * ShareLinksRepository by both the link-support and copy-link factories.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.data.share.repository.ShareDialogRepository;
import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository;
import com.soltetec.diskpanda.core.data.share.repository.ShareMembersRepository;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareLinkDisplayPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshEventsPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareDialogStoreImpl_Factory implements Factory<ShareDialogStoreImpl> {
  /**
   * These six final fields hold providers, not values. Each get() therefore fetches the
   * dependencies again rather than reusing the objects from an earlier call.
   */
  private final Provider<ShareDialogRepository> shareDialogRepositoryProvider;

  private final Provider<ShareMembersRepository> shareMembersRepositoryProvider;

  private final Provider<ShareLinksRepository> shareLinksRepositoryProvider;

  private final Provider<ShareUserSessionPort> shareUserSessionPortProvider;

  private final Provider<ShareLinkDisplayPort> shareLinkDisplayPortProvider;

  private final Provider<ShareRefreshEventsPort> shareRefreshEventsPortProvider;

  /**
   * No provider is checked for null, so a null argument fails only when get() reaches that
   * provider.
   */
  private ShareDialogStoreImpl_Factory(
      Provider<ShareDialogRepository> shareDialogRepositoryProvider,
      Provider<ShareMembersRepository> shareMembersRepositoryProvider,
      Provider<ShareLinksRepository> shareLinksRepositoryProvider,
      Provider<ShareUserSessionPort> shareUserSessionPortProvider,
      Provider<ShareLinkDisplayPort> shareLinkDisplayPortProvider,
      Provider<ShareRefreshEventsPort> shareRefreshEventsPortProvider) {
    this.shareDialogRepositoryProvider = shareDialogRepositoryProvider;
    this.shareMembersRepositoryProvider = shareMembersRepositoryProvider;
    this.shareLinksRepositoryProvider = shareLinksRepositoryProvider;
    this.shareUserSessionPortProvider = shareUserSessionPortProvider;
    this.shareLinkDisplayPortProvider = shareLinkDisplayPortProvider;
    this.shareRefreshEventsPortProvider = shareRefreshEventsPortProvider;
  }

  @Override
  public ShareDialogStoreImpl get() {
    // The arguments are evaluated left to right, so the dialog repository provider is called first
    // and the refresh-events provider last. A new store is built on every call.
    return newInstance(shareDialogRepositoryProvider.get(), shareMembersRepositoryProvider.get(), shareLinksRepositoryProvider.get(), shareUserSessionPortProvider.get(), shareLinkDisplayPortProvider.get(), shareRefreshEventsPortProvider.get());
  }

  public static ShareDialogStoreImpl_Factory create(
      Provider<ShareDialogRepository> shareDialogRepositoryProvider,
      Provider<ShareMembersRepository> shareMembersRepositoryProvider,
      Provider<ShareLinksRepository> shareLinksRepositoryProvider,
      Provider<ShareUserSessionPort> shareUserSessionPortProvider,
      Provider<ShareLinkDisplayPort> shareLinkDisplayPortProvider,
      Provider<ShareRefreshEventsPort> shareRefreshEventsPortProvider) {
    return new ShareDialogStoreImpl_Factory(shareDialogRepositoryProvider, shareMembersRepositoryProvider, shareLinksRepositoryProvider, shareUserSessionPortProvider, shareLinkDisplayPortProvider, shareRefreshEventsPortProvider);
  }

  /**
   * The six parameters all have distinct types, so passing them in the wrong order would fail to
   * compile instead of silently mixing up the dependencies.
   */
  public static ShareDialogStoreImpl newInstance(ShareDialogRepository shareDialogRepository,
      ShareMembersRepository shareMembersRepository, ShareLinksRepository shareLinksRepository,
      ShareUserSessionPort shareUserSessionPort, ShareLinkDisplayPort shareLinkDisplayPort,
      ShareRefreshEventsPort shareRefreshEventsPort) {
    return new ShareDialogStoreImpl(shareDialogRepository, shareMembersRepository, shareLinksRepository, shareUserSessionPort, shareLinkDisplayPort, shareRefreshEventsPort);
  }
}
