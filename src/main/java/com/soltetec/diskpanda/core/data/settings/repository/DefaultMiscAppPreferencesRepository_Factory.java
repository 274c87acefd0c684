package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import hq.e_2;

/**
 * Every get call yields a fresh DefaultMiscAppPreferencesRepository backed by the app settings
 * source fetched from its provider then.
 */
public final class DefaultMiscAppPreferencesRepository_Factory implements e_2 {
    private final e_2 appSettingPreferencesDataSourceProvider;

    private DefaultMiscAppPreferencesRepository_Factory(e_2 appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultMiscAppPreferencesRepository_Factory create(e_2 appSettingPreferencesDataSourceProvider) {
        return new DefaultMiscAppPreferencesRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultMiscAppPreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultMiscAppPreferencesRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultMiscAppPreferencesRepository get() {
        // Throws ClassCastException if the provider yields something other than an
        // AppSettingPreferencesDataSource.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
