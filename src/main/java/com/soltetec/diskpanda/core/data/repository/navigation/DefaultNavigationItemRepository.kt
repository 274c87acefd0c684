package com.soltetec.diskpanda.core.data.repository.navigation

import com.soltetec.diskpanda.core.data.navigation.DefaultNavigationTabConfig
import com.soltetec.diskpanda.core.data.navigation.mapper.asTabState
import com.soltetec.diskpanda.core.data.navigation.mapper.toEntity
import com.soltetec.diskpanda.core.database.dao.navigation.NavigationItemDao
import com.soltetec.diskpanda.core.model.navigation.NavigationTabState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class DefaultNavigationItemRepository @Inject constructor(
    private val navigationItemDao: NavigationItemDao,
) : NavigationItemRepository {

    /**
     * SupervisorJob keeps a failed child from cancelling the scope. The scope is never cancelled,
     * so the collector runs as long as this instance lives.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Starts with the defaults, so observers get a list before the first database emission
     * arrives.
     */
    private val allNavigation = MutableStateFlow(DefaultNavigationTabConfig.defaultTabs)

    init {
        repositoryScope.launch {
            navigationItemDao.getAllStream()
                .map { entities -> entities.map { it.asTabState() } }
                .collect { storedItems ->
                    allNavigation.update {
                        when {
                            // An empty table means nothing has been saved yet, so the defaults are
                            // shown as they are.
                            storedItems.isNotEmpty() -> mergeWithDefaults(storedItems)
                            else -> DefaultNavigationTabConfig.defaultTabs
                        }
                    }
                }
        }
    }

    /**
     * Merge stored navigation items with the default configuration:
     * - Keep only stored items that still have a matching type in the defaults.
     * - Default items that are missing from the stored set are placed after the kept items.
     */
    private fun mergeWithDefaults(storedItems: List<NavigationTabState>): List<NavigationTabState> {
        val defaults = DefaultNavigationTabConfig.defaultTabs
        // 1. Valid stored items (type still exists in defaults)
        val keptItems = storedItems.filter { stored -> defaults.any { it.type == stored.type } }
        // 2. Default items not present in stored set
        val appendedDefaults = defaults.filter { default -> storedItems.none { it.type == default.type } }
        // New default tabs go after the saved ones. For example, with defaults A, B, C and
        // stored C, A, the result is C, A, B.
        return keptItems + appendedDefaults
    }

    override fun observeAllNavigationItems(): Flow<List<NavigationTabState>> = allNavigation

    override fun observeEnabledNavigationItems(): Flow<List<NavigationTabState>> = allNavigation
        .map { items -> items.filter { it.enable } }

    override suspend fun saveNavigation(items: List<NavigationTabState>) {
        // The list index becomes each tab's stored position, so the caller's order is what gets
        // persisted.
        navigationItemDao.insertList(
            list = items.mapIndexed { index, navigationItem ->
                navigationItem.toEntity(index)
            },
        )
    }
}
