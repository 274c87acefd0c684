/*
 * Holds the mutable state of one file being played: its identifiers, name, thumbnail, IMDb links,
 * season, episode and quality, plus a start position and a local-source flag.
 */
package com.soltetec.diskpanda.core.model

/**
 * Every property has a default, so an instance can be built empty and filled in by assignment.
 */
data class PlaybackFileSession(
    var fid: String? = null,
    var fidOrg: String? = null,
    var ossFid: String? = null,
    var uid: String? = null,
    var fromUid: String? = null,
    var fileName: String? = null,
    var parentId: String? = null,
    var thumbSmall: String? = null,
    var bindImdbId: String? = null,
    var imdbId: String? = null,
    var parentImdbId: String? = null,
    var shareFid: String? = null,
    var fromLocal: Boolean = false,
    var startPlayPos: Long = 0L,
    var season: Int = 0,
    var episode: Int = 0,
    var quality: String? = null,
)
