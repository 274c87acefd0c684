/*
 * Supplies the transcode hint layout id together with its description text id and close button id.
 * It creates a new value per call and passes the arguments positionally in that order.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeHintLayoutResources
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackTranscodeHintLayoutResourcesPort
import javax.inject.Inject

internal class PlaybackTranscodeHintLayoutResourcesPortImpl @Inject constructor() :
    PlaybackTranscodeHintLayoutResourcesPort {
    override fun resources(): PlaybackTranscodeHintLayoutResources = PlaybackTranscodeHintLayoutResources(
        R.layout.trans_code_desc_layout,
        R.id.tvDesc,
        R.id.ivCloseHint,
    )
}
