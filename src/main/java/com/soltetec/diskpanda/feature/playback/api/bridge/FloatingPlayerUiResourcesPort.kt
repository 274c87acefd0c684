/*
 * Returns all four floating player Int values through one FloatingPlayerUiResources call.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

interface FloatingPlayerUiResourcesPort {
    fun resources(): FloatingPlayerUiResources
}
