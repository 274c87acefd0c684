package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import hq.e_2;

/**
 * Each get call builds a new DefaultBookListFilterPreference; the app settings source is taken
 * from its provider at call time, not stored.
 */
public final class DefaultBookListFilterPreference_Factory implements e_2 {
    private final e_2 appSettingPreferencesDataSourceProvider;

    private DefaultBookListFilterPreference_Factory(e_2 appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultBookListFilterPreference_Factory create(e_2 appSettingPreferencesDataSourceProvider) {
        return new DefaultBookListFilterPreference_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultBookListFilterPreference newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultBookListFilterPreference(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultBookListFilterPreference get() {
        // A provider result that is not an AppSettingPreferencesDataSource throws
        // ClassCastException here.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
