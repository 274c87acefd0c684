package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.DownloadFileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a DownloadFileDao each time get is called.
 */
public final class DaosModule_ProvidesDownloadFileDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesDownloadFileDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesDownloadFileDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesDownloadFileDaoFactory(provider);
    }

    public static DownloadFileDao providesDownloadFileDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        DownloadFileDao dao = DaosModule.INSTANCE.providesDownloadFileDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public DownloadFileDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesDownloadFileDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
