/*
 * Supplies Dagger with ShareMemberDetailStoreImpl objects built from a member-detail repository, a
 * user session port and two refresh ports, one for the file list and one for the members list.
 * create() stores the four providers. Each get() queries them in declaration order and passes the
 * values through newInstance into the constructor. Factories for the file-list and members refresh
 * implementations appear in this package and need no dependencies.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.data.share.repository.ShareMemberDetailRepository;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareFileListRefreshPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersRefreshPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareMemberDetailStoreImpl_Factory implements Factory<ShareMemberDetailStoreImpl> {
  private final Provider<ShareMemberDetailRepository> shareMemberDetailRepositoryProvider;

  private final Provider<ShareUserSessionPort> shareUserSessionPortProvider;

  private final Provider<ShareFileListRefreshPort> shareFileListRefreshPortProvider;

  private final Provider<ShareMembersRefreshPort> shareMembersRefreshPortProvider;

  /**
   * The constructor stores the providers without checking them. A null provider surfaces only when
   * get() calls it.
   */
  private ShareMemberDetailStoreImpl_Factory(
      Provider<ShareMemberDetailRepository> shareMemberDetailRepositoryProvider,
      Provider<ShareUserSessionPort> shareUserSessionPortProvider,
      Provider<ShareFileListRefreshPort> shareFileListRefreshPortProvider,
      Provider<ShareMembersRefreshPort> shareMembersRefreshPortProvider) {
    this.shareMemberDetailRepositoryProvider = shareMemberDetailRepositoryProvider;
    this.shareUserSessionPortProvider = shareUserSessionPortProvider;
    this.shareFileListRefreshPortProvider = shareFileListRefreshPortProvider;
    this.shareMembersRefreshPortProvider = shareMembersRefreshPortProvider;
  }

  @Override
  public ShareMemberDetailStoreImpl get() {
    // The arguments are evaluated left to right, so the repository provider is called first and
    // the members refresh provider last. A new store is built on every call.
    return newInstance(shareMemberDetailRepositoryProvider.get(), shareUserSessionPortProvider.get(), shareFileListRefreshPortProvider.get(), shareMembersRefreshPortProvider.get());
  }

  public static ShareMemberDetailStoreImpl_Factory create(
      Provider<ShareMemberDetailRepository> shareMemberDetailRepositoryProvider,
      Provider<ShareUserSessionPort> shareUserSessionPortProvider,
      Provider<ShareFileListRefreshPort> shareFileListRefreshPortProvider,
      Provider<ShareMembersRefreshPort> shareMembersRefreshPortProvider) {
    return new ShareMemberDetailStoreImpl_Factory(shareMemberDetailRepositoryProvider, shareUserSessionPortProvider, shareFileListRefreshPortProvider, shareMembersRefreshPortProvider);
  }

  /**
   * All four parameters have distinct types, so any reordering would fail to compile instead of
   * silently swapping the ports.
   */
  public static ShareMemberDetailStoreImpl newInstance(
      ShareMemberDetailRepository shareMemberDetailRepository,
      ShareUserSessionPort shareUserSessionPort,
      ShareFileListRefreshPort shareFileListRefreshPort,
      ShareMembersRefreshPort shareMembersRefreshPort) {
    return new ShareMemberDetailStoreImpl(shareMemberDetailRepository, shareUserSessionPort, shareFileListRefreshPort, shareMembersRefreshPort);
  }
}
