/*
 * Supplies DefaultMediaListFilterPreference objects. The provider passed to create is stored, and
 * each get call takes an AppSettingPreferencesDataSource from it and hands it to newInstance,
 * which constructs the preference.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMediaListFilterPreference_Factory implements Factory {
    private final Provider appSettingPreferencesDataSourceProvider;

    private DefaultMediaListFilterPreference_Factory(Provider appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultMediaListFilterPreference_Factory create(Provider appSettingPreferencesDataSourceProvider) {
        return new DefaultMediaListFilterPreference_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultMediaListFilterPreference newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultMediaListFilterPreference(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultMediaListFilterPreference get() {
        // The factory caches nothing, so two get calls yield two distinct
        // DefaultMediaListFilterPreference objects even when they share one data source.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
