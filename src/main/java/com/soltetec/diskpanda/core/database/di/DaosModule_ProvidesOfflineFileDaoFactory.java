package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.db.dao.OfflineFileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds an OfflineFileDao each time get is called.
 */
public final class DaosModule_ProvidesOfflineFileDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesOfflineFileDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesOfflineFileDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesOfflineFileDaoFactory(provider);
    }

    public static OfflineFileDao providesOfflineFileDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        OfflineFileDao dao = DaosModule.INSTANCE.providesOfflineFileDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public OfflineFileDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesOfflineFileDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
