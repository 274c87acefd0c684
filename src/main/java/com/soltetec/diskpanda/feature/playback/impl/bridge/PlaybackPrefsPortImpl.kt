/*
 * Exposes playback preferences to the playback feature. Quality preferences come from the legacy
 * settings port and the group id from NetworkGroupIdStore.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLegacySettingPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackPrefsPort
import javax.inject.Inject

internal class PlaybackPrefsPortImpl @Inject constructor(
    private val networkGroupIdStore: NetworkGroupIdStore,
    private val playbackLegacySettingPort: PlaybackLegacySettingPort,
) : PlaybackPrefsPort {

    /**
     * A null legacy value becomes an empty string, so callers of this port never see null for
     * either quality preference.
     */
    override fun autoQualityPref(): String = playbackLegacySettingPort.autoQualityPref().orEmpty()

    override fun lastSelectQuality(): String = playbackLegacySettingPort.lastSelectQuality().orEmpty()

    override fun playbackGroupId(): String = networkGroupIdStore.getGroupId()
}
