package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a MediaInfoDao each time get is called.
 */
public final class DaosModule_ProvidesMediaInfoDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesMediaInfoDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesMediaInfoDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesMediaInfoDaoFactory(provider);
    }

    public static MediaInfoDao providesMediaInfoDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        MediaInfoDao dao = DaosModule.INSTANCE.providesMediaInfoDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public MediaInfoDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesMediaInfoDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
