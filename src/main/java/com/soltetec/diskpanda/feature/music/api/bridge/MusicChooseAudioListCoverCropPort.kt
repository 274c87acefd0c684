/*
 * Builds an Intent for cropping, from a Context plus a source Uri and an output Uri.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri

interface MusicChooseAudioListCoverCropPort {
    fun createCropIntent(
        context: Context,
        sourceUri: Uri,
        outputUri: Uri,
    ): Intent
}
