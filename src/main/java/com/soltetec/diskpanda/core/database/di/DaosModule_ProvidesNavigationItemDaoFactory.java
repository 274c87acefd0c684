package com.soltetec.diskpanda.core.database.di;

import dagger.internal.Preconditions;

import com.soltetec.diskpanda.core.database.FebBoxDatabaseProvider;
import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Factory that takes the database provider and builds a NavigationItemDao each time get is called.
 */
public final class DaosModule_ProvidesNavigationItemDaoFactory implements Factory {
    private final Provider databaseProvider;

    private DaosModule_ProvidesNavigationItemDaoFactory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DaosModule_ProvidesNavigationItemDaoFactory create(Provider provider) {
        return new DaosModule_ProvidesNavigationItemDaoFactory(provider);
    }

    public static NavigationItemDao providesNavigationItemDao(FebBoxDatabaseProvider febBoxDatabaseProvider) {
        NavigationItemDao dao = DaosModule.INSTANCE.providesNavigationItemDao(febBoxDatabaseProvider);
        // Runs the result through a_2.h before returning it, so direct static callers get the same
        // handling as get.
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public NavigationItemDao get() {
        // Resolves the database provider on each call and casts it; a provider of another type
        // throws ClassCastException.
        return providesNavigationItemDao((FebBoxDatabaseProvider) this.databaseProvider.get());
    }
}
