/*
 * Holds a navigation type with its sort value and enabled flag.
 */
package com.soltetec.diskpanda.core.database.model.navigation

import com.soltetec.diskpanda.core.model.NavigationType

data class NavigationItemEntity(
    val type: NavigationType,
    val sort: Int,
    val enable: Boolean
)
