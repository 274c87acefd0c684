package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.db.dao.UploadFileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds an UploadFileDao each time get is called.
 */
public final class DaosModule_ProvidesUploadFileDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesUploadFileDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesUploadFileDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesUploadFileDaoFactory(provider);
    }

    public static UploadFileDao providesUploadFileDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        UploadFileDao dao = DaosModule.INSTANCE.providesUploadFileDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public UploadFileDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesUploadFileDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
