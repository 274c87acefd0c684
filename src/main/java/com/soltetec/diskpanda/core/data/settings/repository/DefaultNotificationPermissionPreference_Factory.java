/*
 * Builds DefaultNotificationPermissionPreference objects that read from an
 * AppSettingPreferencesDataSource. create stores the provider of that source, and get asks the
 * provider for it and passes it to newInstance, which calls the constructor.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultNotificationPermissionPreference_Factory implements Factory {
    /**
     * This field is read on every get call and never during construction.
     */
    private final Provider appSettingPreferencesDataSourceProvider;

    private DefaultNotificationPermissionPreference_Factory(Provider appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultNotificationPermissionPreference_Factory create(Provider appSettingPreferencesDataSourceProvider) {
        return new DefaultNotificationPermissionPreference_Factory(appSettingPreferencesDataSourceProvider);
    }

    /**
     * Usable without a factory when the data source is already available; each call returns a new
     * preference object.
     */
    public static DefaultNotificationPermissionPreference newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultNotificationPermissionPreference(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultNotificationPermissionPreference get() {
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
