package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.preferences.device.DeviceMiscPreferencesDataSource;

import hq.e_2;

/**
 * Each get call builds a new DefaultDeviceMiscPreferencesRepository over a device misc preferences
 * source, not the app settings source used by its siblings.
 */
public final class DefaultDeviceMiscPreferencesRepository_Factory implements e_2 {
    private final e_2 deviceMiscPreferencesDataSourceProvider;

    private DefaultDeviceMiscPreferencesRepository_Factory(e_2 deviceMiscPreferencesDataSourceProvider) {
        this.deviceMiscPreferencesDataSourceProvider = deviceMiscPreferencesDataSourceProvider;
    }

    public static DefaultDeviceMiscPreferencesRepository_Factory create(e_2 deviceMiscPreferencesDataSourceProvider) {
        return new DefaultDeviceMiscPreferencesRepository_Factory(deviceMiscPreferencesDataSourceProvider);
    }

    public static DefaultDeviceMiscPreferencesRepository newInstance(DeviceMiscPreferencesDataSource deviceMiscPreferencesDataSource) {
        return new DefaultDeviceMiscPreferencesRepository(deviceMiscPreferencesDataSource);
    }

    @Override
    public DefaultDeviceMiscPreferencesRepository get() {
        // A provider returning a non-DeviceMiscPreferencesDataSource object causes
        // ClassCastException here at get time.
        return newInstance((DeviceMiscPreferencesDataSource) this.deviceMiscPreferencesDataSourceProvider.get());
    }
}
