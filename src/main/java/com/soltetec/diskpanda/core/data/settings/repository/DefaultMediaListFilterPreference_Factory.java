package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import hq.e_2;

/**
 * Each get call constructs a new DefaultMediaListFilterPreference over the app settings source
 * fetched from its provider at that moment.
 */
public final class DefaultMediaListFilterPreference_Factory implements e_2 {
    private final e_2 appSettingPreferencesDataSourceProvider;

    private DefaultMediaListFilterPreference_Factory(e_2 appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultMediaListFilterPreference_Factory create(e_2 appSettingPreferencesDataSourceProvider) {
        return new DefaultMediaListFilterPreference_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultMediaListFilterPreference newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultMediaListFilterPreference(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultMediaListFilterPreference get() {
        // A wrongly typed provider value surfaces only here, as a ClassCastException during get.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
