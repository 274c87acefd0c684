/*
 * Turns one decoded cached section into home items; map suspends, so callers need a coroutine.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.soltetec.diskpanda.core.data.theater.model.BaseTheaterHomeItem

internal interface TheaterCachedSectionMapper {
    suspend fun map(section: TheaterDecodedSection): List<BaseTheaterHomeItem>
}
