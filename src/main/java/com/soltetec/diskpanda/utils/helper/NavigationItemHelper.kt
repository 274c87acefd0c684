package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.db.dao.NavigationItemDao
import com.soltetec.diskpanda.db.entity.NavigationItem
import kotlinx.coroutines.flow.Flow

class NavigationItemHelper private constructor() {

    fun getAllStream(): Flow<List<NavigationItem>> {
        return navigationItemDao.getAllStream()
    }

    /**
     * Suspends, so it must be called from a coroutine; the dao decides how an empty list or
     * duplicates are handled.
     */
    suspend fun saveNavigation(list: List<NavigationItem>) {
        navigationItemDao.insertList(list)
    }

    companion object {
        // The dao is bound when the singleton is first created
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            navigationItemDao = getAppDb().navigationItemDao
            NavigationItemHelper()
        }

        private lateinit var navigationItemDao: NavigationItemDao
    }

}
