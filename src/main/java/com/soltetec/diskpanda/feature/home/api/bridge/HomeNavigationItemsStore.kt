/*
 * Gives a Flow that emits lists of HomeNavigation for callers to collect.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation
import kotlinx.coroutines.flow.Flow

interface HomeNavigationItemsStore {
    fun observeEnabledNavigationItems(): Flow<List<HomeNavigation>>
}
