package com.soltetec.diskpanda.core.database.di;

import androidx.constraintlayout.compose.a_2;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.OfflineFileDao;

import hq.e_2;

/**
 * Factory that takes the database provider and builds an OfflineFileDao each time get is called.
 */
public final class DaosModule_ProvidesOfflineFileDaoFactory implements e_2 {
    private final e_2 databaseProvider;

    private DaosModule_ProvidesOfflineFileDaoFactory(e_2 provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesOfflineFileDaoFactory create(e_2 provider) {
        return new DaosModule_ProvidesOfflineFileDaoFactory(provider);
    }

    public static OfflineFileDao providesOfflineFileDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        OfflineFileDao dao = DaosModule.INSTANCE.providesOfflineFileDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        a_2.h(dao);
        return dao;
    }

    @Override
    public OfflineFileDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesOfflineFileDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
