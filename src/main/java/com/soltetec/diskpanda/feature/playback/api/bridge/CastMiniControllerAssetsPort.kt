/*
 * Supplies every CastMiniControllerAssets value through a single call.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface CastMiniControllerAssetsPort {
    fun assets(): CastMiniControllerAssets
}
