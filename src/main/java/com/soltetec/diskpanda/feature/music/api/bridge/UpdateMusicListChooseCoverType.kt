/*
 * Models the cover choice for a music list: idle, a local file identified by URI path, or a file
 * identified by fid.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

/**
 * Every subtype overrides thumbList, so code holding the base type can read thumbnails without
 * checking the case.
 */
sealed class UpdateMusicListChooseCoverType(
    open val thumbList: List<String>
) {
    data class Idle(override val thumbList: List<String>) : UpdateMusicListChooseCoverType(thumbList)
    data class LocalFile(override val thumbList: List<String>, val uriPath: String) : UpdateMusicListChooseCoverType(thumbList)
    data class FebFile(override val thumbList: List<String>, val fid: String) : UpdateMusicListChooseCoverType(thumbList)
}
