/*
 * Describes one home navigation entry: its Int display fields, NavigationType, and the Direction
 * plus destination spec used for routing.
 */
package com.soltetec.diskpanda.compose.model

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * moveable defaults to true and newMsg to false.
 */
data class HomeNavigation(
    val enable: Boolean,
    val name: Int,
    val must: Boolean,
    val icon: Int,
    val selectIcon: Int,
    val type: NavigationType,
    val destination: Direction,
    val destinationSpec: TypedDestinationSpec<*>,
    val moveable: Boolean = true,
    val newMsg: Boolean = false
)
