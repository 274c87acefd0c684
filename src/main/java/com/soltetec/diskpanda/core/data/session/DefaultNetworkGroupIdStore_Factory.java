/*
 * Creates DefaultNetworkGroupIdStore objects by combining a ChannelPreferencesDataSource with a
 * CurrentUserUidProvider. create records a provider for each, and get reads both and passes them
 * to newInstance, which calls the store's constructor.
 */
package com.soltetec.diskpanda.core.data.session;

import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider;
import com.soltetec.diskpanda.core.datastore.preferences.channel.ChannelPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNetworkGroupIdStore_Factory implements Factory {
    private final Provider channelPreferencesDataSourceProvider;
    /**
     * Despite its name, this field holds the Provider that yields a CurrentUserUidProvider, not
     * the uid provider object itself.
     */
    private final Provider currentUserUidProvider;

    private DefaultNetworkGroupIdStore_Factory(Provider channelPreferencesDataSourceProvider, Provider currentUserUidProvider) {
        this.channelPreferencesDataSourceProvider = channelPreferencesDataSourceProvider;
        this.currentUserUidProvider = currentUserUidProvider;
    }

    public static DefaultNetworkGroupIdStore_Factory create(Provider channelPreferencesDataSourceProvider, Provider currentUserUidProvider) {
        return new DefaultNetworkGroupIdStore_Factory(channelPreferencesDataSourceProvider, currentUserUidProvider);
    }

    public static DefaultNetworkGroupIdStore newInstance(ChannelPreferencesDataSource channelPreferencesDataSource, CurrentUserUidProvider currentUserUidProvider) {
        return new DefaultNetworkGroupIdStore(channelPreferencesDataSource, currentUserUidProvider);
    }

    @Override
    public DefaultNetworkGroupIdStore get() {
        // Channel preferences are fetched before the uid provider, in the same order that
        // newInstance takes them.
        return newInstance((ChannelPreferencesDataSource) this.channelPreferencesDataSourceProvider.get(), (CurrentUserUidProvider) this.currentUserUidProvider.get());
    }
}
