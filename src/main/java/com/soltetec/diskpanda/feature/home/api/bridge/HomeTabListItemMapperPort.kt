/*
 * Converts an untyped item into a HomeTabListItemDto for the home list.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

interface HomeTabListItemMapperPort {
    fun map(item: Any): HomeTabListItemDto
}
