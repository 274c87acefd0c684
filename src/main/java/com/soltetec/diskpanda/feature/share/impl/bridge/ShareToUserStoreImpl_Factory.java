/*
 * Dagger factory that builds ShareToUserStoreImpl from a share-to-user repository and a members
 * refresh port. Obtained through create, it resolves both providers on each get and hands the
 * results to newInstance, the single call into the store's constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.data.share.repository.ShareToUserRepository;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersRefreshPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareToUserStoreImpl_Factory implements Factory<ShareToUserStoreImpl> {
  private final Provider<ShareToUserRepository> shareToUserRepositoryProvider;

  private final Provider<ShareMembersRefreshPort> shareMembersRefreshPortProvider;

  private ShareToUserStoreImpl_Factory(
      Provider<ShareToUserRepository> shareToUserRepositoryProvider,
      Provider<ShareMembersRefreshPort> shareMembersRefreshPortProvider) {
    this.shareToUserRepositoryProvider = shareToUserRepositoryProvider;
    this.shareMembersRefreshPortProvider = shareMembersRefreshPortProvider;
  }

  /**
   * Every call fetches fresh values from both providers and returns a new store; no instance is
   * kept here.
   */
  @Override
  public ShareToUserStoreImpl get() {
    return newInstance(shareToUserRepositoryProvider.get(), shareMembersRefreshPortProvider.get());
  }

  public static ShareToUserStoreImpl_Factory create(
      Provider<ShareToUserRepository> shareToUserRepositoryProvider,
      Provider<ShareMembersRefreshPort> shareMembersRefreshPortProvider) {
    return new ShareToUserStoreImpl_Factory(shareToUserRepositoryProvider, shareMembersRefreshPortProvider);
  }

  /**
   * Static helper for building the store when both dependencies are already available.
   */
  public static ShareToUserStoreImpl newInstance(ShareToUserRepository shareToUserRepository,
      ShareMembersRefreshPort shareMembersRefreshPort) {
    return new ShareToUserStoreImpl(shareToUserRepository, shareMembersRefreshPort);
  }
}
