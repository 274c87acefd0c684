/*
 * Produces ShareRulesStoreImpl objects for Dagger from a rules repository, a user session port and
 * a members refresh port. Callers obtain the factory through create. Each get then resolves all
 * three providers and forwards the values to newInstance, which alone invokes the store
 * constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.data.share.repository.ShareRulesRepository;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareMembersRefreshPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareRulesStoreImpl_Factory implements Factory<ShareRulesStoreImpl> {
  private final Provider<ShareRulesRepository> shareRulesRepositoryProvider;

  private final Provider<ShareUserSessionPort> shareUserSessionPortProvider;

  private final Provider<ShareMembersRefreshPort> shareMembersRefreshPortProvider;

  private ShareRulesStoreImpl_Factory(Provider<ShareRulesRepository> shareRulesRepositoryProvider,
      Provider<ShareUserSessionPort> shareUserSessionPortProvider,
      Provider<ShareMembersRefreshPort> shareMembersRefreshPortProvider) {
    this.shareRulesRepositoryProvider = shareRulesRepositoryProvider;
    this.shareUserSessionPortProvider = shareUserSessionPortProvider;
    this.shareMembersRefreshPortProvider = shareMembersRefreshPortProvider;
  }

  /**
   * Providers are read on every call and in constructor order; nothing is cached at this level.
   */
  @Override
  public ShareRulesStoreImpl get() {
    return newInstance(shareRulesRepositoryProvider.get(), shareUserSessionPortProvider.get(), shareMembersRefreshPortProvider.get());
  }

  /**
   * The private constructor makes this static method the factory's sole creation path.
   */
  public static ShareRulesStoreImpl_Factory create(
      Provider<ShareRulesRepository> shareRulesRepositoryProvider,
      Provider<ShareUserSessionPort> shareUserSessionPortProvider,
      Provider<ShareMembersRefreshPort> shareMembersRefreshPortProvider) {
    return new ShareRulesStoreImpl_Factory(shareRulesRepositoryProvider, shareUserSessionPortProvider, shareMembersRefreshPortProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the store directly without
   * providers.
   */
  public static ShareRulesStoreImpl newInstance(ShareRulesRepository shareRulesRepository,
      ShareUserSessionPort shareUserSessionPort, ShareMembersRefreshPort shareMembersRefreshPort) {
    return new ShareRulesStoreImpl(shareRulesRepository, shareUserSessionPort, shareMembersRefreshPort);
  }
}
