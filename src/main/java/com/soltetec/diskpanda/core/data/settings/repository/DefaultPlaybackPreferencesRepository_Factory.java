/*
 * Supplies DefaultPlaybackPreferencesRepository instances backed by an
 * AppSettingPreferencesDataSource. create stores the data source provider, get reads it and calls
 * newInstance, and newInstance constructs the repository.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultPlaybackPreferencesRepository_Factory implements Factory {
    private final Provider appSettingPreferencesDataSourceProvider;

    private DefaultPlaybackPreferencesRepository_Factory(Provider appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultPlaybackPreferencesRepository_Factory create(Provider appSettingPreferencesDataSourceProvider) {
        return new DefaultPlaybackPreferencesRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    /**
     * Static, so callers that hold a data source can build the repository without a factory; it
     * returns a new object each time.
     */
    public static DefaultPlaybackPreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultPlaybackPreferencesRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultPlaybackPreferencesRepository get() {
        // The provider is read once per call, and its result is then cast.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
