package com.soltetec.diskpanda.feature.home.impl.data.cache

/**
 * The cached Home sections of the current session, in display order.
 */
internal data class HomeSurfaceSnapshot(
    val items: List<HomeCachedSection>
)
