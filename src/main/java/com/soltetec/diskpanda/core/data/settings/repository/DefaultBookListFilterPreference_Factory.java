/*
 * Supplies DefaultBookListFilterPreference instances backed by an AppSettingPreferencesDataSource.
 * The factory keeps the provider given to create, and each get call pulls one data source from it
 * and passes it to newInstance.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBookListFilterPreference_Factory implements Factory {
    private final Provider appSettingPreferencesDataSourceProvider;

    private DefaultBookListFilterPreference_Factory(Provider appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultBookListFilterPreference_Factory create(Provider appSettingPreferencesDataSourceProvider) {
        return new DefaultBookListFilterPreference_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultBookListFilterPreference newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultBookListFilterPreference(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultBookListFilterPreference get() {
        // A new DefaultBookListFilterPreference is constructed on every get call; the provider,
        // not this factory, decides whether those instances share one data source.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
