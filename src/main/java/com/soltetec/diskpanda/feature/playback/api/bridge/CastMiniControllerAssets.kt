/*
 * Holds six Int asset values that travel together as one immutable, comparable object.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

data class CastMiniControllerAssets(
    val playIcon: Int,
    val pauseIcon: Int,
    val pauseIconAlt: Int,
    val queueIcon: Int,
    val placeholderArtwork: Int,
    val progressDrawable: Int,
)
