package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.file.FilePreviewModeDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a FilePreviewModeDao each time get is
 * called.
 */
public final class DaosModule_ProvidesFilePreviewModeDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesFilePreviewModeDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesFilePreviewModeDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesFilePreviewModeDaoFactory(provider);
    }

    public static FilePreviewModeDao providesFilePreviewModeDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        FilePreviewModeDao dao = DaosModule.INSTANCE.providesFilePreviewModeDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public FilePreviewModeDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesFilePreviewModeDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
