/*
 * Produces DefaultFileUiPreferencesRepository instances that take an
 * AppSettingPreferencesDataSource. create keeps a provider for that source, and get obtains the
 * source from the provider and calls newInstance, which constructs the repository.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultFileUiPreferencesRepository_Factory implements Factory {
    private final Provider appSettingPreferencesDataSourceProvider;

    private DefaultFileUiPreferencesRepository_Factory(Provider appSettingPreferencesDataSourceProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
    }

    public static DefaultFileUiPreferencesRepository_Factory create(Provider appSettingPreferencesDataSourceProvider) {
        return new DefaultFileUiPreferencesRepository_Factory(appSettingPreferencesDataSourceProvider);
    }

    /**
     * Callable without a factory instance when the data source is already at hand; it constructs a
     * new repository on each call.
     */
    public static DefaultFileUiPreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource) {
        return new DefaultFileUiPreferencesRepository(appSettingPreferencesDataSource);
    }

    @Override
    public DefaultFileUiPreferencesRepository get() {
        // The cast is needed because the provider field is untyped.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get());
    }
}
