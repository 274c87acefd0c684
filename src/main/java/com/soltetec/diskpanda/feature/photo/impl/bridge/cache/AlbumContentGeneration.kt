/*
 * Immutable invalidation counters: a global generation plus one per fid, where each change returns
 * a new copy.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge.cache

internal data class AlbumContentGeneration(
    val all: Long = 0L,
    val byFid: Map<String, Long> = emptyMap(),
) {
    fun invalidate(fid: String): AlbumContentGeneration = copy(
        byFid = byFid + (fid to ((byFid[fid] ?: 0L) + 1L)),
    )

    fun invalidateAll(): AlbumContentGeneration = copy(
        all = all + 1L,
        byFid = emptyMap(),
    )

    /**
     * Example: invalidate("a") twice gives {a=2}; invalidateAll then gives all=1 with the map
     * cleared, so revisionFor("a") returns 1 to 0.
     */
    fun revisionFor(fid: String): Pair<Long, Long> = all to (byFid[fid] ?: 0L)
}
