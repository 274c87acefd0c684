package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.MusicListPlayRecordDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a MusicListPlayRecordDao each time get is
 * called.
 */
public final class DaosModule_ProvidesMusicListPlayRecordDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesMusicListPlayRecordDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesMusicListPlayRecordDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesMusicListPlayRecordDaoFactory(provider);
    }

    public static MusicListPlayRecordDao providesMusicListPlayRecordDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        MusicListPlayRecordDao dao = DaosModule.INSTANCE.providesMusicListPlayRecordDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public MusicListPlayRecordDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesMusicListPlayRecordDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
