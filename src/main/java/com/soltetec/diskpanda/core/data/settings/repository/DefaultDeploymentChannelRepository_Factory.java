/*
 * Creates DefaultDeploymentChannelRepository objects from an AppSettingPreferencesDataSource.
 * create wraps a provider of that source, and each get call fetches one source and passes it to
 * newInstance, which returns a new repository.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDeploymentChannelRepository_Factory implements Factory {
    private final Provider appSettingPreferencesDataSourceProvider;

    /**
     * The constructor is private, so instances come only through create. The provider is stored as
     * given and is read only later, in get, never at construction time.
     */
    private DefaultDeploymentChannelRepository_Factory(Provider appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultDeploymentChannelRepository_Factory create(Provider appSettingPreferencesDataSourceProvider) {
        return new DefaultDeploymentChannelRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    public static DefaultDeploymentChannelRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultDeploymentChannelRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultDeploymentChannelRepository get() {
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
