/*
 * Reports how many subtitles a file, keyed by fid, has.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

interface OfflineMediaSubtitleLookupPort {
    fun subtitleCount(fid: String): Int
}
