/*
 * Builds UserHostPortImpl objects for injection from seven dependencies: the notice and auth
 * repositories, the channel network data source, the user profile store, and the user tab
 * resources, actions and UI ports. create keeps one provider per dependency without resolving any
 * of them. get resolves all seven and forwards them to newInstance, which calls the constructor in
 * the same parameter order.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.auth.repository.AuthRepository;
import com.soltetec.diskpanda.core.data.notice.NoticeRepository;
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabActionsPort;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResourcesPort;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserHostPortImpl_Factory implements Factory<UserHostPortImpl> {
  /**
   * Each provider field is final, set once in the constructor and read only in get.
   */
  private final Provider<NoticeRepository> noticeRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<UserTabResourcesPort> userTabResourcesPortProvider;

  private final Provider<UserTabActionsPort> userTabActionsPortProvider;

  private final Provider<UserTabUiPort> userTabUiPortProvider;

  /**
   * Private, so create is the single entry point. It only assigns fields and calls no provider,
   * which lets the factory exist before its dependencies can be built.
   */
  private UserHostPortImpl_Factory(Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserTabResourcesPort> userTabResourcesPortProvider,
      Provider<UserTabActionsPort> userTabActionsPortProvider,
      Provider<UserTabUiPort> userTabUiPortProvider) {
    this.noticeRepositoryProvider = noticeRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.channelNetworkDataSourceProvider = channelNetworkDataSourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userTabResourcesPortProvider = userTabResourcesPortProvider;
    this.userTabActionsPortProvider = userTabActionsPortProvider;
    this.userTabUiPortProvider = userTabUiPortProvider;
  }

  @Override
  public UserHostPortImpl get() {
    // Resolves the providers strictly left to right on every call, notice repository first and UI
    // port last. Each call yields a new UserHostPortImpl, and an exception from any provider stops
    // construction before the constructor runs.
    return newInstance(noticeRepositoryProvider.get(), authRepositoryProvider.get(), channelNetworkDataSourceProvider.get(), userProfileStoreProvider.get(), userTabResourcesPortProvider.get(), userTabActionsPortProvider.get(), userTabUiPortProvider.get());
  }

  public static UserHostPortImpl_Factory create(Provider<NoticeRepository> noticeRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ChannelNetworkDataSource> channelNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserTabResourcesPort> userTabResourcesPortProvider,
      Provider<UserTabActionsPort> userTabActionsPortProvider,
      Provider<UserTabUiPort> userTabUiPortProvider) {
    return new UserHostPortImpl_Factory(noticeRepositoryProvider, authRepositoryProvider, channelNetworkDataSourceProvider, userProfileStoreProvider, userTabResourcesPortProvider, userTabActionsPortProvider, userTabUiPortProvider);
  }

  /**
   * Lets callers build the object directly from values that are already resolved; the seven
   * arguments are positional and must follow the constructor's order.
   */
  public static UserHostPortImpl newInstance(NoticeRepository noticeRepository,
      AuthRepository authRepository, ChannelNetworkDataSource channelNetworkDataSource,
      UserProfileStore userProfileStore, UserTabResourcesPort userTabResourcesPort,
      UserTabActionsPort userTabActionsPort, UserTabUiPort userTabUiPort) {
    return new UserHostPortImpl(noticeRepository, authRepository, channelNetworkDataSource, userProfileStore, userTabResourcesPort, userTabActionsPort, userTabUiPort);
  }
}
