/*
 * Outcome of decoding a cached section: either its parsed metadata, or the section key plus a
 * rejection reason.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

internal sealed interface TheaterDecodeResult {

    data class Success(
        val metadata: TheaterSectionCacheDto,
    ) : TheaterDecodeResult

    data class Corrupt(
        val sectionKey: String,
        val reason: String,
    ) : TheaterDecodeResult
}
