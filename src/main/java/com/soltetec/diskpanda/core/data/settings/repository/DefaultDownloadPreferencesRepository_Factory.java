/*
 * Builds DefaultDownloadPreferencesRepository objects from three sources:
 * AppSettingPreferencesDataSource, ReadPreferencesDataSource and AppStoragePaths. create captures
 * one provider for each. get reads all three in that order and forwards them to newInstance, which
 * calls the repository constructor with the same argument order.
 */
package com.soltetec.diskpanda.core.data.settings.repository;

import com.soltetec.diskpanda.core.data.storage.AppStoragePaths;
import com.soltetec.diskpanda.core.datastore.AppSettingPreferencesDataSource;
import com.soltetec.diskpanda.core.datastore.ReadPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultDownloadPreferencesRepository_Factory implements Factory {
    /**
     * Each provider is matched to a constructor parameter by position in create and by field name
     * in get. Swapping two of them would make the casts in get throw ClassCastException at run
     * time, because the three types differ.
     */
    private final Provider appSettingPreferencesDataSourceProvider;
    private final Provider readPreferencesDataSourceProvider;
    private final Provider appStoragePathsProvider;

    private DefaultDownloadPreferencesRepository_Factory(Provider appSettingPreferencesDataSourceProvider, Provider readPreferencesDataSourceProvider, Provider appStoragePathsProvider) {
        this.appSettingPreferencesDataSourceProvider = appSettingPreferencesDataSourceProvider;
        this.readPreferencesDataSourceProvider = readPreferencesDataSourceProvider;
        this.appStoragePathsProvider = appStoragePathsProvider;
    }

    public static DefaultDownloadPreferencesRepository_Factory create(Provider appSettingPreferencesDataSourceProvider, Provider readPreferencesDataSourceProvider, Provider appStoragePathsProvider) {
        return new DefaultDownloadPreferencesRepository_Factory(appSettingPreferencesDataSourceProvider, readPreferencesDataSourceProvider, appStoragePathsProvider);
    }

    public static DefaultDownloadPreferencesRepository newInstance(AppSettingPreferencesDataSource appSettingPreferencesDataSource, ReadPreferencesDataSource readPreferencesDataSource, AppStoragePaths appStoragePaths) {
        return new DefaultDownloadPreferencesRepository(appSettingPreferencesDataSource, readPreferencesDataSource, appStoragePaths);
    }

    @Override
    public DefaultDownloadPreferencesRepository get() {
        // Every get call constructs a new repository and asks each of the three providers again.
        return newInstance((AppSettingPreferencesDataSource) this.appSettingPreferencesDataSourceProvider.get(), (ReadPreferencesDataSource) this.readPreferencesDataSourceProvider.get(), (AppStoragePaths) this.appStoragePathsProvider.get());
    }
}
