/*
 * Translates between stored navigation entities and the UI's NavigationItem list by matching the
 * constant names of two separate NavigationType enums. Reads arrive as a Flow; writes go through a
 * suspending save.
 */
package com.soltetec.diskpanda.utils.helper

import com.soltetec.diskpanda.db.getAppDb
import com.soltetec.diskpanda.compose.model.NavigationType
import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao
import com.soltetec.diskpanda.core.database.model.navigation.NavigationItemEntity
import com.soltetec.diskpanda.db.entity.NavigationItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NavigationItemHelper private constructor() {

    fun getAllStream(): Flow<List<NavigationItem>> {
        // The device database stores the rows as entities; a type this enum lacks is left out.
        return navigationItemDao.getAllStream().map { list ->
            list.mapNotNull { entity ->
                NavigationType.entries.firstOrNull { it.name == entity.type.name }
                    ?.let { NavigationItem(it, entity.sort, entity.enable) }
            }
        }
    }

    /**
     * The reverse mapping uses valueOf, which throws IllegalArgumentException when a UI type name
     * has no counterpart in the core enum. The throw happens inside map, before insertList runs,
     * so nothing from that list is inserted.
     */
    suspend fun saveNavigation(list: List<NavigationItem>) {
        navigationItemDao.insertList(list.map {
            NavigationItemEntity(
                com.soltetec.diskpanda.core.model.NavigationType.valueOf(it.type.name), it.sort, it.enable
            )
        })
    }

    companion object {
        // The dao is bound when the singleton is first created
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // The DAO must be set here before construction, since the instance methods read it
            // without checks.
            navigationItemDao = getAppDb().navigationItemDao
            NavigationItemHelper()
        }

        private lateinit var navigationItemDao: NavigationItemDao
    }

}
