/*
 * Describes one navigation tab by its type, an integer sort value and an enabled flag.
 */
package com.soltetec.diskpanda.core.model.navigation

import com.soltetec.diskpanda.core.model.NavigationType

data class NavigationTabState(
    val type: NavigationType,
    val sort: Int,
    val enable: Boolean
)
