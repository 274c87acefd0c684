/*
 * Declares the one conversion the platform side supplies, turning raw discovery maps into a typed
 * MusicDiscoveryData list.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.model.MusicDiscoveryData

import java.util.HashMap

interface MusicHomePresentationPlatformPort {
    fun formatDiscoveryData(data: List<HashMap<String, Any>>): List<MusicDiscoveryData>
}
