package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.MusicAlbumPlayRecordDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a MusicAlbumPlayRecordDao each time get is
 * called.
 */
public final class DaosModule_ProvidesMusicAlbumPlayRecordDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesMusicAlbumPlayRecordDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesMusicAlbumPlayRecordDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesMusicAlbumPlayRecordDaoFactory(provider);
    }

    public static MusicAlbumPlayRecordDao providesMusicAlbumPlayRecordDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        MusicAlbumPlayRecordDao dao = DaosModule.INSTANCE.providesMusicAlbumPlayRecordDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public MusicAlbumPlayRecordDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesMusicAlbumPlayRecordDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
