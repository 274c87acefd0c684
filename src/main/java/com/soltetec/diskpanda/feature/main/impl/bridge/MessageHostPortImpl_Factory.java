/*
 * Builds MessageHostPortImpl objects for injection from five dependencies: the search repository,
 * message network data source, user profile store, message refresh port and message UI port.
 * create stores one provider per dependency, and get resolves them all and passes them to
 * newInstance. newInstance then calls the constructor with the values in the same order.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge;

import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.search.repository.SearchRepository;
import com.soltetec.diskpanda.core.network.message.datasource.MessageNetworkDataSource;
import com.soltetec.diskpanda.feature.main.api.bridge.MessageRefreshPort;
import com.soltetec.diskpanda.feature.main.api.bridge.MessageUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MessageHostPortImpl_Factory implements Factory<MessageHostPortImpl> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<MessageNetworkDataSource> messageNetworkDataSourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<MessageRefreshPort> messageRefreshPortProvider;

  private final Provider<MessageUiPort> messageUiPortProvider;

  /**
   * Private, so create is the only way to build this factory; it stores the providers without
   * calling any of them.
   */
  private MessageHostPortImpl_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<MessageNetworkDataSource> messageNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<MessageRefreshPort> messageRefreshPortProvider,
      Provider<MessageUiPort> messageUiPortProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.messageNetworkDataSourceProvider = messageNetworkDataSourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.messageRefreshPortProvider = messageRefreshPortProvider;
    this.messageUiPortProvider = messageUiPortProvider;
  }

  @Override
  public MessageHostPortImpl get() {
    // Resolves the five providers left to right in parameter order on every call and builds a new
    // MessageHostPortImpl. Nothing is cached here, and if any provider throws, no instance is
    // built.
    return newInstance(searchRepositoryProvider.get(), messageNetworkDataSourceProvider.get(), userProfileStoreProvider.get(), messageRefreshPortProvider.get(), messageUiPortProvider.get());
  }

  public static MessageHostPortImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<MessageNetworkDataSource> messageNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<MessageRefreshPort> messageRefreshPortProvider,
      Provider<MessageUiPort> messageUiPortProvider) {
    return new MessageHostPortImpl_Factory(searchRepositoryProvider, messageNetworkDataSourceProvider, userProfileStoreProvider, messageRefreshPortProvider, messageUiPortProvider);
  }

  /**
   * Usable without providers, to build the object directly from dependencies that are already
   * resolved. The arguments must follow the constructor's parameter order.
   */
  public static MessageHostPortImpl newInstance(SearchRepository searchRepository,
      MessageNetworkDataSource messageNetworkDataSource, UserProfileStore userProfileStore,
      MessageRefreshPort messageRefreshPort, MessageUiPort messageUiPort) {
    return new MessageHostPortImpl(searchRepository, messageNetworkDataSource, userProfileStore, messageRefreshPort, messageUiPort);
  }
}
