/*
 * Supplies DefaultDeviceMiscPreferencesRepository instances. Unlike the neighbouring settings
 * factories, it depends on a DeviceMiscPreferencesDataSource rather than an
 * AppSettingPreferencesDataSource. create stores that source's provider, and get reads it and
 * passes the result to newInstance.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.preferences.device.DeviceMiscPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDeviceMiscPreferencesRepository_Factory implements Factory {
    private final Provider deviceMiscPreferencesDataSourceProvider;

    private DefaultDeviceMiscPreferencesRepository_Factory(Provider deviceMiscPreferencesDataSourceProvider) {
        this.deviceMiscPreferencesDataSourceProvider = deviceMiscPreferencesDataSourceProvider;
    }

    public static DefaultDeviceMiscPreferencesRepository_Factory create(Provider deviceMiscPreferencesDataSourceProvider) {
        return new DefaultDeviceMiscPreferencesRepository_Factory(deviceMiscPreferencesDataSourceProvider);
    }

    public static DefaultDeviceMiscPreferencesRepository newInstance(DeviceMiscPreferencesDataSource deviceMiscPreferencesDataSource) {
        return new DefaultDeviceMiscPreferencesRepository(deviceMiscPreferencesDataSource);
    }

    @Override
    public DefaultDeviceMiscPreferencesRepository get() {
        // The provider is consulted once per get call, so each repository receives whatever object
        // the provider returns at that moment.
        return newInstance((DeviceMiscPreferencesDataSource) this.deviceMiscPreferencesDataSourceProvider.get());
    }
}
