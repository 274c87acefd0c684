/*
 * Contract for a stream of decoded theater sections that re-emits as cached rows change.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import kotlinx.coroutines.flow.Flow

internal interface TheaterSectionCacheSource {
    fun observe(): Flow<List<TheaterDecodedSection>>
}
