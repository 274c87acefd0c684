/*
 * Builds DefaultChannelArticleTtsPreferencesRepository objects from a single
 * AppSettingPreferencesDataSource dependency. create stores the provider, get reads it and calls
 * newInstance, and newInstance calls the constructor directly.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultChannelArticleTtsPreferencesRepository_Factory implements Factory {
    private final Provider appSettingPreferencesDataSourceProvider;

    private DefaultChannelArticleTtsPreferencesRepository_Factory(Provider appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultChannelArticleTtsPreferencesRepository_Factory create(Provider appSettingPreferencesDataSourceProvider) {
        return new DefaultChannelArticleTtsPreferencesRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    /**
     * Entry point for callers that already hold an AppSettingPreferencesDataSource; it bypasses
     * the provider and returns a new repository on each call.
     */
    public static DefaultChannelArticleTtsPreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultChannelArticleTtsPreferencesRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultChannelArticleTtsPreferencesRepository get() {
        // The raw provider result is cast to AppSettingPreferencesDataSource before construction.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
