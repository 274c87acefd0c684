/*
 * Receives the chosen quality entry together with a flag for the auto choice.
 */
package com.soltetec.diskpanda.feature.playback.api.bridge

import com.soltetec.diskpanda.core.model.DownloadUrlEntry

interface PlaybackQualitySelectListener {
    fun onSelect(downloadUrl: DownloadUrlEntry, selectAuto: Boolean)
}
