package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import hq.e_2;

/**
 * Each get call returns a new DefaultPlaybackPreferencesRepository over the app settings source
 * fetched from its provider at that moment.
 */
public final class DefaultPlaybackPreferencesRepository_Factory implements e_2 {
    private final e_2 appSettingPreferencesDataSourceProvider;

    private DefaultPlaybackPreferencesRepository_Factory(e_2 appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultPlaybackPreferencesRepository_Factory create(e_2 appSettingPreferencesDataSourceProvider) {
        return new DefaultPlaybackPreferencesRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultPlaybackPreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultPlaybackPreferencesRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultPlaybackPreferencesRepository get() {
        // A provider value that is not an AppSettingPreferencesDataSource triggers
        // ClassCastException here rather than when the factory is created.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
