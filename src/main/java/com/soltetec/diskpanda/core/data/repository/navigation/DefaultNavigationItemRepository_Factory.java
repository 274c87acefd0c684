package com.soltetec.diskpanda.core.data.repository.navigation;

import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao;

import hq.e_2;

/**
 * Builds a new DefaultNavigationItemRepository on every get call; the DAO is pulled from its
 * provider at that moment, not when the factory is created.
 */
public final class DefaultNavigationItemRepository_Factory implements e_2 {
    private final e_2 navigationItemDaoProvider;

    private DefaultNavigationItemRepository_Factory(e_2 navigationItemDaoProvider) {
        this.navigationItemDaoProvider = navigationItemDaoProvider;
    }

    public static DefaultNavigationItemRepository_Factory create(e_2 navigationItemDaoProvider) {
        return new DefaultNavigationItemRepository_Factory(navigationItemDaoProvider);
    }

    public static DefaultNavigationItemRepository newInstance(NavigationItemDao navigationItemDao) {
        return new DefaultNavigationItemRepository(navigationItemDao);
    }

    @Override
    public DefaultNavigationItemRepository get() {
        // The cast is unchecked until runtime, so a provider returning something other than a
        // NavigationItemDao fails here with ClassCastException.
        return newInstance((NavigationItemDao) this.navigationItemDaoProvider.get());
    }
}
