package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import kotlin.Function6

/**
 * Callbacks the preview stack invokes; the String arguments are passed through unchanged.
 */
interface FilePreviewStackPlatformPort {

    val imdbBindOnMediaCommentClick: (Context, String) -> Unit

    val imdbBindOnFilePlayClick: (Context, LifecycleOwner, String) -> Unit

    /**
     * The two Long values follow the String id in the order given here.
     */
    val imdbBindOnEpisodeFilePlayClick: (Context, LifecycleOwner, String, Long, Long) -> Unit

    val videoChooseCoverCropBlock: Function6

    fun metadataDetailOnOpenReader(
        context: Context,
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    )

    fun metadataDetailOnPlayFullScreen(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    )
}
