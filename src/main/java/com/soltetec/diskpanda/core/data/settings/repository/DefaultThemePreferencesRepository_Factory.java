package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import hq.e_2;

/**
 * Every get call creates a fresh DefaultThemePreferencesRepository over the app settings source
 * the provider returns then.
 */
public final class DefaultThemePreferencesRepository_Factory implements e_2 {
    private final e_2 appSettingPreferencesDataSourceProvider;

    private DefaultThemePreferencesRepository_Factory(e_2 appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultThemePreferencesRepository_Factory create(e_2 appSettingPreferencesDataSourceProvider) {
        return new DefaultThemePreferencesRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultThemePreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultThemePreferencesRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultThemePreferencesRepository get() {
        // Fails with ClassCastException if the provider yields anything other than an
        // AppSettingPreferencesDataSource.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
