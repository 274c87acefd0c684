/*
 * The result of decoding one cached section: either the parsed metadata, or the section key with a
 * reason string marking that section as corrupt.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

internal sealed interface HomeDecodeResult {
    data class Success(val metadata: HomeSectionCacheDto) : HomeDecodeResult

    data class Corrupt(
        val sectionKey: String,
        val reason: String
    ) : HomeDecodeResult
}
