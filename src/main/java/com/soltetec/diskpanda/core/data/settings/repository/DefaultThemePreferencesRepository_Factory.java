/*
 * Produces DefaultThemePreferencesRepository objects from one AppSettingPreferencesDataSource. The
 * provider from create is kept in a final field, and get fetches the source and hands it to
 * newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultThemePreferencesRepository_Factory implements Factory {
    private final Provider appSettingPreferencesDataSourceProvider;

    private DefaultThemePreferencesRepository_Factory(Provider appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultThemePreferencesRepository_Factory create(Provider appSettingPreferencesDataSourceProvider) {
        return new DefaultThemePreferencesRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultThemePreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultThemePreferencesRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultThemePreferencesRepository get() {
        // No instance is cached, so every get call yields a new repository built from whatever the
        // provider returns at that moment.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
