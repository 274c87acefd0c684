/*
 * Builds ShareMembersStoreImpl instances for Dagger from four providers: a members repository, a
 * rules repository, a user session port and a refresh events port. create wraps the providers
 * once. Each get call then pulls a value from every provider and passes them through newInstance,
 * the single place that calls the store's constructor.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge;

import com.soltetec.diskpanda.core.data.share.repository.ShareMembersRepository;
import com.soltetec.diskpanda.core.data.share.repository.ShareRulesRepository;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareRefreshEventsPort;
import com.soltetec.diskpanda.feature.share.api.bridge.ShareUserSessionPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareMembersStoreImpl_Factory implements Factory<ShareMembersStoreImpl> {
  private final Provider<ShareMembersRepository> shareMembersRepositoryProvider;

  private final Provider<ShareRulesRepository> shareRulesRepositoryProvider;

  private final Provider<ShareUserSessionPort> shareUserSessionPortProvider;

  private final Provider<ShareRefreshEventsPort> shareRefreshEventsPortProvider;

  private ShareMembersStoreImpl_Factory(Provider<ShareMembersRepository> shareMembersRepositoryProvider,
      Provider<ShareRulesRepository> shareRulesRepositoryProvider,
      Provider<ShareUserSessionPort> shareUserSessionPortProvider,
      Provider<ShareRefreshEventsPort> shareRefreshEventsPortProvider) {
    this.shareMembersRepositoryProvider = shareMembersRepositoryProvider;
    this.shareRulesRepositoryProvider = shareRulesRepositoryProvider;
    this.shareUserSessionPortProvider = shareUserSessionPortProvider;
    this.shareRefreshEventsPortProvider = shareRefreshEventsPortProvider;
  }

  /**
   * No caching happens here, so whether repeated calls share dependencies or the store itself
   * depends on the providers and on any scoping the component wraps around this factory.
   */
  @Override
  public ShareMembersStoreImpl get() {
    return newInstance(shareMembersRepositoryProvider.get(), shareRulesRepositoryProvider.get(), shareUserSessionPortProvider.get(), shareRefreshEventsPortProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory; argument order must
   * match the constructor.
   */
  public static ShareMembersStoreImpl_Factory create(
      Provider<ShareMembersRepository> shareMembersRepositoryProvider,
      Provider<ShareRulesRepository> shareRulesRepositoryProvider,
      Provider<ShareUserSessionPort> shareUserSessionPortProvider,
      Provider<ShareRefreshEventsPort> shareRefreshEventsPortProvider) {
    return new ShareMembersStoreImpl_Factory(shareMembersRepositoryProvider, shareRulesRepositoryProvider, shareUserSessionPortProvider, shareRefreshEventsPortProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold the dependency
   * instances; arguments are passed in the store constructor's order.
   */
  public static ShareMembersStoreImpl newInstance(ShareMembersRepository shareMembersRepository,
      ShareRulesRepository shareRulesRepository, ShareUserSessionPort shareUserSessionPort,
      ShareRefreshEventsPort shareRefreshEventsPort) {
    return new ShareMembersStoreImpl(shareMembersRepository, shareRulesRepository, shareUserSessionPort, shareRefreshEventsPort);
  }
}
