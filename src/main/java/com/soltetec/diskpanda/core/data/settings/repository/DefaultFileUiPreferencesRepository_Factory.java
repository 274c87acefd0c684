package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import hq.e_2;

/**
 * Each get call returns a new DefaultFileUiPreferencesRepository over the app settings source the
 * provider returns at that time.
 */
public final class DefaultFileUiPreferencesRepository_Factory implements e_2 {
    private final e_2 appSettingPreferencesDataSourceProvider;

    private DefaultFileUiPreferencesRepository_Factory(e_2 appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultFileUiPreferencesRepository_Factory create(e_2 appSettingPreferencesDataSourceProvider) {
        return new DefaultFileUiPreferencesRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultFileUiPreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultFileUiPreferencesRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultFileUiPreferencesRepository get() {
        // If the provider returns anything other than an AppSettingPreferencesDataSource, this
        // cast throws ClassCastException.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
