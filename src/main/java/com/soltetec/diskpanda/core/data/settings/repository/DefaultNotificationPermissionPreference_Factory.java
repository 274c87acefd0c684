package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import hq.e_2;

/**
 * Each get call creates a new DefaultNotificationPermissionPreference over the app settings source
 * obtained from its provider at call time.
 */
public final class DefaultNotificationPermissionPreference_Factory implements e_2 {
    private final e_2 appSettingPreferencesDataSourceProvider;

    private DefaultNotificationPermissionPreference_Factory(e_2 appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultNotificationPermissionPreference_Factory create(e_2 appSettingPreferencesDataSourceProvider) {
        return new DefaultNotificationPermissionPreference_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultNotificationPermissionPreference newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultNotificationPermissionPreference(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultNotificationPermissionPreference get() {
        // The cast is checked only at runtime, so a provider of the wrong type fails here with
        // ClassCastException.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
