/*
 * Converts between stored navigation items and tab states; toEntity writes the given sortIndex
 * instead of the tab's own sort, so the caller decides the stored order.
 */
package com.soltetec.diskpanda.core.data.navigation.mapper

import com.soltetec.diskpanda.core.database.model.navigation.NavigationItemEntity
import com.soltetec.diskpanda.core.model.navigation.NavigationTabState

fun NavigationItemEntity.asTabState(): NavigationTabState = NavigationTabState(
    type = type,
    sort = sort,
    enable = enable
)

fun NavigationTabState.toEntity(sortIndex: Int): NavigationItemEntity = NavigationItemEntity(
    type = type,
    sort = sortIndex,
    enable = enable
)
