/*
 * Immutable navigation entry tagged with a NavigationType; moveable defaults to true and newMsg to
 * false unless given.
 */
package com.soltetec.diskpanda.feature.home.api.model

import com.soltetec.diskpanda.core.model.NavigationType

data class HomeNavigation(
    val enable: Boolean,
    val name: Int,
    val must: Boolean,
    val icon: Int,
    val selectIcon: Int,
    val type: NavigationType,
    val moveable: Boolean = true,
    val newMsg: Boolean = false
)
