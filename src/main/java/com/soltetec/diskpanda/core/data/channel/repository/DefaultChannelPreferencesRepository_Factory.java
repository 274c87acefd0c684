/*
 * Builds DefaultChannelPreferencesRepository objects for Dagger from two providers, one for the
 * channel preferences data source and one for the current user uid provider. create stores both
 * providers once. Each get call asks each provider for a value and passes the pair to newInstance,
 * which calls the repository constructor, so every get yields a new repository. Whether the data
 * source or uid provider instance is shared depends on how those bindings are scoped.
 */
package com.soltetec.diskpanda.core.data.channel.repository;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.datastore.preferences.channel.ChannelPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultChannelPreferencesRepository_Factory implements Factory<DefaultChannelPreferencesRepository> {
  private final Provider<ChannelPreferencesDataSource> channelPreferencesDataSourceProvider;

  /**
   * Despite its name, this field is a Dagger Provider that yields CurrentUserUidProvider objects.
   * It is not itself a CurrentUserUidProvider.
   */
  private final Provider<CurrentUserUidProvider> currentUserUidProvider;

  private DefaultChannelPreferencesRepository_Factory(
      Provider<ChannelPreferencesDataSource> channelPreferencesDataSourceProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider) {
    this.channelPreferencesDataSourceProvider = channelPreferencesDataSourceProvider;
    this.currentUserUidProvider = currentUserUidProvider;
  }

  @Override
  public DefaultChannelPreferencesRepository get() {
    // Order matters here: the data source comes first and the uid provider second, as the
    // constructor expects.
    return newInstance(channelPreferencesDataSourceProvider.get(), currentUserUidProvider.get());
  }

  public static DefaultChannelPreferencesRepository_Factory create(
      Provider<ChannelPreferencesDataSource> channelPreferencesDataSourceProvider,
      Provider<CurrentUserUidProvider> currentUserUidProvider) {
    return new DefaultChannelPreferencesRepository_Factory(channelPreferencesDataSourceProvider, currentUserUidProvider);
  }

  public static DefaultChannelPreferencesRepository newInstance(
      ChannelPreferencesDataSource channelPreferencesDataSource,
      CurrentUserUidProvider currentUserUidProvider) {
    return new DefaultChannelPreferencesRepository(channelPreferencesDataSource, currentUserUidProvider);
  }
}
