/*
 * Builds a uCrop intent for cropping a chosen image into a music list cover.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.yalantis.ucrop.UCrop

import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverCropPort
import javax.inject.Inject

internal class MusicChooseAudioListCoverCropPortImpl @Inject constructor() : MusicChooseAudioListCoverCropPort {
    override fun createCropIntent(context: Context, sourceUri: Uri, outputUri: Uri): Intent {
        // The crop is fixed to a square, and the result written to outputUri is capped at 1000 by
        // 1000 pixels.
        return UCrop.of(sourceUri, outputUri).apply {
            withAspectRatio(1f, 1f)
            withMaxResultSize(1000, 1000)
        }.getIntent(context)
    }
}
