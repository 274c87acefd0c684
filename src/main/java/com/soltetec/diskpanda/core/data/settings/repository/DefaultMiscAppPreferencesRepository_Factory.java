/*
 * Creates DefaultMiscAppPreferencesRepository instances around an AppSettingPreferencesDataSource.
 * create wraps the data source provider, get pulls from it and calls newInstance, and newInstance
 * invokes the constructor.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultMiscAppPreferencesRepository_Factory implements Factory {
    private final Provider appSettingPreferencesDataSourceProvider;

    /**
     * Reachable only through create. The provider is stored as it is, and no dependency is
     * resolved until get runs.
     */
    private DefaultMiscAppPreferencesRepository_Factory(Provider appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultMiscAppPreferencesRepository_Factory create(Provider appSettingPreferencesDataSourceProvider) {
        return new DefaultMiscAppPreferencesRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultMiscAppPreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultMiscAppPreferencesRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultMiscAppPreferencesRepository get() {
        // The untyped provider result is cast before the repository is built.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
