/*
 * Assembles NewMessageHostPortImpl for Dagger from five dependencies: a FileCommonDataSource, a
 * MessageNetworkDataSource, a UserProfileStore, a NewMessageUiPort and a Gson instance. create
 * only captures the five providers, and nothing is resolved until get runs. Each get then resolves
 * every provider in that fixed order and passes the results to newInstance, which calls the
 * constructor in the same order.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge;

import com.google.gson.Gson;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource;
import com.soltetec.diskpanda.core.network.message.datasource.MessageNetworkDataSource;
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageUiPort;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewMessageHostPortImpl_Factory implements Factory<NewMessageHostPortImpl> {
  private final Provider<FileCommonDataSource> fileCommonDataSourceProvider;

  private final Provider<MessageNetworkDataSource> messageNetworkDataSourceProvider;

  private final Provider<UserProfileStore> userProfileStoreProvider;

  /**
   * The UI port arrives by its home API type, so the host port receives whatever binding the graph
   * has for NewMessageUiPort.
   */
  private final Provider<NewMessageUiPort> newMessageUiPortProvider;

  private final Provider<Gson> gsonProvider;

  private NewMessageHostPortImpl_Factory(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MessageNetworkDataSource> messageNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<NewMessageUiPort> newMessageUiPortProvider, Provider<Gson> gsonProvider) {
    this.fileCommonDataSourceProvider = fileCommonDataSourceProvider;
    this.messageNetworkDataSourceProvider = messageNetworkDataSourceProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.newMessageUiPortProvider = newMessageUiPortProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewMessageHostPortImpl get() {
    // Providers are called left to right, and if one throws, the later ones are never called and
    // no host port is built. A null from a provider is passed on unchanged, since nothing here
    // checks it.
    return newInstance(fileCommonDataSourceProvider.get(), messageNetworkDataSourceProvider.get(), userProfileStoreProvider.get(), newMessageUiPortProvider.get(), gsonProvider.get());
  }

  public static NewMessageHostPortImpl_Factory create(
      Provider<FileCommonDataSource> fileCommonDataSourceProvider,
      Provider<MessageNetworkDataSource> messageNetworkDataSourceProvider,
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<NewMessageUiPort> newMessageUiPortProvider, Provider<Gson> gsonProvider) {
    return new NewMessageHostPortImpl_Factory(fileCommonDataSourceProvider, messageNetworkDataSourceProvider, userProfileStoreProvider, newMessageUiPortProvider, gsonProvider);
  }

  public static NewMessageHostPortImpl newInstance(FileCommonDataSource fileCommonDataSource,
      MessageNetworkDataSource messageNetworkDataSource, UserProfileStore userProfileStore,
      NewMessageUiPort newMessageUiPort, Gson gson) {
    return new NewMessageHostPortImpl(fileCommonDataSource, messageNetworkDataSource, userProfileStore, newMessageUiPort, gson);
  }
}
