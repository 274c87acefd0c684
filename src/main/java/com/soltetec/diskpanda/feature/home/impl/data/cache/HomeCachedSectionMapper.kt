/*
 * Contract for turning a decoded section into a HomeCachedSection; map is suspend, so
 * implementations can read the database.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

internal interface HomeCachedSectionMapper {
    suspend fun map(section: HomeDecodedSection): HomeCachedSection
}
