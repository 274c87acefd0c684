/*
 * Callbacks supplied to the preview stack: three IMDb-bind click handlers, a composable cover crop
 * block and two metadata detail actions. The properties are function values, and the two methods
 * take model JSON together with share ids.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import android.net.Uri
import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import java.io.File

interface FilePreviewStackPlatformPort {

    val imdbBindOnMediaCommentClick: (Context, String) -> Unit

    val imdbBindOnFilePlayClick: (Context, LifecycleOwner, FilePreviewModelDto) -> Unit

    val imdbBindOnEpisodeFilePlayClick: (Context, LifecycleOwner, String, FilePreviewModelDto) -> Unit

    /**
     * Receives a source File, a destination Uri, and onResult and onCancel callbacks.
     */
    val videoChooseCoverCropBlock: @Composable (sourceUri: File, destUri: Uri, onResult: (File) -> Unit, onCancel: () -> Unit) -> Unit

    fun metadataDetailOnOpenReader(
        context: Context,
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    )

    /**
     * Unlike metadataDetailOnOpenReader, this also needs a LifecycleOwner.
     */
    fun metadataDetailOnPlayFullScreen(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    )
}
